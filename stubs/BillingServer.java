/*
 * Stand-in for China Mobile's billing server, reached as the game's HTTP
 * proxy: it answers every order unpaid (hRet=1).
 * java stubs/BillingServer.java PORT
 */
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class BillingServer {

	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/bizcontrol/OrderSingleGame", x -> {
			x.sendResponseHeaders(200, 0);
			x.getResponseBody().write("hRet=1\r status=1300".getBytes());
			x.close();
		});
		server.start();
	}
}
