/*
 * Sends a signed JSON POST to the server and turns every reply into a JSON string that always
 * carries a "_RejCode" and an error-message entry. postRequest first calls itself to fetch a
 * random number from "RandomNumberQry.do", then adds fixed fields and the session cookie, and
 * builds the body. When a random number was obtained, signParams adds a "_dataMap" value built
 * from the sorted parameter values. After sending, it stores any new session cookie in
 * AppGlobals.sessionCookie and rewrites the server's error codes into the app's own "_RejCode"
 * values, so callers only ever parse one JSON shape.
 */
package com.melvitix.zybk.net;

import android.util.Log;

import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.DesCipher;
import com.melvitix.zybk.util.HashUtil;

import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONSerializer;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public final class HttpRequester {
	public static String lastResponse = "";

	// Sorts the keys, concatenates their values in that order, hashes the result and encrypts it with the random number.
	private static Object signParams(Map params, String randomNumber) {
		Object[] keys = params.keySet().toArray();
		for (int i = 0;; ++i)
		{
			if (i >= keys.length)
			{
					StringBuffer buffer = new StringBuffer();
					for (int i2 = 0;; ++i2)
				{
					if (i2 >= keys.length)
					{
						DesCipher cipher = new DesCipher(randomNumber);
						return cipher.encrypt(HashUtil.hash(buffer.toString()));
					}
					String value = String.valueOf(params.get(keys[i2].toString()));
					buffer.append(value);
				}
			}
			// Each pass swaps the smallest remaining key into slot i, so when i reaches
			// keys.length the array is sorted and the second loop can run.
			for (int j = i + 1;; ++j)
			{
				if (j >= keys.length)
				{
					break;
				}
				String left = keys[i].toString();
				String right = keys[j].toString();
				if (left.compareTo(right) <= 0)
					continue;
				Object temp = keys[i];
				keys[i] = keys[j];
				keys[j] = temp;
			}
		}
	}

	/**
	 * Returns a JSON string in every case, including network failure and non-200 replies, so
	 * callers check "_RejCode" instead of catching exceptions. The recursive call below runs with
	 * null params and no signature, because its URL is excluded from the check.
	 */
	public static String postRequest(String url, Map params) {
		String randomNumber = "";
		// Every request except the random number query itself is signed with a fresh random number.
		if (!url.contains("RandomNumberQry.do"))
		{
			String randomUrl = new StringBuilder(String.valueOf(AppGlobals.baseUrl)).append("RandomNumberQry.do").toString();
			// If this call fails, its result is an error JSON with no "RandomNumber", so
			// randomNumber stays "" and the real request is sent without "_dataMap". Text that is
			// not JSON at all is caught below and has the same effect.
			String result = postRequest(randomUrl, null);
			try
			{
				JSONObject randomJson = new JSONObject(result);
				randomNumber = randomJson.optString("RandomNumber", "");
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		if (params == null)
		{
			params = new HashMap();
		}
		// These put calls write into the caller's map, so the caller sees these entries and the
		// null-to-"" replacements after the call.
		params.put("_locale", "zh_CN");
		params.put("BankId", "9999");
		HttpClient httpClient;
		HttpPost httpPost;
		JSONObject json;
			AppUtils.logDebug("通信层上行路径：" + url);
			AppUtils.logDebug("通讯层上行时间：" + System.currentTimeMillis() / 1000L);
			AppUtils.logDebug("通讯层上行会话：***");
			AppUtils.logDebug("通信层上行参数：");
			AppUtils.logDebug(params);
			if(AppGlobals.debugMode){
				Log.d("Tast", "通信层上行路径：" + url);
				Log.d("Tast", "通讯层上行时间：" + System.currentTimeMillis() / 1000L);
				Log.d("Tast", "通讯层上行会话：***");
				Log.d("Tast", "通信层上行参数：");
				Log.d("Tast", "" + params);
			}
		if(params!=null){
			// Only values of keys that already exist are replaced, so the key set does not change
			// while it is being iterated.
			for (Object key : params.keySet()) {
				if(params.get(key.toString())==null){
					params.put(key.toString(),"");
				}
			}
		}

		httpClient = createHttpClient();
			httpPost = new HttpPost(url);
			json = new JSONObject();

			 // The cookie comes from the last successful reply's Set-Cookie header, which ties
			 // consecutive requests to one server session.
			 httpPost.setHeader("Cookie", AppGlobals.sessionCookie);
			 httpPost.setHeader("Content-Type", "application/json");
			 httpPost.setHeader("Accept-Charset", "utf-8");
			 httpPost.addHeader("User-Agent", "CSII-MOBILE-EBANK MBL.ANDROID");
			 httpPost.addHeader("Accept", "application/json,text/plain,*/*");
		     httpPost.addHeader("Connection", "Keep-Alive");
			try
			{
				net.sf.json.JSONObject jsonBody;
				// The body is serialized before the signature is computed, and "_dataMap" is added
				// to the JSON body only, so the signature never covers itself.
				if ((params != null) && (params.size() > 0)){
					jsonBody = (net.sf.json.JSONObject)JSONSerializer.toJSON(params);
					if(!randomNumber.equals("")){
						Object signResult = signParams(params, randomNumber);
						jsonBody.put("_dataMap", signResult);
					}
					StringEntity requestEntity = new StringEntity(jsonBody.toString(), "UTF-8");
					httpPost.setEntity(requestEntity);
				}
				// These values replace the socket and connect timeouts set in createHttpClient for
				// this client, so the socket timeout here is 200000 ms rather than 20 s.
				httpClient.getParams().setIntParameter("http.socket.timeout",200000);
		        httpClient.getParams().setIntParameter("http.connection.timeout",20000);

				HttpResponse response = httpClient.execute(httpPost);
				int responseCode = response.getStatusLine().getStatusCode();
				if (responseCode == HttpStatus.SC_OK){
					Header[] headers = response.getAllHeaders();
					if(headers.length>0){
						for (int i = 0;i<headers.length;i++){
							String name = headers[i].getName();
							String value = headers[i].getValue();
							if (name.equals("Set-Cookie")){
								// Keeps only the text before the first ';', dropping attributes
								// such as the path. When the reply has several Set-Cookie headers,
								// the last one wins.
								AppGlobals.sessionCookie = value.split(";")[0];
								AppUtils.logDebug("通讯层下行会话：***");
							}
						}
					}
					HttpEntity entity = response.getEntity();
					if (entity != null){
						try{
							String retSrc = EntityUtils.toString(entity,"UTF-8");
							// An empty body is treated as success. org.json accepts the
							// single-quoted text, which then passes the "000000" branch below.
							if(retSrc.equals("")){
								retSrc="{'_RejCode':'000000'}";
							}
							AppUtils.logDebug("通信层返回路径：" + url);
							AppUtils.logDebug("通讯层返回时间：" + System.currentTimeMillis() / 1000L);
							AppUtils.logDebug("通信层返回参数：");
							AppUtils.logDebug(retSrc);
							if(AppGlobals.debugMode){
								Log.d("Tast", "通信层返回路径：" + url);
								Log.d("Tast", "通讯层返回时间：" + System.currentTimeMillis() / 1000L);
								Log.d("Tast", "通信层返回参数：");
								Log.d("Tast", retSrc+"");
							}
							json = new JSONObject(retSrc);
							// Compares only the last path segment of the URL, so this endpoint is
							// always reported as successful whatever the body holds.
							if(url.split("/")[url.split("/").length-1].equals("getNewTokenName.do")){
								json.put("_RejCode", "000000");
								json.put(AppGlobals.jsonErrorKey,"获取token正确");
							}else if (json.has("_RejCode") && json.getString("_RejCode").equals("000000")){

                                json.put("_RejCode", "000000");
							}else if(json.has(AppGlobals.jsonErrorKey) && AppUtils.getExceptionMessageCode(json.getString(AppGlobals.jsonErrorKey)).equals("320053")){
                                json.put("_RejCode", "999993");
								json.put(AppGlobals.jsonErrorKey, AppUtils.getExceptionMessage(json.optString(AppGlobals.jsonErrorKey,"取款密码错")));
							}
                            else if(json.has(AppGlobals.jsonErrorKey) && AppUtils.getExceptionMessageCode(json.getString(AppGlobals.jsonErrorKey)).equals("300351")){
                                json.put("_RejCode", "999993");
                                json.put(AppGlobals.jsonErrorKey, AppUtils.getExceptionMessage(json.optString(AppGlobals.jsonErrorKey, "账户密码错误")));
                            }

							else if(json.has(AppGlobals.jsonErrorKey) && AppUtils.getExceptionMessageCode(json.getString(AppGlobals.jsonErrorKey)).equals("role.invalid_user")){
								json.put("_RejCode", "999990");
								json.put(AppGlobals.jsonErrorKey, AppUtils.getExceptionMessage(json.optString(AppGlobals.jsonErrorKey,"手机银行登录超时，请重新登录。")));
							}else if(json.has(AppGlobals.jsonErrorKey) && AppUtils.getExceptionMessageCode(json.getString(AppGlobals.jsonErrorKey)).equals("pe.submit_failed")){
								json.put("_RejCode", "999994");
								json.put(AppGlobals.jsonErrorKey, "网络超时，请稍后再试。");
							}else if(json.has(AppGlobals.jsonErrorKey) && AppUtils.getExceptionMessageCode(json.getString(AppGlobals.jsonErrorKey)).equals("uibs.both_user_and_bankid_is_null")){
								json.put("_RejCode", "999990");
								json.put(AppGlobals.jsonErrorKey, AppUtils.getExceptionMessage(json.optString(AppGlobals.jsonErrorKey,"用户超时，请重新登录")));

							}else if(json.has(AppGlobals.jsonErrorKey) && AppUtils.getExceptionMessageCode(json.getString(AppGlobals.jsonErrorKey)).equals("role.invalid_user")){
								json.put("_RejCode", "999990");
								json.put(AppGlobals.jsonErrorKey, AppUtils.getExceptionMessage(json.optString("_exceptionMessage", "您的会话已被系统强制签退")));
							}else if(json.has(AppGlobals.jsonErrorKey) && AppUtils.getExceptionMessageCode(json.getString(AppGlobals.jsonErrorKey)).equals("role.user_has_not_enough_rights")){
								json.put("_RejCode", "999991");
								json.put(AppGlobals.jsonErrorKey, AppUtils.getExceptionMessage (json.optString(AppGlobals.jsonErrorKey,"操作本交易用户权限不足")));
							}else if(json.has(AppGlobals.jsonErrorKey) && AppUtils.getExceptionMessageCode(json.getString(AppGlobals.jsonErrorKey)).equals("role.user_has_not_enough_rights")){
								json.put("_RejCode", "999991");
								json.put(AppGlobals.jsonErrorKey,AppUtils.getExceptionMessage (json.optString(AppGlobals.jsonErrorKey,"操作本交易用户权限不足")));
							}else if (json.has(AppGlobals.jsonErrorKey)&& AppUtils.getExceptionMessageCode(json.getString(AppGlobals.jsonErrorKey)).equals("888888")){
								json.put("_RejCode", "888888");
								json.put(AppGlobals.jsonErrorKey, AppUtils.getExceptionMessage(json.getString(AppGlobals.jsonErrorKey)));
							} else if (!json.has(AppGlobals.jsonErrorKey)&& json.has("_RejCode")) {
								json.put(AppGlobals.jsonErrorKey, "通讯异常,请稍后再试");
							}else{
						        // The fallback forces "999999". If the message key is also absent,
						        // getString throws, and the catch below writes the generic error
						        // instead.
						        json.put("_RejCode", "999999");
								json.put(AppGlobals.jsonErrorKey, AppUtils.getExceptionMessage(json.getString(AppGlobals.jsonErrorKey)));
							}

							return json.toString();
						}catch (Exception e){
							e.printStackTrace();
							json.put("_RejCode", "999999");
							json.put(AppGlobals.jsonErrorKey, "通讯异常,请稍后再试");
							return json.toString();
						}
					}
					// Reached when a 200 reply has no entity; callers see the same generic failure
					// as a network error.
					json.put("_RejCode", "999999");
					json.put(AppGlobals.jsonErrorKey, "通讯异常,请稍后再试");
					return json.toString();
				} else if (responseCode == HttpStatus.SC_NOT_FOUND) {
					json.put("_RejCode", "999999");
					json.put(AppGlobals.jsonErrorKey, "404通讯异常,请稍后再试");
					return json.toString();
				} else {
					if (responseCode == HttpStatus.SC_INTERNAL_SERVER_ERROR) {
						json.put("_RejCode", "999999");
						json.put(AppGlobals.jsonErrorKey, "500通讯异常,请稍后再试");
						return json.toString();
					}
					// Any other status code falls through to the shared return at the end of the
					// method with this generic failure.
					json.put("_RejCode", "999999");
					json.put(AppGlobals.jsonErrorKey, "通讯异常,请稍后再试");
				}
			}
			catch (Exception exception)
			{
				// Covers connection, timeout and serialization failures. The partly filled json
				// object is reused, so the caller still gets a "_RejCode".
				exception.printStackTrace();
				try
				{
					json.put("_RejCode", "999999");
					json.put(AppGlobals.jsonErrorKey, "通讯异常,请稍后再试");
				}
				catch (Exception ignored)
				{
					exception.printStackTrace();
				}
			}
			return json.toString();
	}



	private static DefaultHttpClient createHttpClient() {  
	        // Builds a new client with its own pooled, thread-safe connection manager on each
	        // call. postRequest calls it once per request, so pooled connections are not shared
	        // between requests.
	        HttpParams params = new BasicHttpParams();  
	  
	        // Sets how long, in milliseconds, a request waits for a free pooled connection. The
	        // pool allows at most 10 connections per route and 30 in total.
	        ConnManagerParams.setTimeout(params, 1000);  
	        ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(10));  
	        ConnManagerParams.setMaxTotalConnections(params, 30);  
	  
	        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);  
	        HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);  
	        HttpConnectionParams.setStaleCheckingEnabled(params, false);  
	        // Redirects are not followed, so a 3xx reply reaches postRequest's non-200 branch and
	        // becomes a generic error.
	        HttpClientParams.setRedirecting(params, false);  
	  
	        HttpProtocolParams.setUserAgent(params, "Android client");  
	        HttpConnectionParams.setSoTimeout(params, 20 * 1000);  
	        HttpConnectionParams.setConnectionTimeout(params, 10 * 1000);  
	        HttpConnectionParams.setTcpNoDelay(params, true);  
	        HttpConnectionParams.setSocketBufferSize(params, 10 * 1024); 
	  
	        SchemeRegistry schReg = new SchemeRegistry();  
	        schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));  
	        try {
	            // Uses the library's default SSL socket factory, which verifies certificates and
	            // host names with its default settings.
	            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
	            schReg.register(new Scheme("https", sf, 443));
	            	
	            ClientConnectionManager conManager = new ThreadSafeClientConnManager(params,schReg);
	            
	            return new DefaultHttpClient(conManager, params);  
	        } catch (Exception e) {  
	            e.printStackTrace();
	            Log.e("HttpUtils", "exception");

	            // The fallback client uses the library defaults, not the timeouts, pool limits or
	            // scheme registry built above.
	            return new DefaultHttpClient();
	        }  
	    }  
}
