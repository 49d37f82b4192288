package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class MotoGP2009Test {

	@BeforeClass
	public static void startMidlet() throws Exception {
		org.microemu.app.Headless.main(new String[] { "--usesystemclassloader",
				"com.ixtatec.motogp2009.MotoGP2009" });
		while (BaseMidlet.canvas == null || BaseMidlet.canvas.worker == null) {
			Thread.sleep(50);
		}
	}

	static void waitFor(Thread t, boolean waiting) throws Exception {
		for (int i = 0; i < 100 && (t.getState() == Thread.State.WAITING) != waiting; i++) {
			Thread.sleep(20);
		}
		assertEquals(waiting, t.getState() == Thread.State.WAITING);
	}

	@Test
	public void workerPausesAndGoesOn() throws Exception {
		Thread worker = BaseMidlet.canvas.worker;
		assertTrue(worker.isAlive());
		BaseMidlet.instance.pauseApp();
		waitFor(worker, true);
		BaseMidlet.instance.startApp();
		waitFor(worker, false);
		assertSame(worker, BaseMidlet.canvas.worker);
	}

	@Test
	public void fieldRules() {
		String text = "hRet=0\r status=1300";
		assertEquals("0", Billing.extractField(text, 1, "hRet=", "\r"));
		assertEquals("1300", Billing.extractField(text, 1, "status=", "\r"));
		assertNull(Billing.extractField(text, 1, "fid=", "\r"));
	}
}
