/*
 * Shows the version check screen. setCurrentView sets the layout and title, fills the version text
 * from the versionName the package manager reports, and attaches UpdateClickListener to the update
 * button. onResume calls notShow and then isShow.
 */
package com.melvitix.zybk.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import com.melvitix.zybk.R;

public class UpdateActivity extends BaseActivity {

	/**
	 * Created with the activity and bound to the looper of the thread that constructs it.
	 */
	Handler handler = new Handler();
	private TextView versionText;
	private Button updateButton;
	private PackageInfo packageInfo;

	@Override
	protected void onResume() {
		super.onResume();
		notShow();
		isShow();
	}

	@Override
	protected void setCurrentView() {
		this.setContentView(R.layout.activity_version);
		initTitleView(this);
		this.setHeadTitle("版本检查");
		// 获取程序包信息，以供日后使用
		PackageManager pm = this.getPackageManager();
		try {
			packageInfo = pm.getPackageInfo(this.getPackageName(),
					PackageManager.GET_SIGNATURES);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		versionText = (TextView) findViewById(R.id.version_text);
		versionText.setText("手机银行 " + " V" + packageInfo.versionName);
		updateButton = (Button) findViewById(R.id.update_button);
		// The listener gets this activity, which lets it reach package-visible members such as
		// handler.
		updateButton.setOnClickListener(new UpdateClickListener(this));
	}
}
