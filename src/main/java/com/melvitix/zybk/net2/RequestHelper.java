/*
 * Every public method builds a full URL and calls post. post copies the parameters, runs
 * HttpRequester.postRequest on a new thread and hands deliver back to the main looper. deliver
 * closes the wait dialog first, then parses the reply and routes it. The public variants differ
 * only in whether a wait dialog is shown and whether a rejected reply is shown, handed to onError
 * or logged. Each call starts one thread, and nothing here cancels a request.
 */
package com.melvitix.zybk.net2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.melvitix.zybk.net.HttpRequester;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.UiUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts an action to the bank server (AppGlobals.baseUrl + action) through HttpRequester on a
 * worker thread and hands the reply to the callbacks on the main thread: "000000" in _RejCode to
 * onSuccess, anything else to onError, or to a message dialog when there is none.
 */
public final class RequestHelper {
	/**
	 * Bound to the main looper, so deliver and both callbacks run on the UI thread whichever
	 * thread called post.
	 */
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	private RequestHelper() {
	}

	/** With a wait dialog; an error is shown as a message. */
	public static void postWithActivity(Activity activity, String action, Map<String, ?> params, JsonCallback onSuccess) {
		// The wait dialog is obtained on the caller's thread before the request starts, and
		// deliver closes it when the reply arrives.
		post(activity, AppGlobals.baseUrl + action, params, UiUtil.showWaitDialog(activity), onSuccess, null, true);
	}

	/** Without a wait dialog; an error is only logged. */
	public static void postSilently(Context context, String action, Map<String, ?> params, JsonCallback onSuccess) {
		post(context, AppGlobals.baseUrl + action, params, null, onSuccess, null, false);
	}

	public static void postSilently(Context context, String action, Map<String, ?> params, JsonCallback onSuccess, JsonCallback onError) {
		post(context, AppGlobals.baseUrl + action, params, null, onSuccess, onError, false);
	}

	public static void postSilently(Context context, String action, JSONObject params, JsonCallback onSuccess) {
		post(context, AppGlobals.baseUrl + action, toMap(params), null, onSuccess, null, false);
	}

	/** With a wait dialog; an error goes to onError, or is shown as a message when it is null. */
	public static void postWithFallback(Context context, String action, Map<String, ?> params, JsonCallback onSuccess, JsonCallback onError) {
		post(context, AppGlobals.baseUrl + action, params, UiUtil.showWaitDialog(context), onSuccess, onError, true);
	}

	/** The web page's own request: the page shows its mask itself; the given dialog may be null. */
	public static void postJsonWithDialog(Activity activity, String url, JSONObject data, Dialog dialog, JsonCallback onSuccess, JsonCallback onError) {
		// A url starting with "http" is used as given; anything else is appended to baseUrl, e.g.
		// "query.do" becomes baseUrl + "query.do".
		String fullUrl = url.startsWith("http") ? url : AppGlobals.baseUrl + url;
		// The error callback passed on is always the non-null wrapper, so a rejected reply never
		// reaches the message branch; the wrapper closes the given dialog before calling onError.
		post(activity, fullUrl, toMap(data), null, onSuccess, new DialogDismissingCallback(dialog, onError), true);
	}

	private static Map<String, Object> toMap(JSONObject json) {
		try {
			// A null JSONObject, or one whose text cannot be turned back into a map, becomes an
			// empty map rather than failing the request.
			return json == null ? new HashMap<String, Object>() : AppUtils.parseJsonToMap(json.toString());
		} catch (JSONException e) {
			return new HashMap<String, Object>();
		}
	}

	private static void post(final Context context, final String url, Map<String, ?> params, final Dialog waitDialog,
			final JsonCallback onSuccess, final JsonCallback onError, final boolean showError) {
		// Shallow copy taken on the caller's thread, so changes the caller makes to its map after
		// posting do not reach the request; a null map stays null.
		final Map<String, Object> body = params == null ? null : new HashMap<String, Object>(params);
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String reply = HttpRequester.postRequest(url, body);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						deliver(context, reply, waitDialog, onSuccess, onError, showError);
					}
				});
			}
		}).start();
	}

	private static void deliver(Context context, String reply, Dialog waitDialog, JsonCallback onSuccess, JsonCallback onError,
			boolean showError) {
		// Closed before parsing, so it goes away even when the reply is not valid JSON.
		if (waitDialog != null && waitDialog.isShowing()) {
			waitDialog.dismiss();
		}
		try {
			// A JSONException from parsing, or one thrown by either callback, is caught below and
			// only logged, so the caller gets no further notice.
			JSONObject json = new JSONObject(reply);
			// Only the exact code "000000" counts as success; a missing _RejCode reads as "" and
			// takes the error path.
			if ("000000".equals(json.optString("_RejCode"))) {
				onSuccess.onResult(json);
			} else if (onError != null) {
				onError.onResult(json);
			} else if (showError) {
				UiUtil.showMessage(context, json.optString(AppGlobals.jsonErrorKey));
			} else {
				Log.w("RequestHelper", json.optString(AppGlobals.jsonErrorKey));
			}
		} catch (JSONException e) {
			Log.e("RequestHelper", "bad reply from " + reply, e);
		}
	}

	/** Dismisses the caller's dialog when the request fails, then hands on to its error callback. */
	private static final class DialogDismissingCallback implements JsonCallback {
		private final Dialog dialog;
		private final JsonCallback onError;

		DialogDismissingCallback(Dialog dialog, JsonCallback onError) {
			this.dialog = dialog;
			this.onError = onError;
		}

		@Override
		public void onResult(JSONObject json) throws JSONException {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			if (onError != null) {
				onError.onResult(json);
			}
		}
	}
}
