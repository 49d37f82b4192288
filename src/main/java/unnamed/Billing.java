/*
 * Downloads a URL's full body over HTTP and pulls single values out of key=value response text.
 * fetchUrl starts a 30000 ms ConnectionTimer, then publishes the open connection and sets
 * connected in BitmapFont's shared fields before it reads. extractField relies on indexOf to find
 * the n-th key.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/** 计费工具 */
final class Billing {

	static byte[] fetchUrl(String url) throws IOException {
		new ConnectionTimer(30000).start();
		HttpConnection c = (HttpConnection) Connector.open(url);
		BitmapFont.connection = c;
		BitmapFont.connected = true;
		InputStream in = c.openInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int b; (b = in.read()) != -1;) {
			out.write(b);
		}
		in.close();
		c.close();
		return out.toByteArray();
	}

	static String decodeBytes(byte[] buf, int off, int len) throws IOException {
		return new String(buf, off, len, "UTF-8");
	}

	/** 第n个key的位置 */
	static int indexOf(String text, int n, String key) {
		int i = -1;
		// Each search starts one past the last hit. If n is 0 or less the loop never runs and -1
		// comes back; running out of hits also leaves -1.
		while (n-- > 0 && (i = text.indexOf(key, i + 1)) != -1) {
		}
		return i;
	}

	/** 第n个key后到end为止的值 */
	static String extractField(String text, int n, String key, String end) {
		int i = indexOf(text, n, key);
		if (i < 0) {
			return null;
		}
		i += key.length();
		int j = text.indexOf(end, i);
		// With no end marker after the key, the value runs to the end of the text.
		return text.substring(i, j < 0 ? text.length() : j);
	}
}
