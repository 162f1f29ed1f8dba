/*
 * Stand-in for the fair's server, which can't be had here: a small working replacement on this
 * machine's loopback address. It answers the app's versions request from its data folder, serves
 * each folder under data/packages as a zip, and checks and stores registrations, meeting requests
 * and feedback.
 *
 * Run: java stubs/server/fair/FairServer.java PORT DATA_FOLDER [STORE_FOLDER]
 * (the store folder, where accepted posts are kept, defaults to DATA_FOLDER/received)
 */
package fair;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FairServer {
	private final HttpServer server;
	private final File data;
	private final File store;

	public static void main(String[] args) throws IOException {
		FairServer fair = new FairServer(Integer.parseInt(args[0]), new File(args[1]),
				new File(args.length > 2 ? args[2] : args[1] + "/received"));
		System.out.println("Fair server on http://localhost:" + fair.port() + "/");
	}

	/** Starts the server on the loopback address; port 0 takes a free one. */
	public FairServer(int port, File data, File store) throws IOException {
		this.data = data;
		this.store = store;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getQuery();
		try {
			if (path.equals("/versions")) {
				answer(exchange, 200, "application/json", versions(exchange.getRequestHeaders().getFirst("Host")).getBytes(StandardCharsets.UTF_8));
			} else if (path.startsWith("/packages/") && path.endsWith(".zip")) {
				File folder = new File(data, "packages/" + path.substring(10, path.length() - 4));
				if (folder.isDirectory())
					answer(exchange, 200, "application/zip", zip(folder));
				else
					answer(exchange, 404, "text/plain", "no such package".getBytes(StandardCharsets.UTF_8));
			} else if (exchange.getRequestMethod().equals("POST")) {
				String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				answer(exchange, 200, "text/plain", post(path, query, body).getBytes(StandardCharsets.UTF_8));
			} else {
				answer(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException e) {
			answer(exchange, 500, "text/plain", ("error: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void answer(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The event of data/event.json, with one versionDetail entry per package folder. */
	private String versions(String host) throws IOException {
		Map<String, String> event = parse(new String(Files.readAllBytes(new File(data, "event.json").toPath()), StandardCharsets.UTF_8));
		StringBuilder json = new StringBuilder("{");
		for (String key : new String[] { "eventId", "eventName", "tickerName", "zipversion" })
			json.append(quote(key)).append(':').append(quote(event.get(key))).append(',');
		json.append("\"versionDetail\":[");
		String[] packages = new File(data, "packages").list();
		Arrays.sort(packages);
		for (int i = 0; i < packages.length; i++) {
			json.append(i > 0 ? "," : "").append("{\"url\":").append(quote("http://" + host + "/packages/" + packages[i] + ".zip"))
					.append(",\"updateFlag\":\"false\",\"id\":").append(quote(String.valueOf(i + 1)))
					.append(",\"packageName\":").append(quote(packages[i]))
					.append(",\"version\":").append(quote(event.get("zipversion"))).append('}');
		}
		return json.append("]}").toString();
	}

	private static byte[] zip(File folder) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			addToZip(zip, folder, "");
		}
		return bytes.toByteArray();
	}

	private static void addToZip(ZipOutputStream zip, File folder, String prefix) throws IOException {
		File[] files = folder.listFiles();
		Arrays.sort(files);
		for (File file : files) {
			if (file.isDirectory()) {
				addToZip(zip, file, prefix + file.getName() + "/");
			} else {
				zip.putNextEntry(new ZipEntry(prefix + file.getName()));
				zip.write(Files.readAllBytes(file.toPath()));
				zip.closeEntry();
			}
		}
	}

	/** Checks a registration, meeting request or feedback; stores it and answers "success" when it is whole. */
	private String post(String path, String query, String body) throws IOException {
		Map<String, String> fields;
		try {
			fields = parse(body);
		} catch (RuntimeException e) {
			return "error: bad JSON: " + e.getMessage();
		}
		String kind = path.substring(1);
		String missing;
		if (kind.equals("registration")) {
			missing = missing(fields, "name", "email");
			String type = query == null ? "" : query.replaceAll(".*(^|&)type=([^&]*).*|.*", "$2");
			body = "{\"type\":" + quote(type) + ",\"registration\":" + body + "}";
		} else if (kind.equals("meeting")) {
			missing = missing(fields, "name", "businessName");
			if (missing == null && blank(fields.get("email")) && blank(fields.get("contactNum")))
				missing = "email or contactNum";
		} else if (kind.equals("feedback")) {
			missing = missing(fields, "helpRating", "useRating", "feedback");
		} else {
			return "error: no such service: " + kind;
		}
		if (missing != null)
			return "error: missing " + missing;
		store.mkdirs();
		Files.write(new File(store, kind + ".json").toPath(), (body.replace('\n', ' ') + "\n").getBytes(StandardCharsets.UTF_8),
				StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		return "success";
	}

	private static String missing(Map<String, String> fields, String... keys) {
		for (String key : keys)
			if (blank(fields.get(key)))
				return key;
		return null;
	}

	private static boolean blank(String value) {
		return value == null || value.trim().isEmpty();
	}

	private static String quote(String text) {
		StringBuilder out = new StringBuilder("\"");
		for (char c : (text == null ? "" : text).toCharArray()) {
			if (c == '"' || c == '\\')
				out.append('\\').append(c);
			else if (c < 0x20)
				out.append(String.format("\\u%04x", (int) c));
			else
				out.append(c);
		}
		return out.append('"').toString();
	}

	/** Parses a flat JSON object (strings, numbers, true, false, null) into its fields as text. */
	static Map<String, String> parse(String json) {
		Map<String, String> fields = new LinkedHashMap<>();
		int[] at = { skip(json, 0) };
		expect(json, at, '{');
		if (peek(json, at) == '}') {
			at[0]++;
		} else {
			do {
				String key = string(json, at);
				expect(json, at, ':');
				fields.put(key, peek(json, at) == '"' ? string(json, at) : literal(json, at));
			} while (next(json, at, ',', '}') == ',');
		}
		if (skip(json, at[0]) != json.length())
			throw new IllegalArgumentException("text after the object");
		return fields;
	}

	private static int skip(String json, int i) {
		while (i < json.length() && Character.isWhitespace(json.charAt(i)))
			i++;
		return i;
	}

	private static char peek(String json, int[] at) {
		at[0] = skip(json, at[0]);
		if (at[0] >= json.length())
			throw new IllegalArgumentException("unexpected end");
		return json.charAt(at[0]);
	}

	private static void expect(String json, int[] at, char c) {
		next(json, at, c, c);
	}

	private static char next(String json, int[] at, char a, char b) {
		char c = peek(json, at);
		if (c != a && c != b)
			throw new IllegalArgumentException("expected '" + a + "' at " + at[0]);
		at[0]++;
		return c;
	}

	private static String string(String json, int[] at) {
		expect(json, at, '"');
		StringBuilder out = new StringBuilder();
		for (char c; (c = json.charAt(at[0]++)) != '"';) {
			if (c == '\\') {
				c = json.charAt(at[0]++);
				if (c == 'u') {
					c = (char) Integer.parseInt(json.substring(at[0], at[0] + 4), 16);
					at[0] += 4;
				} else {
					c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c;
				}
			}
			out.append(c);
		}
		return out.toString();
	}

	private static String literal(String json, int[] at) {
		int start = skip(json, at[0]);
		int end = start;
		while (end < json.length() && ",}".indexOf(json.charAt(end)) < 0 && !Character.isWhitespace(json.charAt(end)))
			end++;
		String value = json.substring(start, end);
		if (!value.matches("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?|true|false|null"))
			throw new IllegalArgumentException("bad value '" + value + "'");
		at[0] = end;
		return value.equals("null") ? null : value;
	}
}
