/*
 * Shows one branch's name, address and phone, read from the launching intent, and wires two
 * actions: opening the map screen and asking to place a call. BranchMapClickListener starts
 * LBSPoiNearbyActivity for a result, and onActivityResult passes result codes 1 and 4 back to this
 * screen's caller before finishing.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.entity.BranchInfo;
import com.melvitix.zybk.ui.BaseActivity;

/** 
* 网点详情的Activity界面
* 类的作用:网点详情的Activity界面，进行网点信息详情界面的数据显示
*/
public class BankBranchInfoActivity extends BaseActivity{
	private TextView nameText;
	private TextView infoText;
	private TextView addressText;
	private LinearLayout mapLayout;
	private LinearLayout callLayout;
	/**
	 * Package-private so the click listeners in this package can read the branch, the phone and
	 * the launching intent.
	 */
	BranchInfo branchInfo;
	String phone;
	Intent intent;
	/** 
	* 主要的功能描述:根据地图界面返回的结果码，带着相同结果关闭当前界面
	*/
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Switches on the result code only, whatever the request code. A back press on the map
		// finishes without setResult, so the cancelled code arrives, falls to default and this
		// screen stays open.
		switch (resultCode) {
		case 1:
			setResult(1);
			finish();
			break;
		case 4:
			setResult(4);
			finish();
			break;
		default:
			break;
		}
	}
	/** 
	* 主要的功能描述:加载资源，设置bankbranchinfo_activity的xml界面，显示用户界面并进行交互
	*/
	@Override
	protected void setCurrentView() {
		// Requires an intent carrying a "bundle" extra with a serializable BranchInfo under
		// "mapwebsite". The same intent is reused later to open the map screen.
		setContentView(R.layout.bankbranchinfo_activity);
		initTitleView(this);
		String index = this.getIntent().getStringExtra("index");
		// A missing index extra also gives the ATM title, because equals is called on the literal
		// and so never throws on null.
		if("1".equals(index)){
			setHeadTitle("网点地图");
		}else{
			setHeadTitle("ATM地图");
		}
		intent = this.getIntent();
		// Without the bundle extra or the serialized branch, this line or the getName call below
		// throws NullPointerException.
		branchInfo = (BranchInfo) intent.getBundleExtra("bundle").getSerializable("mapwebsite");
		nameText = (TextView) this.findViewById(R.id.bankbranchinfo_name);
		infoText = (TextView) this.findViewById(R.id.bank_servicetime);
		addressText = (TextView) this.findViewById(R.id.address_text);
		mapLayout = (LinearLayout) this.findViewById(R.id.map_view_address);
		callLayout = (LinearLayout) this.findViewById(R.id.call_view_address);
		// The address fills the service text and the phone the address text.
		nameText.setText(branchInfo.getName());
		infoText.setText(branchInfo.getAddress());
		mapLayout.setOnClickListener(new BranchMapClickListener(this));
		phone = branchInfo.getPhone();
		addressText.setText(phone);
		callLayout.setOnClickListener(new CallServiceClickListener(this));
	}
}
