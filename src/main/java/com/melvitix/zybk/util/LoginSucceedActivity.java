/*
 * Screen shown after login. It displays the customer's name, bank, login time and account number,
 * lists the available menus, and offers six shortcut tiles. setCurrentView builds displayList by
 * walking AppGlobals.dataArray with parseDisplayList before init hands the list to a MenuAdapter,
 * so that order matters. openMenu turns a tile index into a JSON menu description for
 * MenuLauncher, or opens the branch map for index 3. A result code of 1 from a child screen is
 * passed up and closes this screen.
 */
package com.melvitix.zybk.util;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.adapter.MenuAdapter;
import com.melvitix.zybk.entity.MenuItem;
import com.melvitix.zybk.net2.DisplayListLoader;
import com.melvitix.zybk.net.MenuLauncher;
import com.melvitix.zybk.ui.BaseLastActivity;
import com.melvitix.zybk.ui.financial.wetsite.map.MapWebsiteActivity;
import com.melvitix.zybk.view.ListViewInScrollView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginSucceedActivity extends BaseLastActivity {

	private ListViewInScrollView menuListView;

	private TextView nameText;
	private TextView bankText;
	private TextView timeText;
	private TextView accountText;

	private Button exitButton;

	private LinearLayout summaryLayout;

	private LinearLayout reportLossLayout;

	private LinearLayout detailLayout;

	private LinearLayout mapLayout;

	private LinearLayout transferLayout;

	private LinearLayout crossTransferLayout;

	private DisplayListLoader navigator;

	private JSONArray displayList = null;

	private MenuAdapter menuAdapter = null;

	/**
	 * 按快捷入口序号打开对应的菜单；序号3打开网点地图
	 */
	static void openMenu(LoginSucceedActivity activity, int index) {
		// The key EntryType picks the launch path: "web" goes to openWebMenu and anything else to
		// openLocalMenu. An exception from put is only printed, which leaves the object partly
		// filled.
		JSONObject object = new JSONObject();
		switch (index) {
		case 0:
			try {
				// For example, index 0 yields ActionId "ActInfoQry" with IsLogin set to the string
				// "true" and EntryType "web", wrapped in a MenuItem.
				object.put("ActionName", "账户总览");
				object.put("IsLogin", "true");
				object.put("EntryType", "web");
				object.put("ActionId", "ActInfoQry");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if ("web".equals(object.optString("EntryType"))) {
				new MenuLauncher(activity).openWebMenu(new MenuItem(object));
				break;
			}
			new MenuLauncher(activity).openLocalMenu(new MenuItem(object));
			break;
		case 1:
			try {
				object.put("ActionName", "口头挂失");
				object.put("IsLogin", "true");
				object.put("EntryType", "web");
				object.put("ActionId", "PAccountLost");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if ("web".equals(object.optString("EntryType"))) {
				new MenuLauncher(activity).openWebMenu(new MenuItem(object));
				break;
			}
			new MenuLauncher(activity).openLocalMenu(new MenuItem(object));
			break;
		case 2:
			try {
				object.put("ActionName", "交易明细查询");
				object.put("IsLogin", "true");
				object.put("EntryType", "web");
				object.put("ActionId", "TransferInfoQry");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if ("web".equals(object.optString("EntryType"))) {
				new MenuLauncher(activity).openWebMenu(new MenuItem(object));
				break;
			}
			new MenuLauncher(activity).openLocalMenu(new MenuItem(object));
			break;
		case 3:
			// Instead of a menu, index 3 opens MapWebsiteActivity for result with request code 1.
			activity.startActivityForResult(new Intent(activity, MapWebsiteActivity.class), 1);
			TransitionUtil.applyTransition(activity, 0, 0);
			break;
		case 4:
			try {
				object.put("ActionName", "本行转账");
				object.put("IsLogin", "true");
				object.put("EntryType", "web");
				object.put("ActionId", "SavToSav");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if ("web".equals(object.optString("EntryType"))) {
				new MenuLauncher(activity).openWebMenu(new MenuItem(object));
				break;
			}
			new MenuLauncher(activity).openLocalMenu(new MenuItem(object));
			break;
		case 5:
			try {
				object.put("ActionName", "跨行转账");
				object.put("IsLogin", "true");
				object.put("EntryType", "web");
				object.put("ActionId", "PBankCrossTransfer");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if ("web".equals(object.optString("EntryType"))) {
				new MenuLauncher(activity).openWebMenu(new MenuItem(object));
				break;
			}
			new MenuLauncher(activity).openLocalMenu(new MenuItem(object));
			break;
		// Indices outside 0–5 do nothing.
		default:
			break;
		}
	}

	@Override
	protected void setCurrentView() {
		setContentView(R.layout.activity_login_succeed);
		initTitleView(LoginSucceedActivity.this);
		setHeadTitle("登录成功");

		// parseDisplayList only appends, so the list is replaced with a fresh one before parsing.
		// init then reads the finished list.
		displayList = new JSONArray();
		parseDisplayList(AppGlobals.dataArray);

		init();
	}
	
	
	@Override
	protected void resetView(int page) {
		super.resetView(page);
		// After the base handling, result code 10 is set for the screen that started this one.
		setResult(10);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 1 from a child is handled: it is forwarded as this screen's result and
		// the screen closes.
		switch (resultCode) {
		case 1:
			setResult(1);
			finish();
			break;
		}
	}

	// 遍历菜单列表，将没有子菜单并且是已开通的应用放到displayList中
	public void parseDisplayList(JSONArray jsonArray) {
		// Recursive walk, and jsonArray must not be null. Entries with ActionId "100001" are
		// skipped along with their children. An entry with a MenuList recurses when its ActionId
		// is 300001, 200001 or 400001, or when its list is non-empty. Any other entry is added
		// only if actionNameMap has its ActionId. For example, a group with MenuList [A, B]
		// recurses, a 300001 group with an empty list adds nothing, and a leaf with ActionId X is
		// kept only if X is a key.
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject entry = JsonUtil.getObjectAt(jsonArray, i);
			if(!"100001".equals(JsonUtil.getString(entry, "ActionId"))){
				if (JsonUtil.getJSONArray(entry, "MenuList")!=null) {
					if("300001".equals(JsonUtil.getString(entry, "ActionId")) || "200001".equals(JsonUtil.getString(entry, "ActionId")) || "400001".equals(JsonUtil.getString(entry, "ActionId")) || JsonUtil.getJSONArray(entry, "MenuList").length()>0){
						parseDisplayList(JsonUtil.getJSONArray(entry, "MenuList"));
					}else {
						if (AppGlobals.actionNameMap.containsKey(JsonUtil.getString(entry, "ActionId"))) {
							displayList.put(entry);
						}
					}
				} else {
					if (AppGlobals.actionNameMap.containsKey(JsonUtil.getString(entry, "ActionId"))) {
							displayList.put(entry);
					}
				}
			}
		}
	}

	public void init() {
		navigator = new DisplayListLoader(this);
		menuAdapter = new MenuAdapter(this, displayList);
		menuListView = (ListViewInScrollView) findViewById(R.id.menu_list);
		menuListView.setAdapter(menuAdapter);
		nameText = (TextView) findViewById(R.id.succeed_client_name);
		bankText = (TextView) findViewById(R.id.succeed_bank_name);
		timeText = (TextView) findViewById(R.id.succeed_time_text);
		accountText = (TextView) findViewById(R.id.succeed_accountnum_text);
		// These fixed texts remain only when accountInfo is null. Otherwise the values below
		// overwrite them, and accountText is set only in that case.
		nameText.setText("张三");
		bankText.setText("示例金融");
		timeText.setText("2014-08-23 16:43:23");
		if (AppGlobals.accountInfo != null) {
			nameText.setText(AppGlobals.accountInfo.getCustomerName());
			bankText.setText(AppGlobals.accountInfo.getBankName());
			timeText.setText(AppGlobals.accountInfo.getLoginTime());
			accountText.setText(AppGlobals.accountInfo.getAccountNo());
		}
		exitButton = (Button) findViewById(R.id.exit_button);
		// LogoutClickListener receives this activity to handle the exit button.
		exitButton.setOnClickListener(new LogoutClickListener(this));

		summaryLayout = (LinearLayout) findViewById(R.id.summary_linear);
		reportLossLayout = (LinearLayout) findViewById(R.id.reportloss_linear);
		detailLayout = (LinearLayout) findViewById(R.id.detail_linear);
		mapLayout = (LinearLayout) findViewById(R.id.map_linear);
		transferLayout = (LinearLayout) findViewById(R.id.transfer_linear);
		crossTransferLayout = (LinearLayout) findViewById(R.id.crosstransfer_linear);

		// All six tiles share one listener instance.
		summaryLayout.setOnClickListener(itemClickListener);
		reportLossLayout.setOnClickListener(itemClickListener);
		detailLayout.setOnClickListener(itemClickListener);
		mapLayout.setOnClickListener(itemClickListener);
		transferLayout.setOnClickListener(itemClickListener);
		crossTransferLayout.setOnClickListener(itemClickListener);
	}

	/**
	 * Built by the field initializer during construction, so it is ready before init assigns it to
	 * the tiles.
	 */
	private View.OnClickListener itemClickListener=new SucceedMenuClickListener(this);
}
