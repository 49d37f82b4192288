/*
 * Watchdog thread that counts 100 ms ticks and, once past the timeout, drops the shared connection
 * if one is marked connected.
 */
package unnamed;

/**
 * 计时
 * 
 */
final class ConnectionTimer extends Thread {

	/** 刷新间隔为100毫秒 */
	private int interval = 100;
	/** 时间 */
	private int timeout;
	/** 经过的时间 */
	private int elapsed;

	public ConnectionTimer(int timeout) {
		this.timeout = timeout; 
		this.elapsed = 0;
	}


	
	public final void run() {
		System.out.println("timer running");
		while (true) {
			try { 
				sleep(interval);
			} catch (InterruptedException ie) {
				// ignored.
				continue;
			}
			synchronized (this) {
				
				// With timeout 250, ticks reach 100, 200, 300, so it ends on the third.
				elapsed += interval; 
				//经过的时间超过超时时间则结束计时
				if (elapsed > timeout) {
					// 超时超出
					if (!BitmapFont.connected) {
						System.out.println("connection timedout");
						return;
					}
					BitmapFont.connection = null;
					System.out.println("connection timedout close");
					return;
				}
			}
		}
	}
}
