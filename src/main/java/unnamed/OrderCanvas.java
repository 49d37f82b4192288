/*
 * Runs an order request once on its own thread, using a canned reply when simulated, then parses
 * the reply's result and status fields into shared state and flags completion.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * 订购结果回调界面
 * 
 */
public final class OrderCanvas extends Canvas implements Runnable {

	public OrderCanvas(BitmapFont font) {
	}

	private boolean finished;

	/**
	 * Keeps its previous value, initially "-1", when a real fetch fails, since that failure is
	 * caught and parsing still proceeds.
	 */
	static String response = "-1";

	protected final void paint(Graphics g) {
	}

	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public final void run() {
		finished = false;
		while (!finished) {
			try {
				// Single pass; the outer loop repeats it only when an exception escapes, after
				// marking orderState -1.
				for (int i = 0; i < 1; i++) {
					if (BitmapFont.simulated) {
						response = "Content-Type:text/plain;charset=UTF8\r Content-Lenght:xx\r \r hRet=0\r status=1300";
					}else{
						try {
							byte[] buf = Billing.fetchUrl("http://gmp.i139.cn:80/bizcontrol/OrderSingleGame?sender=202&cpId=YOUR_CP_ID&cpServiceId=YOUR_CP_SERVICE_ID&fid="+BitmapFont.fid);
							response=Billing.decodeBytes(buf, 0, buf.length);
							
							
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						
					}
					 
						System.out.println(Billing.extractField(response, 1, "hRet=", "\r")); 
						BitmapFont.result=Billing.extractField(response, 1, "Ret=", "\r"); 
						int v=Billing.indexOf(response, 1, "status=");
						System.out.println("vv"+v);
						// The status field is extracted only when the reply contains its key.
						if(v!=-1){
						System.out.println(response.substring(v, response.length()));
						 BitmapFont.status=Billing.extractField(response, 1, "status=", "\r");
						
					 
					} 
				
				}
				BitmapFont.orderState = 1;
				finished = true; 
			} catch (Exception e) { 
				System.out.println("sddddddddddddddddddddddddddddddddddddddddddddddddd");
				BitmapFont.orderState = -1;
			}
		}
	}

}
