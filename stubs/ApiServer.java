/*
 * Stand-in for the app's web API, a sign-in server that can't be had here. It keeps accounts in
 * memory and serves /{HANGYE}/androidapi/indexlogin.php, indexregister.php and updatepwd.php,
 * taking mailbox, password (and type, on register) from the query and answering JSON
 * {"returns":"ok"|"false","message":...,"ptsid":...,"type":...}.
 * Start: java stubs/ApiServer.java PORT (0 picks a free port).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ApiServer {
	/** account -> {password, id, type} */
	private final Map<String, String[]> accounts = new HashMap<>();

	public static HttpServer start(int port) throws IOException {
		ApiServer api = new ApiServer();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", api::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("ApiServer on 127.0.0.1:" + server.getAddress().getPort());
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
		String name = query.get("mailbox");
		String[] account = accounts.get(name);
		String password = query.get("password");
		boolean known = path.matches("/[^/]+/androidapi/[^/]+") && name != null && password != null;
		String body;
		switch (known ? path.substring(path.lastIndexOf('/') + 1) : "") {
		case "indexlogin.php":
			body = account == null || !account[0].equals(password)
					? answer("false", "账号或密码错误", "", "")
					: answer("ok", UUID.randomUUID().toString(), account[1], account[2]);
			break;
		case "indexregister.php":
			if (account != null) {
				body = answer("false", "账号已存在", "", "");
			} else {
				String id = String.valueOf(accounts.size() + 1);
				String type = query.getOrDefault("type", "");
				accounts.put(name, new String[] {password, id, type});
				body = answer("ok", "注册成功", id, type);
			}
			break;
		case "updatepwd.php":
			if (account == null) {
				body = answer("false", "账号不存在", "", "");
			} else {
				account[0] = password;
				body = answer("ok", "密码修改成功", account[1], account[2]);
			}
			break;
		default:
			exchange.sendResponseHeaders(404, -1);
			return;
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static Map<String, String> parse(String rawQuery) throws UnsupportedEncodingException {
		Map<String, String> query = new HashMap<>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		return query;
	}

	private static String answer(String returns, String message, String ptsid, String type) {
		return "{\"returns\":\"" + returns + "\",\"message\":" + quote(message)
				+ ",\"ptsid\":" + quote(ptsid) + ",\"type\":" + quote(type) + "}";
	}

	private static String quote(String value) {
		return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
