package GamePort;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FaceTwosInfoTest {

	@Test
	public void fatalNetworkErrorsStayOpenOthersClose() {
		final int[] exits = new int[1];
		FaceTwosInfo info = new FaceTwosInfo() {
			@Override
			public void ExitFace() {
				exits[0]++;
			}
		};
		info.ComeFace("网络连接超时！请稍后重试！");
		info.keyPressed(PortKEY.MY_KEY_ENTER);
		assertEquals(0, exits[0]);
		info.ComeFace("购买成功！");
		info.keyPressed(PortKEY.MY_KEY_ENTER);
		assertEquals(1, exits[0]);
	}
}
