/*
 * Canvas whose worker loop repaints roughly every 50 ms while running is true, and blocks on lock
 * whenever pauseState is non-zero. The fire key starts a separate thread running an OrderCanvas
 * built on the shared font.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/** 游戏画面 */
public class GameScreen extends Canvas implements Runnable {

	/** 线程锁 */
	final Object lock = new Object();
	/** 游戏线程 */
	Thread worker;
	boolean running = true;
	/** 0运行 非0暂停 */
	volatile int pauseState;
	BitmapFont font = new BitmapFont();

	public void run() {
		while (running) {
			synchronized (lock) {
				// The loop rechecks pauseState after each wake-up, so an early or spurious notify
				// leaves the thread waiting.
				while (pauseState != 0) {
					try {
						lock.wait();
					} catch (InterruptedException e) {
					}
				}
			}
			repaint();
			// Blocks until the queued paint has finished, so frames don't pile up across the
			// sleep.
			serviceRepaints();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}

	/** 暂停 */
	void pauseGame() {
		pauseState = 1;
	}

	/** 继续 */
	void resumeGame() {
		pauseState = 0;
		lock.notifyAll();
	}

	/** 按确定键订购 */
	protected void keyPressed(int key) {
		if (getGameAction(key) == FIRE) {
			new Thread(new OrderCanvas(font)).start();
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
