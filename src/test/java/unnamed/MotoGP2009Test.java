/*
 * Boots the MIDlet once in a headless MicroEmulator, then tests pausing and resuming the game
 * thread, field extraction, a fire-key order against a local HTTP server used as proxy, and how
 * ConnectionTimer treats the shared connection. The tests share static state in BaseMidlet and
 * BitmapFont, so the order and timer tests set those fields first.
 */
package unnamed;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import org.junit.BeforeClass;
import org.junit.Test;

public class MotoGP2009Test {

	@BeforeClass
	public static void startMidlet() {
		org.microemu.app.Headless.main(new String[] { "--usesystemclassloader",
				"com.ixtatec.motogp2009.MotoGP2009" });
	}

	static void waitFor(Thread t, boolean waiting) throws Exception {
		// Polls up to 100 times at 20 ms, about 2 s, until the thread's WAITING state matches the
		// wanted one, then asserts it.
		for (int i = 0; i < 100 && (t.getState() == Thread.State.WAITING) != waiting; i++) {
			Thread.sleep(20);
		}
		assertEquals(waiting, t.getState() == Thread.State.WAITING);
	}

	@Test
	public void workerPausesAndGoesOn() throws Exception {
		Thread worker = BaseMidlet.canvas.worker;
		BaseMidlet.instance.pauseApp();
		waitFor(worker, true);
		BaseMidlet.instance.startApp();
		waitFor(worker, false);
	}

	@Test
	public void fieldRules() {
		String text = "hRet=0\r status=1300";
		assertEquals("0", Billing.extractField(text, 1, "hRet=", "\r"));
		assertEquals("1300", Billing.extractField(text, 1, "status=", "\r"));
		// The text has no fid=, so indexOf gives -1 and null comes back.
		assertNull(Billing.extractField(text, 1, "fid=", "\r"));
	}

	@Test
	public void fireKeyOrders() throws Exception {
		// Port 0 lets the system pick a free port, which is read back for the proxy setting.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			x.sendResponseHeaders(200, 0);
			x.getResponseBody().write("hRet=7\r status=42".getBytes());
			x.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		BitmapFont.orderState = 0;
		GameScreen c = BaseMidlet.canvas;
		c.keyPressed(c.getKeyCode(Canvas.FIRE));
		// Waits up to about 5 s for the order thread to move orderState off 0.
		for (int i = 0; i < 100 && BitmapFont.orderState == 0; i++) {
			Thread.sleep(50);
		}
		assertEquals(1, BitmapFont.orderState);
		assertEquals("7", BitmapFont.result);
		assertEquals("42", BitmapFont.status);
	}

	@Test
	public void timerDropsOnlyAnOpenConnection() throws Exception {
		HttpConnection c = (HttpConnection) Connector.open("http://127.0.0.1/");
		// On the first pass the connection is marked open and must be cleared. On the second it is
		// marked closed and must stay c.
		for (int i = 0; i < 2; i++) {
			BitmapFont.connection = c;
			BitmapFont.connected = i == 0;
			ConnectionTimer t = new ConnectionTimer(150);
			t.start();
			t.join();
			assertEquals(i == 0 ? null : c, BitmapFont.connection);
		}
	}
}
