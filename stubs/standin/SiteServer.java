// Stand-in for the blog sites that can't be reached here: serves the files of a folder by the
// request's path, whatever the host, so it also answers as an HTTP proxy.
package standin;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

public class SiteServer {
	public static HttpServer start(int port, String folder) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			// a proxy request carries the whole address; only its path counts
			String path = exchange.getRequestURI().getPath();
			File file = new File(folder, path.endsWith("/") ? path + "index.html" : path);
			if (!file.isFile()) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		HttpServer server = start(Integer.parseInt(args[0]), args[1]);
		System.out.println("serving " + args[1] + " on port " + server.getAddress().getPort());
	}
}
