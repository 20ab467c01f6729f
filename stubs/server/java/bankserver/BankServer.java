/*
 * Stand-in for the bank's mobile banking server (not the real server): a small HTTP server on
 * 127.0.0.1 that answers "POST <baseUrl><Action>.do" with a JSON body and a JSON reply, keeping a
 * session per "Set-Cookie" header. Each area registers its actions (see the Actions classes beside
 * this file); their data lies in stubs/server/data.
 */
package bankserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BankServer {

	/** One server action: the request body in, the reply out. */
	public interface Action {
		JSONObject handle(Session session, JSONObject request) throws Exception;
	}

	/** What the server keeps between the calls of one client. */
	public static final class Session {
		public final String id;
		public final Map<String, Object> values = new ConcurrentHashMap<String, Object>();

		Session(String id) {
			this.id = id;
		}
	}

	private final Map<String, Action> actions = new HashMap<String, Action>();
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();
	private final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();
	private final ServerSocket socket;
	private final Path dataDir;

	private BankServer(Path dataDir) throws IOException {
		this.dataDir = dataDir;
		socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		Actions.registerAll(this);
		Thread thread = new Thread(this::acceptLoop, "bank-server");
		thread.setDaemon(true);
		thread.start();
	}

	/** Starts a server on a free port of 127.0.0.1, reading its data from the given folder. */
	public static BankServer start(Path dataDir) throws IOException {
		return new BankServer(dataDir);
	}

	/** Starts a server with the data of stubs/server/data (the working folder is the project). */
	public static BankServer start() throws IOException {
		return start(Paths.get("stubs", "server", "data").toAbsolutePath());
	}

	/** The base URL the app's AppGlobals.baseUrl is to be set to. */
	public String baseUrl() {
		return "http://127.0.0.1:" + socket.getLocalPort() + "/pmobile/";
	}

	public void register(String action, Action handler) {
		actions.put(action, handler);
	}

	/** Serves a file under baseUrl + name (a plain GET or POST gives its bytes). */
	public void serveFile(String name, byte[] content) {
		files.put(name, content);
	}

	public JSONObject readJson(String name) throws IOException, JSONException {
		return new JSONObject(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8));
	}

	public Path dataFile(String name) {
		return dataDir.resolve(name);
	}

	public void stop() {
		try {
			socket.close();
		} catch (IOException ignored) {
		}
	}

	/** The error form the app reads: jsonError is a JSON array of {code, message}. */
	public static JSONObject error(String code, String message) throws JSONException {
		JSONObject detail = new JSONObject();
		detail.put("_exceptionMessageCode", code);
		detail.put("_exceptionMessage", message);
		JSONObject reply = new JSONObject();
		reply.put("jsonError", new JSONArray().put(detail).toString());
		return reply;
	}

	/** A successful reply. */
	public static JSONObject ok() throws JSONException {
		return new JSONObject().put("_RejCode", "000000");
	}

	private void acceptLoop() {
		while (!socket.isClosed()) {
			try {
				Socket client = socket.accept();
				Thread worker = new Thread(() -> serve(client), "bank-server-client");
				worker.setDaemon(true);
				worker.start();
			} catch (IOException e) {
				return;
			}
		}
	}

	private void serve(Socket client) {
		try (Socket s = client) {
			InputStream in = new BufferedInputStream(s.getInputStream());
			OutputStream out = s.getOutputStream();
			while (true) {
				String requestLine = readLine(in);
				if (requestLine == null || requestLine.isEmpty()) {
					return;
				}
				Map<String, String> headers = new HashMap<String, String>();
				for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
					int colon = line.indexOf(':');
					if (colon > 0) {
						headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
					}
				}
				int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
				byte[] body = in.readNBytes(length);
				String path = requestLine.split(" ")[1];
				String name = path.substring(path.lastIndexOf('/') + 1);
				respond(out, name, headers.get("cookie"), new String(body, StandardCharsets.UTF_8));
				if ("close".equalsIgnoreCase(headers.get("connection"))) {
					return;
				}
			}
		} catch (Exception e) {
			// the client went away
		}
	}

	private void respond(OutputStream out, String name, String cookie, String body) throws IOException {
		byte[] file = files.get(name);
		if (file != null) {
			write(out, 200, "application/octet-stream", null, file);
			return;
		}
		Action action = actions.get(name);
		if (action == null) {
			write(out, 404, "text/plain", null, ("no action " + name).getBytes(StandardCharsets.UTF_8));
			return;
		}
		String sessionId = cookie == null ? null : cookie.replaceFirst("^.*?JSESSIONID=", "").split(";")[0].trim();
		Session session = sessionId == null ? null : sessions.get(sessionId);
		String setCookie = null;
		if (session == null) {
			session = new Session(UUID.randomUUID().toString().replace("-", ""));
			sessions.put(session.id, session);
			setCookie = "JSESSIONID=" + session.id + "; Path=/pmobile";
		}
		JSONObject reply;
		try {
			JSONObject request = body.trim().isEmpty() ? new JSONObject() : new JSONObject(body);
			synchronized (session) {
				reply = action.handle(session, request);
			}
		} catch (Exception e) {
			write(out, 500, "text/plain", setCookie, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			return;
		}
		log(name + " -> " + reply);
		write(out, 200, "application/json;charset=UTF-8", setCookie, reply.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** The server's log (the SMS device's stand-in prints its codes here too). */
	public static void log(String line) {
		System.out.println("[bank-server] " + line);
	}

	private static void write(OutputStream out, int status, String type, String setCookie, byte[] body) throws IOException {
		StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(status == 200 ? " OK" : " Error").append("\r\n");
		head.append("Content-Type: ").append(type).append("\r\n");
		head.append("Content-Length: ").append(body.length).append("\r\n");
		if (setCookie != null) {
			head.append("Set-Cookie: ").append(setCookie).append("\r\n");
		}
		head.append("\r\n");
		out.write(head.toString().getBytes(StandardCharsets.UTF_8));
		out.write(body);
		out.flush();
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1) {
			if (c == '\n') {
				break;
			}
			if (c != '\r') {
				line.write(c);
			}
		}
		if (c == -1 && line.size() == 0) {
			return null;
		}
		return line.toString(StandardCharsets.UTF_8);
	}
}
