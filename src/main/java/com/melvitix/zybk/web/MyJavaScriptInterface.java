/*
 * Acts as the bridge between the page in a NewWebViewActivity and native code. Each
 * @JavascriptInterface method takes a command or data from the page and then does one of three
 * things: sends a numbered message with a Bundle to activity.handler, posts a Runnable to it, or
 * starts another screen for a result. The index or start the page passes travels inside the Bundle
 * so the receiver can answer the matching page callback. Before PasswordActivity starts, its setup
 * is written to AppGlobals: passwordResultHandler, passwordMode and, for modes 4 and 3, msgContent
 * or tradeCode.
 */
package com.melvitix.zybk.web;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.melvitix.zybk.R;
import com.melvitix.zybk.net2.RequestHelper;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.JsonUtil;
import com.melvitix.zybk.util.PasswordActivity;
import com.melvitix.zybk.util.TransitionUtil;
import com.melvitix.zybk.util.UiUtil;
import com.melvitix.zybk.util.UrlEscaper;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The WebView calls these methods on its own bridge thread. Anything routed through
 * activity.handler runs on the handler's thread instead; so does every call that makes a dialog
 * or a toast.
 */
public class MyJavaScriptInterface {
    /**
     * Only the three-argument NativeCall writes this field, and only NativeCall_Confirm reads it.
     * It starts at 0, so a confirm sent before any such call reports index 0.
     */
    private int lastIndex;
    /**
     * Every call acts on this activity, using its handler, passwordHandler, progressDialog,
     * backFlag and authIndex.
     */
    final NewWebViewActivity activity;

    /**
     * The constructor is protected, so only this package or a subclass can create the bridge for
     * an activity.
     */
    protected MyJavaScriptInterface(NewWebViewActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Only "false" closes the page, with no result code. Any other value leaves navigation to the
     * page.
     */
    @JavascriptInterface
    public void CanGoBack(String flag) {
        AppUtils.logDebug(new StringBuilder("==CanGoBack====flag==").append(flag).toString());
        if(flag.equals("false")) {
            this.activity.NativeCall_Finishs();
        }
    }

    /**
     * Commands are compared exactly and case-sensitively, and a command that matches no branch is
     * only logged.
     */
    @JavascriptInterface
    public void NativeCall(String command) {
        AppUtils.logDebug(new StringBuilder("==NativeCall一个参数====command==").append(command).toString());
        if("FinishWeb".equals(command)) {
            this.activity.NativeCall_Finish();
        }
        else if("CloseSplashScreen".equals(command)) {
            AppUtils.logDebug("==界面加载完毕 调用CloseSplashScreen接口==");
            // backFlag is written before message 16 is queued, so the handler already sees "true"
            // when it runs. StartTransition below does the same, and only its log line differs.
            this.activity.backFlag = "true";
            this.activity.handler.sendEmptyMessage(16);
        }
        else if("HideBackButton".equals(command)) {
            // The back-button and mask commands send bare messages with no Bundle: 4 and 411 hide
            // and show the back button, and 5 and 6 show and hide the mask.
            this.activity.handler.sendEmptyMessage(4);
        }
        else if("ShowBackButton".equals(command)) {
            this.activity.handler.sendEmptyMessage(411);
        }
        else if("StartTransition".equals(command)) {
            this.activity.backFlag = "true";
            AppUtils.logDebug("==页面转场完成调用StartTransition接口==");
            this.activity.handler.sendEmptyMessage(16);
        }
        else if("ShowMask".equals(command)) {
            this.activity.handler.sendEmptyMessage(5);
        }
        else if("HideMask".equals(command)) {
            this.activity.handler.sendEmptyMessage(6);
        }
        else if("gotoUrl".equals(command)) {
            // gotoUrl always opens TheBankTransfer, used as both ActionId and PrdId with the
            // action name 本行转账, whatever page made the call.
            Intent intent = new Intent(this.activity, NewWebViewActivity.class);
            intent.putExtra("ActionName", "本行转账");
            intent.putExtra("ActionId", "TheBankTransfer");
            intent.putExtra("PrdId", "TheBankTransfer");
            this.activity.startActivity(intent);
            // Unlike NativeSetActionId, the current page is finished, so back does not return to
            // it. The transition call comes after both startActivity and finish.
            this.activity.finish();
            TransitionUtil.applyTransition(this.activity, 0, 0);
        }
    }

    /**
     * GetUserInfo only logs. The index is echoed back as the callback slot.
     */
    @JavascriptInterface
    public void NativeCall(String command, int index) {
        AppUtils.logDebug(new StringBuilder("==NativeCall两个参数====command==")
                .append(command).append("===index===").append(index).toString());
        if("GetUserInfo".equals(command)) {
            AppUtils.logDebug("GetUserInfo.equals(command)");
        }
        else if("GetActionId".equals(command)) {
            // Message 100 carries only the index, and no command text is passed with it.
            Bundle data = new Bundle();
            data.putInt("index", index);
            this.activity.handler.sendMessage(AppUtils.createMessage(100, data));
        }
        else if("ForWardTransition".equals(command)) {
            // obtainMessage binds message 17 to the handler, so sendToTarget delivers it there.
            // BackTransition mirrors this with message 170 and the flag "finish".
            Message msg = this.activity.handler.obtainMessage(17);
            Bundle data = new Bundle();
            data.putString("flag", "start");
            data.putInt("index", index);
            msg.setData(data);
            msg.sendToTarget();
        }
        else if("BackTransition".equals(command)) {
            Message msg = this.activity.handler.obtainMessage(170);
            Bundle data = new Bundle();
            data.putString("flag", "finish");
            data.putInt("index", index);
            msg.setData(data);
            msg.sendToTarget();
        }
        else if("Authenticate".equals(command)) {
            // The index is kept on the activity, because this call returns as soon as
            // PasswordActivity has been started.
            this.activity.authIndex = index;
            AppGlobals.passwordResultHandler = this.activity.passwordHandler;
            // Mode 1 carries no text. The AppGlobals fields are filled before
            // startActivityForResult, so they are already set when PasswordActivity is created.
            AppGlobals.passwordMode= 1;
            Intent intent = new Intent(this.activity, PasswordActivity.class);
            // Every startActivityForResult in this bridge uses request code 1.
            this.activity.startActivityForResult(intent, 1);
            // This call uses the back animations, whereas modes 3 and 4 use the forward ones.
            this.activity.overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
        }
        else if("Financial".equals(command)) {
            // Financial sends message 101 with the index, built the same way as the transition
            // messages.
            Message msg = this.activity.handler.obtainMessage(101);
            Bundle data = new Bundle();
            data.putInt("index", index);
            msg.setData(data);
            msg.sendToTarget();
        }
    }

    /**
     * lastIndex is kept so that a later NativeCall_Confirm reports this index.
     */
    @JavascriptInterface
    public void NativeCall(String command, int index, int start) {
        AppUtils.logDebug(new StringBuilder("==NativeCall三个参数====command==").append(command)
                .append("==index==").append(index).append("==start==").append(start).toString());
        this.lastIndex = index;
        // JsActionRunnable takes start before index, the reverse of this method's parameter order.
        // Its work runs later on the handler's thread, after this call has returned.
        this.activity.handler.post(new JsActionRunnable(this, command, start, index));
    }

    @JavascriptInterface
    public void NativeCall_Alert(String alert) {
        // The alert text goes out as message 7 under the key "alert", and NativeCall_ShowDialog
        // uses the same key with message 71.
        Message msg = this.activity.handler.obtainMessage(7);
        Bundle data = new Bundle();
        data.putString("alert", alert);
        msg.setData(data);
        msg.sendToTarget();
    }

    /**
     * A null menu closes the page with result 11 instead of showing a menu.
     */
    @JavascriptInterface
    public void NativeCall_AlertBottom(String menu) {
        if(menu == null) {
            this.activity.NativeCall_Finish();
            return;
        }

        // A non-null menu is passed through unparsed as message 70 under the key "menu".
        Message msg = this.activity.handler.obtainMessage(70);
        Bundle data = new Bundle();
        data.putString("menu", menu);
        msg.setData(data);
        msg.sendToTarget();
    }

    @JavascriptInterface
    public void NativeCall_Authenticatemsg(String errorMessage, int index) {
        // The page's error text is stored in msgContent for PasswordActivity, together with mode
        // 4, and index is not used.
        AppGlobals.msgContent = errorMessage;
        AppGlobals.passwordResultHandler = this.activity.passwordHandler;
        AppGlobals.passwordMode = 4;
        Intent intent = new Intent(this.activity, PasswordActivity.class);
        this.activity.startActivityForResult(intent, 1);
        this.activity.overridePendingTransition(R.anim.forward_enter, R.anim.forward_exit);
    }

    /**
     * Missing keys fall back to default texts. Text that is not valid JSON shows nothing.
     */
    @JavascriptInterface
    public void NativeCall_Confirm(String confirm) {
        AppUtils.logDebug(new StringBuilder("==NativeCall_Confirm====Confirm==").append(confirm).toString());
        try {
            // For example, {"message":"ok"} gives the title 提示, the message ok, and the buttons 确定
            // and 取消.
            JSONObject json = new JSONObject(confirm);
            String title = json.optString("title", "提示");
            String message = json.optString("message", "");
            String positiveText = json.optString("positiveText", "确定");
            String negativeText = json.optString("negativeText", "取消");
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("conf_title", title);
            data.putString("conf_msg", message);
            data.putString("conf_bt_ok", positiveText);
            data.putString("conf_bt_cancel", negativeText);
            // m_index is lastIndex rather than an argument of this call. After NativeCall("x", 5,
            // 2), a confirm reports 5.
            data.putInt("m_index", this.lastIndex);
            msg.what = 8;
            msg.setData(data);
            this.activity.handler.sendMessage(msg);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects yyyy?MM?dd, with the year at 0-4, the month at 5-7 and the day as the last two
     * characters. Shorter or non-numeric text throws. The month is made zero-based, so "03"
     * becomes 2. The picker is opened with YEAR, MONTH and DAY_OF_MONTH (fields 1, 2 and 5).
     */
    @JavascriptInterface
    public void NativeCall_DatePicker(String date, int index) {
        String year = date.substring(0, 4);
        String month = date.substring(5, 7);
        String day = date.substring(date.length() - 2, date.length());
        // Only the year, month and day are set, so the time of day keeps its current value.
        final Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        // DateSetListener receives this bridge and the same Calendar, so it starts from the date
        // the dialog opens on.
        final DateSetListener listener = new DateSetListener(this, calendar);
        // Set before the dialog opens so the date callback (message 9) addresses this index.
        NewWebViewActivity.callbackIndex = index;
        // calendar and listener are final, so the posted Runnable can read them.
        this.activity.handler.post(new Runnable() {
            public void run() {
                new DatePickerDialog(activity, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    @JavascriptInterface
    public void NativeCall_Dialog(final String message, int index) {
        this.activity.handler.post(new Runnable() {
            public void run() {
                // The message is shown with one button wired to a BackClickListener on this
                // bridge, and index is not used.
                UiUtil.showMessageWithButton(activity, message, new BackClickListener(MyJavaScriptInterface.this));
            }
        });
    }

    @JavascriptInterface
    public void NativeCall_FormValidation(final String message) {
        this.activity.handler.post(new Runnable() {
            public void run() {
                // The toast is built directly here, whereas NativeCall_Toast goes through
                // UiUtil.showToast.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @JavascriptInterface
    public void NativeCall_Open_PasswordKeyboard(float top, float height, float width, String resetText, String finishText) {
        // Only top, height and the two texts are logged. Width is not logged, and no keyboard is
        // opened from here.
        AppUtils.logDebug(new StringBuilder("==NativeCall_Open_PasswordKeyboard===js传值==")
                .append(top).append("--").append(height).append("--").append(resetText)
                .append("--").append(finishText).toString());
    }

    /**
     * A POST whose Url contains ServiceCheck is answered locally with a fixed reply. Other POSTs
     * go through RequestHelper with start attached, so the reply reaches csii__data[start]. A GET
     * reads an asset under pweb/. Any other Method gets no reply at all.
     */
    @JavascriptInterface
    public void NativeCall_SendRequest(int start, String params, int index) {
        AppUtils.logDebug(new StringBuilder("==NativeCall_SendRequest====start==")
                .append(start).toString());
        AppUtils.logDebug(new StringBuilder("==NativeCall_SendRequest====params==")
                .append(params).toString());
        AppUtils.logDebug(new StringBuilder("==NativeCall_SendRequest====index==")
                .append(index).toString());
        // Method, Url and Data are all read from this one parsed object.
        JSONObject request = JsonUtil.parseObject(params);
        if("POST".equals(JsonUtil.getString(request, "Method"))) {
            JSONObject requestData = new JSONObject();
            requestData = JsonUtil.getJSONObject(request, "Data");
            String url = JsonUtil.getString(request, "Url");
            // This is a substring test, so any Url containing ServiceCheck at any position gets
            // message 20 with the fixed text and no network request.
            if(url.contains("ServiceCheck")) {
                Bundle data = new Bundle();
                data.putInt("start", start);
                data.putString("result", "{\'USERID\':\'ServiceCheck\'}");
                this.activity.handler.sendMessage(AppUtils.createMessage(20, data));
                return;
            }

            // Both the callback and the forwarder receive start, which links the reply to the
            // page's slot. The activity's progressDialog is passed along with them.
            RequestHelper.postJsonWithDialog(this.activity, url, requestData, this.activity.progressDialog, new JsonResultCallback(this, start), new JsonResultForwarder(this, start));
            return;
        }

        if(!"GET".equals(JsonUtil.getString(request, "Method"))) {
            return;
        }

        // Url is treated as a path under pweb/ in the assets, so "a/b.html" reads pweb/a/b.html.
        String path = "pweb/" + JsonUtil.getString(request, "Url");
        String content = AppUtils.readAssetFile(path, this.activity);
        AppUtils.logDebug(new StringBuilder("resultget==").append(content).toString());
        // The asset text is escaped by UrlEscaper before it goes out as message 21 with start,
        // unlike the POST path's fixed reply under message 20.
        String escaped = UrlEscaper.escape(content);
        Bundle data = new Bundle();
        data.putInt("start", start);
        data.putString("result", escaped);
        this.activity.handler.sendMessage(AppUtils.createMessage(21, data));
    }

    @JavascriptInterface
    public void NativeCall_SetTitle(String title, int index) {
        // The title goes out as message 45, and index is not used.
        Message msg = this.activity.handler.obtainMessage(45);
        Bundle data = new Bundle();
        data.putString("title", title);
        msg.setData(data);
        msg.sendToTarget();
    }

    @JavascriptInterface
    public void NativeCall_ShowDialog(String alert) {
        // This uses the same alert key as NativeCall_Alert but sends message 71.
        Message msg = this.activity.handler.obtainMessage(71);
        Bundle data = new Bundle();
        data.putString("alert", alert);
        msg.setData(data);
        msg.sendToTarget();
    }

    /**
     * Stores the trade code and opens the password screen in page number 3.
     */
    @JavascriptInterface
    public void NativeCall_TZM(String tradeCode, int index) {
        // Mode 3 and the trade code are written to AppGlobals before PasswordActivity starts, and
        // index is not used.
        AppGlobals.tradeCode = tradeCode;
        AppGlobals.passwordResultHandler =this.activity.passwordHandler;
        AppGlobals.passwordMode= 3;
        Intent intent = new Intent(this.activity, PasswordActivity.class);
        this.activity.startActivityForResult(intent, 1);
        this.activity.overridePendingTransition(R.anim.forward_enter, R.anim.forward_exit);
    }

    @JavascriptInterface
    public void NativeCall_Toast(final String message) {
        this.activity.handler.post(new Runnable() {
            public void run() {
                // The toast is shown through UiUtil on the handler's thread.
                UiUtil.showToast(activity, message);
            }
        });
    }

    /**
     * The token is kept globally until the next GetActionId clears it. The url becomes both
     * ActionId and PrdId, and the page opens for a result so result codes 11 and 1 flow back.
     * Invalid JSON opens nothing.
     */
    @JavascriptInterface
    public void NativeSetActionId(String json, int index) {
        try {
            // Both keys are optional, so a missing url opens a page whose ActionId and PrdId are
            // empty strings.
            JSONObject object = new JSONObject(json);
            AppGlobals.token = object.optString("data", "");
            String url = object.optString("url", "");
            Intent intent = new Intent(this.activity, NewWebViewActivity.class);
            intent.putExtra("ActionName", "");
            intent.putExtra("ActionId", url);
            intent.putExtra("PrdId", url);
            // Unlike gotoUrl, this page is not finished, so it is still present when the new page
            // returns its result.
            this.activity.startActivityForResult(intent, 1);
            TransitionUtil.applyTransition(this.activity, 0, 0);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
    }
}
