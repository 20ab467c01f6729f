/*
 * Stand-in bank server: login, logout, tokens, SMS codes and password changes. Users come from
 * login-users.json. A password arrives in the secure field's transport form (DES keyed with the
 * first 8 digits of the MD5 of the session's last timestamp + the platform key) and is read back
 * here. The SMS device's stand-in prints each code to the server log.
 */
package bankserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoginActions {
	private static final SecureRandom RANDOM = new SecureRandom();
	private static volatile String lastSms = "";

	private LoginActions() {
	}

	/** The code of the last SMS sent (what the user's phone would show). */
	public static String lastSms() {
		return lastSms;
	}

	static void register(BankServer server) throws java.io.IOException {
		Map<String, JSONObject> users = new ConcurrentHashMap<String, JSONObject>();
		String platformKey;
		try {
			JSONObject data = server.readJson("login-users.json");
			platformKey = data.getString("platformKey");
			JSONArray list = data.getJSONArray("users");
			for (int i = 0; i < list.length(); i++) {
				users.put(list.getJSONObject(i).getString("LoginId"), list.getJSONObject(i));
			}
		} catch (JSONException e) {
			throw new java.io.IOException(e);
		}
		server.register("TimestampJson.do", (session, request) -> {
			String timestamp = System.currentTimeMillis() + digits(4);
			session.values.put("Timestamp", timestamp);
			return BankServer.ok().put("Timestamp", timestamp);
		});
		server.register("login.do", (session, request) -> {
			JSONObject user = users.get(request.optString("LoginId"));
			String password = reveal(session.values.remove("Timestamp"), request.optString("Password"), platformKey);
			if (user == null || !user.getString("Password").equals(password)) {
				return BankServer.error("login.failed", "用户名或密码错误");
			}
			JSONObject reply = BankServer.ok();
			for (java.util.Iterator<String> keys = user.keys(); keys.hasNext();) {
				String key = keys.next();
				if (!"Password".equals(key)) {
					reply.put(key, user.get(key));
				}
			}
			reply.put("LoginType", request.optString("LoginType"));
			user.put("LastLoginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			session.values.put("LoginId", user.getString("LoginId"));
			return reply;
		});
		server.register("logout.do", (session, request) -> {
			session.values.clear();
			return BankServer.ok();
		});
		server.register("GenToken.do", (session, request) -> {
			String token = new BigInteger(64, RANDOM).toString(16);
			session.values.put("Token", token);
			return BankServer.ok().put("_tokenName", token);
		});
		BankServer.Action sendCode = (session, request) -> {
			JSONObject user = users.get(String.valueOf(session.values.get("LoginId")));
			if (user == null) {
				return BankServer.error("role.invalid_user", "登录已超时，请重新登录");
			}
			String code = digits(6);
			session.values.put("OtpCode", code);
			lastSms = code;
			BankServer.log("SMS to " + user.getString("MobilePhone") + ": 验证码 " + code);
			return BankServer.ok();
		};
		server.register("SendOTPAuthenticate.do", sendCode);
		server.register("OTPPreAuthenticate.do", sendCode);
		server.register("UpdatePassword.do", (session, request) -> changePassword(users, platformKey, session, request, "Password"));
		server.register("LoginPasswordUpdate.do", (session, request) -> changePassword(users, platformKey, session, request, "OldPassword"));
	}

	private static JSONObject changePassword(Map<String, JSONObject> users, String platformKey, BankServer.Session session,
			JSONObject request, String oldKey) throws JSONException {
		JSONObject user = users.get(String.valueOf(session.values.get("LoginId")));
		if (user == null) {
			return BankServer.error("role.invalid_user", "登录已超时，请重新登录");
		}
		Object token = session.values.remove("Token");
		if (token == null || !token.equals(request.optString("_tokenName"))) {
			return BankServer.error("token.invalid", "交易令牌已失效，请重新提交");
		}
		if (!request.optString("OTPPassword").equals(session.values.get("OtpCode"))) {
			return BankServer.error("otp.invalid", "短信验证码错误");
		}
		Object timestamp = session.values.remove("Timestamp");
		String newPassword = reveal(timestamp, request.optString("NewPassword"), platformKey);
		if (!user.getString("Password").equals(reveal(timestamp, request.optString(oldKey), platformKey))) {
			return BankServer.error("password.old", "原密码错误");
		}
		if (newPassword == null || !newPassword.equals(reveal(timestamp, request.optString("ConfirmPassword"), platformKey))) {
			return BankServer.error("password.confirm", "两次输入的新密码不一致");
		}
		user.put("Password", newPassword).put("IsPasModf", "1");
		session.values.remove("OtpCode");
		return BankServer.ok().put("_ProcessState", "OK").put("_MCSJnlNo", digits(12));
	}

	/** The password from its transport form, or null when it cannot be read with this timestamp. */
	private static String reveal(Object timestamp, String transport, String platformKey) {
		if (timestamp == null) {
			return null;
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest((timestamp + platformKey).getBytes(StandardCharsets.UTF_8));
			byte[] key = String.format("%032x", new BigInteger(1, digest)).substring(0, 8).getBytes(StandardCharsets.UTF_8);
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DES"));
			return new String(cipher.doFinal(Base64.getMimeDecoder().decode(transport)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}

	private static String digits(int n) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < n; i++) {
			s.append(RANDOM.nextInt(10));
		}
		return s.toString();
	}
}
