package unnamed;

import javax.microedition.io.HttpConnection;

/** 计费数据 */
public class BitmapFont {

	/** 模拟订购 */
	static boolean simulated;
	/** 计费点 */
	static String fid = "001";
	static String result, status;
	/** 0未订 1完成 -1失败 */
	static int orderState;
	static HttpConnection connection;
	/**
	 * ConnectionTimer nulls connection only while this is true.
	 */
	static boolean connected;
}
