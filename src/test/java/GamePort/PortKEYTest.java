package GamePort;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PortKEYTest {

	@Test
	public void keyTransformMapsJ2meCodesAndPassesOthers() {
		assertEquals(PortKEY.MY_KEY_ENTER, PortKEY.keyTransform(-5));
		assertEquals(PortKEY.MY_KEY_ENTER, PortKEY.keyTransform(13));
		assertEquals(PortKEY.MY_KEY_BACK, PortKEY.keyTransform(-7));
		assertEquals(PortKEY.MY_KEY_UP, PortKEY.keyTransform(-1));
		assertEquals(PortKEY.MY_KEY_UP, PortKEY.keyTransform(-20));
		assertEquals(PortKEY.MY_KEY_DOWN, PortKEY.keyTransform(40));
		assertEquals(PortKEY.MY_KEY_LEFT, PortKEY.keyTransform(-3));
		assertEquals(PortKEY.MY_KEY_RIGHT, PortKEY.keyTransform(39));
		assertEquals(PortKEY.MY_KEY_5, PortKEY.keyTransform('5'));
		// Android 的方向键（19..22）原样通过
		assertEquals(19, PortKEY.keyTransform(19));
		assertEquals(22, PortKEY.keyTransform(22));
	}

	@Test
	public void softKeysAreNotTakenForDigits() {
		assertEquals(PortKEY.MY_KEY_F1, PortKEY.keyTransform(-15));
		assertEquals(PortKEY.MY_KEY_F4, PortKEY.keyTransform(-16));
		assertEquals(PortKEY.MY_KEY_3, PortKEY.keyTransform('3'));
	}
}
