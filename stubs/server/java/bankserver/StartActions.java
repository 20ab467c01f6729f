/* Stand-in bank server: the start-up actions (random number for the request signature, version record). */
package bankserver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;

import org.json.JSONObject;

final class StartActions {
	private static final SecureRandom RANDOM = new SecureRandom();

	private StartActions() {
	}

	static void register(BankServer server) throws java.io.IOException {
		server.register("RandomNumberQry.do", (session, request) -> {
			StringBuilder number = new StringBuilder();
			for (int i = 0; i < 8; i++) {
				number.append(Character.forDigit(RANDOM.nextInt(16), 16));
			}
			session.values.put("RandomNumber", number.toString());
			return BankServer.ok().put("RandomNumber", number.toString());
		});
		server.register("ClientVersionQry.do", (session, request) -> {
			JSONObject version = server.readJson("version.json");
			String file = version.getString("File");
			JSONObject reply = BankServer.ok();
			for (String key : new String[] {"VersionId", "VersionName", "ForceUpdate", "Description"}) {
				reply.put(key, version.get(key));
			}
			return reply.put("VersionURL", server.baseUrl() + file);
		});
		JSONObject version;
		try {
			version = server.readJson("version.json");
			server.serveFile(version.getString("File"), Files.readAllBytes(server.dataFile(version.getString("File"))));
		} catch (org.json.JSONException e) {
			throw new java.io.IOException(e);
		}
	}
}
