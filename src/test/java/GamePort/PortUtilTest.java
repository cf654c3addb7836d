package GamePort;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PortUtilTest {

	@Test
	public void byteArrayToStrTakesMoreThan127Elements() {
		assertEquals(400, PortUtil.byteArrayToStr(new byte[200]).length());// 每个元素 "0|"
	}
}
