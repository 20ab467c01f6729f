/*
 * Lists three selectable phone numbers and a website link on a screen built through BaseActivity's
 * setCurrentView hook. Tapping a number stores its displayed text in selectedPhone and opens a
 * confirm dialog whose listeners receive this activity.
 */
package com.melvitix.zybk.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.util.UiUtil;

public class KefuActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Package-visible so the dialog listeners, which are given this activity, can read the chosen
	 * number.
	 */
	String selectedPhone;
	private TextView phoneView1;
	private TextView phoneView2;
	private TextView phoneView3;
	TextView websiteButton;
	
	@Override
	protected void onResume() {
		super.onResume();
		notShow();
		isShow();
	}
	
	@Override
	protected void setCurrentView() {
		setContentView(R.layout.kefu_main);
		initTitleView(this);
		setHeadTitle("联系客服");
		
		websiteButton = (TextView)findViewById(R.id.website_button);
		
		phoneView1 = (TextView) findViewById(R.id.phone_option_1);
		phoneView2 = (TextView) findViewById(R.id.phone_option_2);
		phoneView3 = (TextView) findViewById(R.id.phone_option_3);
		
		phoneView1.setOnClickListener(this);
		phoneView2.setOnClickListener(this);
		phoneView3.setOnClickListener(this);
		
		websiteButton.setOnClickListener(new KefuWebsiteClickListener(this));
	}

	@Override
	public void onClick(View v) {
		// Only the three phone views use this listener, so one case always matches and sets
		// selectedPhone before the dialog opens.
		switch (v.getId()) {
		case R.id.phone_option_1:
			selectedPhone = phoneView1.getText().toString();
			break;
		case R.id.phone_option_2:
			selectedPhone = phoneView2.getText().toString();
			break;
		case R.id.phone_option_3:
			selectedPhone = phoneView3.getText().toString();
			break;
		}
		
		View.OnClickListener confirmListener = new DialConfirmListener(this);
		View.OnClickListener cancelListener = new KefuNoopClickListener(this);
		UiUtil.showDialog(this, "是否拨打客服电话?", confirmListener, cancelListener);
	}
}
