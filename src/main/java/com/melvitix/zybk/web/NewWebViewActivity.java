/*
 * Hosts a WebView that loads a bundled HTML page from the app's assets and links it to native
 * screens through a registered JavaScript bridge object. Work for the page arrives as numbered
 * messages on handler, and handleMessage turns each code into native UI (wait dialog, alerts,
 * title, menus, back button) or answers the page by loading a javascript: URL that calls
 * NativeCall.csii__callback[index] or NativeCall.csii__data[index].receive. setCurrentView must
 * run first, because it builds the WebView and splash views that the message cases use. The back
 * key, back() and nativeGoback share backFlag and backButtonShown to decide whether the page
 * handles Back or the activity finishes. Some cases also read and clear process-wide state in
 * AppGlobals.
 */
package com.melvitix.zybk.web;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.entity.MenuItem;
import com.melvitix.zybk.entity.UserInfo;
import com.melvitix.zybk.net2.MenuNavigator;
import com.melvitix.zybk.ui.BaseLastActivity;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.JsonUtil;
import com.melvitix.zybk.util.LocalSAEditText;
import com.melvitix.zybk.util.TransitionUtil;
import com.melvitix.zybk.util.UiUtil;
import com.melvitix.zybk.view.MenuDialog;
import com.melvitix.zybk.view.TipDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

@SuppressLint("NewApi")
public class NewWebViewActivity extends BaseLastActivity implements Handler.Callback {
    /**
     * Being static, one value is shared by every instance of this activity; case 9 inserts it as
     * the callback index, so while it still holds -1 the generated script indexes slot -1.
     */
    static int callbackIndex = -1; // 日历js函数的索引
    private LocalSAEditText editText;
    private ResizeRelativeLayout resizeLayout;
    private LinearLayout splashLayout;
    private ImageView logoView;
    private Animation logoAnimation, forwardAnimation, enterAnimation, backAnimation, leaveAnimation;
    WebView webView;
    String actionId;
    private String prdId;
    String actionName;
    private boolean enabled = true; //是否允许操作
    private TextView titleView;
    /**
     * Only the exact text "true" lets nativeGoback hand Back to the page; any other value,
     * including the initial empty string, makes Back finish the activity.
     */
    public String backFlag = "";//页面是否已加载完成，可由JS处理返回
    /**
     * Kept as text rather than a boolean: case 4 writes "false", case 411 writes "true", and
     * nativeGoback compares against "true".
     */
    public String backButtonShown = "true";//是否显示返回键
    /**
     * The callback index that case 200 uses in place of a bundle value.
     */
    int authIndex = 0;

    /**
     * The single-argument Handler constructor binds to the looper of the thread that builds this
     * activity, so handleMessage runs there.
     */
    final Handler handler = new Handler(this);
    /**
     * Passed as both flags and mask to setFlags in setUpWebView, which turns hardware acceleration
     * on for the window.
     */
    private final int hardwareAcceleratedFlag = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;

    Dialog progressDialog = null;
    /**
     * Counts show requests (case 5) against hide requests (case 6) so that nested masks share one
     * wait dialog.
     */
    private int maskCount = 0;
    boolean loaded = false;
    boolean alive = true;
    boolean visibleFlag = true;
    MenuNavigator loadingHelper = null;
    Handler passwordHandler = new CallbackHandler(this);
    /**
     * setUpWebView attaches this same listener instance to both leaveAnimation and backAnimation.
     */
    private Animation.AnimationListener animationListener = new AnimationEndListener(this);


    /**
     * Result code 11 makes a parent that started this activity for a result finish as well, as
     * onActivityResult below does when it receives 11. The transition is applied after finish.
     */
    @JavascriptInterface
    public void NativeCall_Finish() {
        setResult(11);
        finish();
        TransitionUtil.applyTransition(NewWebViewActivity.this, 0,1);
    }

    /**
     * Finishes without setting a result; nativeGoback uses this path.
     */
    @JavascriptInterface
    public void NativeCall_Finishs() {
        finish();
        TransitionUtil.applyTransition(NewWebViewActivity.this, 0,1);
    }

    /**
     * Runs the same script as message 19, so whether Back navigates inside the page is decided by
     * page-side script.
     */
    @Override
    protected void back() {
        //判断是否为返回页
        webView.loadUrl("javascript:NativeCall.androidGetValue(\"CSII.CanGoBack(NativeCall.goBack())\")");
    }


    /**
     * Bridge calls post here so that view and WebView work runs on the handler's thread. Once
     * onDestroy clears alive, queued messages are dropped without touching the destroyed WebView.
     * Every message is reported as handled, including unknown codes.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (alive) {
            AppUtils.logDebug("==handleMessage接收到消息===="+msg.what);
            switch (msg.what) {
                // Codes 4 and 411 keep backButtonShown in step with the base class's notShow and
                // isShow.
                case 4:
                    this.backButtonShown = "false";
                    super.notShow();
                    break;
                case 411:
                    super.isShow();
                    this.backButtonShown = "true";
                    break;
                // Trace: the first show at count 0 opens the dialog and count becomes 1; a second
                // show raises it to 2 without a new dialog. If the dialog is still null and the
                // activity is not finishing, it is opened again here.
                case 5:// 显示Mask窗口
                    if (maskCount == 0) {
                        progressDialog = UiUtil.showWaitDialog(this);
                    }
                    maskCount++;
                    if (progressDialog == null) {
                        if (!isFinishing()) {
                            progressDialog = UiUtil.showWaitDialog(this);
                        }
                    }
                    break;
                // The first hide dismisses the dialog whatever the count, so from count 2 one hide
                // leaves count 1 and no dialog; a later show then reopens it through the null
                // check above.
                case 6:// 隐藏Mask窗口
                    if (!isFinishing()) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }
                    // This second dismiss only matters when the block above was skipped because
                    // the activity is finishing.
                    if (maskCount == 1) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                    maskCount--;
                    webView.invalidate();
                    break;
                case 7:// 显示Alert弹出框
                    Bundle data = msg.getData();
                    String alert = data.getString("alert");
                    UiUtil.showMessageWithButton(this, alert, //
                        new EmptyClickListener(NewWebViewActivity.this));
                    break;
                // The m_index value goes to ConfirmClickListener, and conf_msg is the dialog text.
                case 8:// 显示Confirm确认框
                    Bundle conf = msg.getData();
                    String conf_title = conf.getString("conf_title");
                    String conf_msg = conf.getString("conf_msg");
                    String conf_bt_ok = conf.getString("conf_bt_ok");
                    String conf_bt_cancel = conf.getString("conf_bt_cancel");
                    int index = conf.getInt("m_index");
                    UiUtil.showDialog(this, conf_msg, //
                        new ConfirmClickListener(NewWebViewActivity.this, index), //
                        new CancelClickListener(NewWebViewActivity.this));
                    break;
                // The date text is placed between single quotes as it arrives, so the callback
                // receives it as a JavaScript string.
                case 9: // 回调日期
                    String date = msg.getData().getString("date");
                    webView.loadUrl("javascript:NativeCall.csii__callback[" + callbackIndex + "]('" + date + "')");
                    break;
                case 16: // 转场效果
                    splashLayout.setVisibility(LinearLayout.GONE);
                    webView.setVisibility(WebView.VISIBLE);
                    webView.requestFocus();
                    webView.invalidate();
                    break;
                // Bundle.getInt returns 0 when "index" is missing, so without a bundle or key the
                // page's callback slot 0 is called.
                case 17: // 转场效果
                    splashLayout.setVisibility(LinearLayout.GONE);
                    int forwardIndex = 0;
                    Bundle bun = msg.getData();
                    if (bun != null) {
                        forwardIndex = bun.getInt("index");
                    }
                    webView.loadUrl("javascript:NativeCall.csii__callback[" + forwardIndex + "]()");
                    break;
                case 19:
                    webView.loadUrl("javascript:NativeCall.androidGetValue(\"CSII.CanGoBack(NativeCall.goBack())\")");
                    break;
                // The "start" value selects the csii__data slot. toJsValue turns the result into a
                // script literal: {"a":1} is inserted as an object, 12 as a number, and a null
                // result as null.
                case 20:  //返回POST请求结果
                    int postMethod = 0;
                    Bundle data1 = msg.getData();
                    String result3 = "";
                    if (data1 != null) {
                        postMethod = data1.getInt("start");
                        result3 = data1.getString("result");
                    } else {
                        result3 = "";
                    }
                    webView.loadUrl("javascript:NativeCall.csii__data[" + postMethod + "].receive(200," + toJsValue(result3) + ")");
                    AppUtils.logDebug("post给vx的请求回来的数据====" + result3);
                    break;
                // Unlike case 20, the text skips toJsValue and goes inside unescape('...') as is,
                // so the page receives a string with %XX sequences decoded.
                case 21: //返回GET请求读取的本地数据
                    int getMethod = 0;
                    Bundle data2 = msg.getData();
                    String  result2 = "";
                    if (data2 != null) {
                        getMethod = data2.getInt("start");
                        result2 = data2.getString("result");
                    } else {
                        result2 = "";
                    }
                    webView.loadUrl("javascript:NativeCall.csii__data[" + getMethod + "].receive(200," + "unescape('" + result2 + "')" + ")");
                    break;
                case 45:// 设置标题
                    Bundle data3 = msg.getData();
                    String title = data3.getString("title");
                    setHeadTitle(title);
                    break;
                // Each entry's name and actionId become the ActionName and ActionId of a MenuItem;
                // an entry lacking either key throws JSONException, is logged and left out, and
                // the rest are still shown.
                case 70:// 显示底部菜单
                    Bundle data4 = msg.getData();
                    String menu = data4.getString("menu");
                    JSONArray array = JsonUtil.parseArray(menu);
                    ArrayList<MenuItem> menuItems = new ArrayList<MenuItem>();
                    for(int i =0;i<array.length();i++){
                        JSONObject item = array.optJSONObject(i);
                        JSONObject menuJson = new JSONObject();
                        try {
                            menuJson.put("ActionName", item.getString("name"));
                            menuJson.put("ActionId", item.getString("actionId"));
                            MenuItem menuItem = new MenuItem(menuJson);
                            menuItems.add(menuItem);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    MenuDialog menuDialog = new MenuDialog(this);
                    menuDialog.showMenu(menuItems, new MenuItemSelectListener(NewWebViewActivity.this), new FinishClickListener(NewWebViewActivity.this));
                    break;
                // Reads the same "alert" key as case 7 but shows it in a TipDialog.
                case 71:// 显示Alert弹出框
                    Bundle data5 = msg.getData();
                    String alert71 = data5.getString("alert");
                    TipDialog tipDialog = new TipDialog(this, alert71);
                    tipDialog.show();
                    break;
                // When no user info is stored, the page gets an object whose fields are all empty
                // strings. After the callback, both userJson and token are cleared, so a second
                // GetActionId call gets the blank object. String.valueOf turns a null actionId or
                // prdId into the text "null" before quoting.
                case 100:// 获取当前用户APP中的信息
                    int actionIdIndex = 0;
                    if (AppGlobals.userJson == null) {
                        JSONObject blankUser = new JSONObject();
                        try {
                            blankUser.put("AuthModes", "");
                            blankUser.put("CifName", "");
                            blankUser.put("CifNumber", "");
                            blankUser.put("CurrentAcNo", "");
                            blankUser.put("Gender", "");
                            blankUser.put("IdentityNo", "");
                            blankUser.put("IdentityType", "");
                            blankUser.put("IsMachine", "");
                            blankUser.put("LastLoginTime", "");
                            blankUser.put("UserId", "");
                            blankUser.put("LoginType", "");
                            blankUser.put("UserName", "");
                            blankUser.put("MobilePhone", "");
                            blankUser.put("SecreNotice", "");
                            blankUser.put("SimplePassWord", "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AppGlobals.userJson = blankUser;
                    }
                    Bundle actionIdData = msg.getData();
                    if (actionIdData != null) {
                        actionIdIndex = actionIdData.getInt("index");
                    }

                    // All three arguments are JSON-quoted strings, so the user object reaches the
                    // page as text it has to parse, not as an object.
                    webView.loadUrl("javascript:NativeCall.csii__callback[" + actionIdIndex + "](" + JSONObject.quote(String.valueOf(this.actionId)) + "," + JSONObject.quote(String.valueOf(prdId)) + "," + JSONObject.quote(String.valueOf(AppGlobals.userJson)) + ")");
                    AppGlobals.userJson = null;
                    AppGlobals.token = "";
                    break;
                // Nothing in the app chooses a product (AppGlobals.userInfo): as for 100, a blank one is
                // sent then. The page receives one quoted string, {"List":[{...}]}, which it parses.
                case 101:// 理财购买
                    if (AppGlobals.userInfo == null) {
                        AppGlobals.userInfo = new UserInfo();
                    }
                    int financialIndex = 0;
                    Bundle financialData = msg.getData();
                    if (financialData != null) {
                        financialIndex = financialData.getInt("index");
                    }
                    JSONObject product = new  JSONObject();
                    try {
                        // Where a getter returns null, org.json's put removes that key rather than
                        // storing it, so the product object may lack it.
                        product.put("PrdCode", AppGlobals.userInfo.getPrdCode()); //产品代码
                        product.put("PrdName", AppGlobals.userInfo.getPrdName());// 产品名称
                        product.put("PrdLimitDay", AppGlobals.userInfo.getPrdLimitDay());// 期限
                        product.put("RiskLevel", AppGlobals.userInfo.getRiskLevel());//风险等级
                        product.put("RiskName", AppGlobals.userInfo.getRiskName()); //风险等级名称
                        product.put("GuestRate", AppGlobals.userInfo.getGuestRate()); //预期收益率
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(product);
                    JSONObject res = new JSONObject();
                    try {
                        res.put("List",jsonArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    webView.loadUrl("javascript:NativeCall.csii__callback[" + financialIndex + "](" + JSONObject.quote(res.toString()) + ")");
                    break;
                // Same callback pattern as case 17: hide the splash, then call the slot from
                // "index", which defaults to 0.
                case 170://结束跳转页面
                    splashLayout.setVisibility(LinearLayout.GONE);
                    int backIndex = 0;
                    Bundle bun2 = msg.getData();
                    if (bun2 != null) {
                        backIndex = bun2.getInt("index");
                    }
                    webView.loadUrl("javascript:NativeCall.csii__callback[" + backIndex + "]()");
                    break;
                // Uses the authIndex field instead of a bundle value, so the slot called is
                // whatever authIndex held when the message is handled.
                case 200:
                    webView.loadUrl("javascript:NativeCall.csii__callback[" + authIndex + "]()");
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * Builds a JavaScript literal from response text. Parsed objects and arrays are written back
     * out, strings are re-quoted, and numbers, booleans and JSON null go through String.valueOf.
     * Only the first value is read, so {}x yields {}. Text that fails to parse is quoted whole, so
     * it still reaches the page as a string.
     */
    private static String toJsValue(String json) {
        if (json == null) {
            return "null";
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                return value.toString();
            }
            if (value instanceof String) {
                return JSONObject.quote((String) value);
            }
            return String.valueOf(value);
        } catch (JSONException e) {
            return JSONObject.quote(json);
        }
    }

    /**
     * Back reaches the page only when the back button is shown and backFlag is "true"; then
     * message 19 asks the page to go back. Otherwise the wait dialog is dismissed and dropped, and
     * the activity finishes.
     */
    @JavascriptInterface
    public void nativeGoback(){
        if(!"true".equals(this.backButtonShown)){
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = null;//回收progressDialog，避免内存泄露
            this.NativeCall_Finishs();
        }else{
            AppUtils.logDebug("BackFlag = "+this.backFlag);
            if("true".equals(this.backFlag)){
                handler.sendEmptyMessage(19);
            }else{
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                progressDialog = null;//回收progressDialog，避免内存泄露
                this.NativeCall_Finishs();
            }
        }
    }


    /**
     * Code 11 only finishes this activity, while code 1 is also passed up through setResult(1), so
     * a chain of these activities unwinds together.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 11) {
            this.finish();
            TransitionUtil.applyTransition(NewWebViewActivity.this, 0,1);
        }else if(resultCode == 1){
            setResult(1);
            this.finish();
            TransitionUtil.applyTransition(NewWebViewActivity.this, 0,1);
        }
    }

    /**
     * alive is cleared after the WebView is destroyed, and handleMessage checks it before using
     * webView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (editText != null) {
            editText.onDestroy();
        }
        if (webView != null) {
            // Child views are removed before destroy is called on the WebView.
            webView.removeAllViews();
            webView.destroy();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        alive = false;
        // Clears a process-wide flag, so any other screen reading it sees false after this
        // activity is destroyed.
        AppGlobals.alwaysShowTip = false;
        System.gc();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is consumed; every other key returns false without calling super.
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            nativeGoback();
            handled = true;
        }
        return handled;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    protected void onResume() {
        super.onResume();
       // isShow runs last, after notShow, and backButtonShown is not read here.
       super.notShow();
        super.isShow();
    }


    @Override
    protected void setCurrentView() {
        // The layout has to be set before any findViewById; resizeLayout is looked up before
        // setUpWebView, which registers a listener on it.
        setContentView(R.layout.activity_web);
        initTitleView(this);
        loadingHelper = new MenuNavigator(this);
        resizeLayout = (ResizeRelativeLayout) findViewById(R.id.parent_layout);
        setUpWebView();
    }


    @SuppressLint( {"SetJavaScriptEnabled", "JavascriptInterface"})
    public void setUpWebView() {
        this.getWindow().setFlags(this.hardwareAcceleratedFlag, this.hardwareAcceleratedFlag);
        // ActionName becomes the title, while ActionId and PrdId are kept for case 100's callback.
        Intent intent = getIntent();
        actionName = intent.getStringExtra("ActionName");
        setHeadTitle(actionName);
        actionId = intent.getStringExtra("ActionId");
        prdId = intent.getStringExtra("PrdId");
        titleView = (TextView) findViewById(R.id.head_title);
        splashLayout = (LinearLayout) findViewById(R.id.splash_layout);
        logoView = (ImageView) findViewById(R.id.splash_logo);
        logoAnimation = AnimationUtils.loadAnimation(this, R.anim.logo_scale);
        forwardAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_forward_out);
        enterAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_forward_in);
        backAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_back_out);
        leaveAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_back_in);
        // The logo animation starts on the splash view, which stays visible until case 16, 17 or
        // 170 hides it.
        logoView.startAnimation(logoAnimation);
        leaveAnimation.setAnimationListener(animationListener);
        backAnimation.setAnimationListener(animationListener);
        webView = (WebView) findViewById(R.id.webview);
        webView.setBackgroundColor(Color.parseColor("#01ffffff"));
        webView.requestFocus();
        webView.requestFocusFromTouch();
        WebSettings settings = webView.getSettings();
        //设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(false);

        // The page script reaches native code through the object registered under the name CSII;
        // the back scripts above call CSII.CanGoBack.
        webView.addJavascriptInterface(new MyJavaScriptInterface(this), "CSII");
        webView.setWebChromeClient(new CustomChromeClient(this, (byte) 0));
        webView.setWebViewClient(new CustomWebViewClient(this, (byte) 0));
        this.webView.loadUrl("file:///android_asset/pweb/samples/index.html");
        webView.invalidate();
        // The size listener is set after loading starts, so it only sees size changes from then
        // on.
        resizeLayout.setSizeChangedListener(new SizeChangeListener(this));
        AppUtils.logDebug("===初始化URL==BaseUrlOfWebView==" + "file:///android_asset/pweb/samples/index.html");
    }
}
