/*
 * Stand-in for the apps servers that the home and exit screens ask for their "more apps" grids,
 * www.appserver.example and www.exit-apps.example, which can't be had: the hosts file beside this
 * folder points both names at this machine, and this server listens on its port 80. It answers
 * their POST, whose form field packagename names the asking app, with the apps listed in apps.txt
 * (name, package and icon file, tab-separated) as {"data":[{"AppName","PkgName","AppIcon"}]}, the
 * icon as an address on the same server, and serves those icons from icons/.
 */
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppsServer {

	private static final Path FOLDER = Paths.get("stubs", "host");

	private static HttpServer server;

	/**
	 * Starts the server once; a port already taken means it is serving in this JVM already.
	 */
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		try {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		} catch (BindException e) {
			return;
		}
		server.createContext("/home/moreapps.php", AppsServer::apps);
		server.createContext("/exit/applist.php", AppsServer::apps);
		server.createContext("/icons/", AppsServer::icon);
		server.start();
	}

	private static void apps(HttpExchange exchange) throws IOException {
		String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		if (!"POST".equals(exchange.getRequestMethod()) || !form.matches("(.*&)?packagename=[^&]+.*")) {
			send(exchange, 400, "text/plain", "POST the form field packagename".getBytes(StandardCharsets.UTF_8));
			return;
		}
		String icons = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/";
		JSONArray data = new JSONArray();
		try {
			for (String line : Files.readAllLines(FOLDER.resolve("apps.txt"))) {
				String[] app = line.split("\t");
				data.put(new JSONObject().put("AppName", app[0]).put("PkgName", app[1])
						.put("AppIcon", icons + app[2]));
			}
			byte[] body = new JSONObject().put("data", data).toString().getBytes(StandardCharsets.UTF_8);
			send(exchange, 200, "application/json", body);
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	private static void icon(HttpExchange exchange) throws IOException {
		String name = exchange.getRequestURI().getPath().substring("/icons/".length());
		Path file = FOLDER.resolve("icons").resolve(name);
		if (name.contains("/") || !Files.isRegularFile(file)) {
			send(exchange, 404, "text/plain", "no such icon".getBytes(StandardCharsets.UTF_8));
			return;
		}
		send(exchange, 200, "image/png", Files.readAllBytes(file));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
