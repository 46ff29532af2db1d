/*
 * Stand-in for the app's server, which can't be had: a small working replacement serving, under
 * /Landscape/, only what the app calls (WorkItems, FindWorkItem, QueryComments, AddComments) and the
 * files under stubs/. The work items come from stubs/workitems.json; comments live in memory.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LandscapeServer {

	private static final String HTML = "text/html;charset=UTF-8";
	private static final File ROOT = new File("stubs");

	private final Gson gson = new Gson();
	private final JsonArray items;
	private final Map<Integer, List<JsonObject>> comments = new HashMap<Integer, List<JsonObject>>();
	private int lastCommentId;

	private LandscapeServer() throws IOException {
		items = gson.fromJson(Files.readString(new File(ROOT, "workitems.json").toPath()), JsonArray.class);
	}

	/** Starts the server on a free loopback port; the app's base is http://127.0.0.1:PORT/Landscape/. */
	public static HttpServer start() throws IOException {
		final LandscapeServer landscape = new LandscapeServer();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/Landscape/", exchange -> {
			try {
				landscape.handle(exchange);
			} finally {
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring("/Landscape/".length());
		Map<String, String> params = params(exchange);
		switch (path) {
		case "WorkItems":
			JsonArray all = new JsonArray();
			for (int i = 0; i < items.size(); i++) {
				all.add(item(i));
			}
			send(exchange, gson.toJson(all));
			break;
		case "FindWorkItem":
			int index = indexOf(Integer.valueOf(params.get("id")));
			send(exchange, index < 0 ? "" : gson.toJson(item(index)));
			break;
		case "QueryComments":
			send(exchange, gson.toJson(commentsOf(Integer.valueOf(params.get("workitemid")))));
			break;
		case "AddComments":
			JsonObject comment = gson.fromJson(params.get("datas"), JsonObject.class);
			comment.addProperty("id", ++lastCommentId);
			comment.addProperty("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
			comment.addProperty("pubtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			commentsOf(comment.get("workitemid").getAsInt()).add(comment);
			send(exchange, "");
			break;
		default:
			File file = new File(ROOT, path);
			if (!file.isFile()) {
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			exchange.getResponseHeaders().set("Content-Type", URLConnection.guessContentTypeFromName(path));
			exchange.sendResponseHeaders(200, file.length());
			try (OutputStream out = exchange.getResponseBody()) {
				Files.copy(file.toPath(), out);
			}
		}
	}

	/** The item at index with up and pre (the previous and next item's id), score and lastcomments. */
	private JsonObject item(int index) {
		JsonObject item = items.get(index).getAsJsonObject().deepCopy();
		if (index > 0) {
			item.add("up", items.get(index - 1).getAsJsonObject().get("id"));
		}
		if (index < items.size() - 1) {
			item.add("pre", items.get(index + 1).getAsJsonObject().get("id"));
		}
		List<JsonObject> list = commentsOf(item.get("id").getAsInt());
		item.addProperty("score", list.size());
		item.addProperty("lastcomments", list.isEmpty() ? "" : list.get(list.size() - 1).get("contents").getAsString());
		return item;
	}

	private int indexOf(int id) {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getAsJsonObject().get("id").getAsInt() == id) {
				return i;
			}
		}
		return -1;
	}

	private List<JsonObject> commentsOf(int workitemid) {
		return comments.computeIfAbsent(workitemid, k -> new ArrayList<JsonObject>());
	}

	/** The query's and the form body's parameters. */
	private static Map<String, String> params(HttpExchange exchange) throws IOException {
		String query = exchange.getRequestURI().getRawQuery();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return params;
	}

	private static void send(HttpExchange exchange, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", HTML);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
