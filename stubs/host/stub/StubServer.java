/*
 * Stand-in for the resource server, which cannot be had here (see README). It answers the
 * app's calls from its own data (stubs/data): the resource lists of the four kinds, a single
 * resource, comments, users and avatar uploads, the files the data points at, the update check
 * and WeChat's two sns calls. The app reaches it through the JVM's http.proxyHost/http.proxyPort,
 * so requests arrive with absolute URIs and are routed by path.
 *
 * By hand: java stub.StubServer [port] (8090 by default), see README.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
	public static final String FILES = "http://api.resources.example/files/";
	static final int PAGE = 10;

	final HttpServer server;
	final File dataDir;
	/** Resources of the kinds save, skin, material and js. */
	public final JsonArray resources;
	/** Comments by resource id, newest first. */
	public final Map<Integer, List<JsonObject>> comments = new HashMap<Integer, List<JsonObject>>();
	/** Users by user_number. */
	public final JsonObject users;
	/** The latest version the update check reports. */
	public final JsonObject update;
	final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
	int uids;

	public StubServer(int port, File dataDir) throws IOException {
		this.dataDir = dataDir;
		resources = read("resources.json").getAsJsonArray();
		users = read("users.json").getAsJsonObject();
		update = read("update.json").getAsJsonObject();
		for (Map.Entry<String, JsonElement> entry : read("comments.json").getAsJsonObject().entrySet()) {
			List<JsonObject> list = new ArrayList<JsonObject>();
			for (JsonElement comment : entry.getValue().getAsJsonArray())
				list.add(comment.getAsJsonObject());
			comments.put(Integer.parseInt(entry.getKey()), list);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/", exchange -> {
			try {
				route(exchange);
			} catch (Exception e) {
				e.printStackTrace();
				send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			}
			exchange.close();
		});
	}

	JsonElement read(String name) throws IOException {
		try (FileReader reader = new FileReader(new File(dataDir, name), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader);
		}
	}

	public StubServer start() {
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		new StubServer(port, new File(args.length > 1 ? args[1] : "stubs/data")).start();
		System.out.println("stub server on 127.0.0.1:" + port);
	}

	void route(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
		if (path.startsWith("/index.php/mcBox/")) {
			byte[] body = readAll(exchange.getRequestBody());
			String action = path.substring("/index.php/mcBox/".length());
			JsonObject reply = action.equals("user") ? upload(exchange, body) : api(action,
					JsonParser.parseString(form(new String(body, StandardCharsets.UTF_8)).get("json")).getAsJsonObject());
			sendJson(exchange, reply);
		} else if (path.startsWith("/files/")) {
			String name = path.substring("/files/".length());
			File file = new File(dataDir, "files/" + name);
			byte[] bytes = uploads.containsKey(name) ? uploads.get(name) : file.isFile() ? Files.readAllBytes(file.toPath()) : null;
			if (bytes == null)
				send(exchange, 404, "text/plain", new byte[0]);
			else // a size query (do=getfilesize) is answered like the download: its Content-Length is the size
				send(exchange, 200, "application/octet-stream", bytes);
		} else if (path.equals("/sns/oauth2/access_token")) {
			JsonObject token = new JsonObject();
			token.addProperty("access_token", "wx-token-" + query.get("code"));
			// The code is taken without any check and the openid is fixed, whatever the code.
			// WeChat's endpoint checks the code against the appid and secret and returns the
			// signed-in user's own openid. It also returns a refresh_token and scope, which this
			// stub leaves out.
			token.addProperty("openid", "wx-openid-10002");
			token.addProperty("expires_in", 7200);
			sendJson(exchange, token);
		} else if (path.equals("/sns/userinfo")) {
			JsonObject user = new JsonObject();
			// The access_token is ignored here, unlike WeChat, which checks it. An openid missing
			// from users.json makes this line throw and gives a 500 reply, where WeChat answers
			// with an errcode in JSON.
			JsonObject stored = users.getAsJsonObject(query.get("openid"));
			user.addProperty("openid", query.get("openid"));
			user.addProperty("nickname", stored.get("user_name").getAsString());
			// WeChat's userinfo reply also carries fields such as sex, province, city, country and
			// privilege, which this stub does not send.
			user.addProperty("headimgurl", stored.get("user_icon").getAsString());
			sendJson(exchange, user);
		} else if (path.equals("/api/check_app_update")) {
			sendJson(exchange, update);
		} else {
			send(exchange, 404, "text/plain", new byte[0]);
		}
	}

	synchronized JsonObject api(String action, JsonObject request) {
		JsonObject reply = new JsonObject();
		reply.addProperty("code", 200);
		reply.addProperty("stime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		String imei = request.has("imei") ? request.get("imei").getAsString() : "";
		reply.addProperty("uid", imei.isEmpty() ? "u" + (++uids) : imei);
		if (action.equals("save") || action.equals("skin") || action.equals("material") || action.equals("js")) {
			JsonArray page = new JsonArray();
			int category = request.has("category_id") ? request.get("category_id").getAsInt() : 0;
			int skip = request.get("offset").getAsInt() * PAGE;
			for (JsonElement element : resources) {
				JsonObject resource = element.getAsJsonObject();
				if (resource.get("kind").getAsString().equals(action)
						&& (category == 0 || resource.get("category").getAsInt() == category) && skip-- <= 0
						&& page.size() < PAGE)
					page.add(resource);
			}
			reply.add("resource", page);
		} else if (action.equals("single_resource")) {
			JsonObject resource = find(request.get("id").getAsInt());
			if (resource == null)
				reply.addProperty("code", 404);
			reply.add("resource", resource);
		} else if (action.equals("getComment")) {
			List<JsonObject> list = commentsOf(request.get("resource_id").getAsInt());
			int limit = request.get("limit").getAsInt();
			int from = (request.get("page").getAsInt() - 1) * limit;
			JsonArray page = new JsonArray();
			for (int i = from; i >= 0 && i < list.size() && i < from + limit; i++)
				page.add(list.get(i));
			reply.add("resource", page);
		} else if (action.equals("comment")) {
			String user = request.get("user_number").getAsString();
			String time = request.get("comment_time").getAsString();
			List<JsonObject> list = commentsOf(request.get("resource_id").getAsInt());
			for (JsonObject old : list) {
				if (old.has("user_number") && old.get("user_number").getAsString().equals(user)
						&& old.get("comment_time").getAsString().startsWith(time.substring(0, 10))) {
					reply.addProperty("code", 300);
					return reply;
				}
			}
			JsonObject comment = new JsonObject();
			JsonObject stored = users.getAsJsonObject(user);
			comment.addProperty("user_number", user);
			comment.addProperty("user_name", stored == null ? user : stored.get("user_name").getAsString());
			comment.addProperty("user_icon", stored == null ? "" : stored.get("user_icon").getAsString());
			comment.addProperty("comment", request.get("comment").getAsString());
			comment.addProperty("comment_time", time);
			list.add(0, comment);
		} else if (action.equals("getUser")) {
			JsonObject stored = users.getAsJsonObject(request.get("user_number").getAsString());
			if (stored == null)
				reply.addProperty("code", 404);
			reply.add("resource", stored);
		} else {
			reply.addProperty("code", 404);
		}
		return reply;
	}

	public JsonObject find(int id) {
		for (JsonElement element : resources) {
			if (element.getAsJsonObject().get("id").getAsInt() == id)
				return element.getAsJsonObject();
		}
		return null;
	}

	public synchronized List<JsonObject> commentsOf(int resourceId) {
		if (!comments.containsKey(resourceId))
			comments.put(resourceId, new ArrayList<JsonObject>());
		return comments.get(resourceId);
	}

	/** mcBox/user: a multipart form with "json" (user_number, user_name) and the "avatar" file. */
	synchronized JsonObject upload(HttpExchange exchange, byte[] body) {
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
		JsonObject request = null;
		byte[] avatar = null;
		for (String part : new String(body, StandardCharsets.ISO_8859_1).split(boundary)) {
			int split = part.indexOf("\r\n\r\n");
			if (split < 0)
				continue;
			String headers = part.substring(0, split);
			byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
			if (headers.contains("name=\"json\""))
				request = JsonParser.parseString(new String(content, StandardCharsets.UTF_8)).getAsJsonObject();
			else if (headers.contains("filename="))
				avatar = content;
		}
		JsonObject reply = new JsonObject();
		reply.addProperty("code", request == null ? 400 : 200);
		if (request == null)
			return reply;
		String number = request.get("user_number").getAsString();
		JsonObject user = users.has(number) ? users.getAsJsonObject(number) : new JsonObject();
		user.addProperty("user_name", request.get("user_name").getAsString());
		if (avatar != null) {
			uploads.put("avatar/" + number, avatar);
			user.addProperty("user_icon", FILES + "avatar/" + number);
		}
		users.add(number, user);
		return reply;
	}

	static Map<String, String> form(String encoded) {
		Map<String, String> map = new HashMap<String, String>();
		if (encoded == null)
			return map;
		for (String pair : encoded.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return map;
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}

	static void sendJson(HttpExchange exchange, JsonObject json) throws IOException {
		send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
	}

	static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
