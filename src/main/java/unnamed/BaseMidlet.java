/*
 * Publishes the MIDlet and its screen statically, shows the screen, and forwards pause and start
 * to it.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * 
 * 重载播放键与暂停键
 * 
 * 
 * 
 */
public abstract class BaseMidlet extends MIDlet {

	/** 游戏类 */
	public static BaseMidlet instance;

	/** 游戏画面 */
	public static GameScreen canvas;

	/** 构造函数 */
	public BaseMidlet(GameScreen screen) {
		instance = this;
		canvas = screen;
		Display.getDisplay(this).setCurrent(canvas);

	}

	/** 暂停 */
	protected void pauseApp() {
		canvas.pauseGame();

	}

	/** 启动 */
	protected void startApp() { 
		// Under the lock, the first start spawns the game thread with pause cleared; later starts
		// resume instead.
		synchronized (canvas.lock) {
			if (canvas.worker == null && canvas.running) {
				canvas.pauseState = 0;
				canvas.worker = new Thread(canvas);
				canvas.worker.start();
				return;
			}
			canvas.resumeGame();
		}

	}
}
