/*
 * Bottom-anchored option sheet. The constructor inflates the layout itself. showMenu then adds one
 * row per item, wires the cancel button, and shows the window at ninety percent of the screen
 * width. Picking a row closes the dialog before the caller hears of the choice.
 */
package com.melvitix.zybk.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.entity.MenuItem;

import java.util.ArrayList;

public final class MenuDialog extends Dialog implements View.OnClickListener {
	private Context context;
	private View contentView;
	private LinearLayout menuContainer;
	private TextView titleView;
	private LinearLayout cancelButton;
	private String title;

	public MenuDialog(Context context) {
		super(context, R.style.AlertDialog);
		this.context = context;
		// Called directly so the rows container and the cancel button exist before showMenu uses
		// them.
		onCreate(null);
	}

	public final void showMenu(ArrayList<MenuItem> menuItems,
			MenuItemSelectListener itemSelectListener,
			View.OnClickListener cancelListener) {
		// Rows are appended to the container, so a second showMenu call adds to the rows already
		// there.
		for (int i = 0; i < menuItems.size(); i++) {
			LayoutInflater inflater = LayoutInflater.from(this.context);
			LinearLayout item = (LinearLayout) inflater.inflate(
					R.layout.menu_item, null);
			TextView itemName = (TextView) item
					.findViewById(R.id.txtv_menu_item_name);

			MenuItem menuItem = menuItems.get(i);
			item.setOnClickListener(new MenuItemClickListener(this,
					itemSelectListener, menuItem));
			itemName.setText(menuItem.getActionName());
			menuContainer.addView(item);
		}
		// Only the caller's listener handles clicks on the cancel row.
		cancelButton.setOnClickListener(cancelListener);

		this.setContentView(contentView);
		this.show();
	}

	@Override
	public final void onClick(View view) {
		// Cancels only for the cancel row's id; clicks on other views are ignored.
		switch (view.getId()) {
		case R.id.linl_cancel:
			cancel();
			break;
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this.context);
		contentView = inflater.inflate(R.layout.dialog_menu, null);
		titleView = (TextView) contentView
				.findViewById(R.id.txtv_menu_dialog_title);
		// title is still null during the constructor's call, so the title view ends up hidden.
		if (this.title == null || this.title.equals("")) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setText(this.title);
		}
		cancelButton = (LinearLayout) contentView.findViewById(R.id.linl_cancel);
		menuContainer = (LinearLayout) contentView
				.findViewById(R.id.linl_menu_container);
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void show() {
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		Display display = windowManager.getDefaultDisplay();
		display.getMetrics(dm);
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();

		int width = dm.widthPixels; // 取得屏幕宽度
		// Example: a 1080-pixel-wide screen gives a dialog 972 pixels wide.
		lp.width = (int) (width * 0.9); // 宽度为 屏幕的90%
		this.getWindow().setAttributes(lp);

		this.getWindow().setGravity(Gravity.BOTTOM);
		this.getWindow().setWindowAnimations(R.style.dialogWindowAnim); // 设置窗口弹出动画

		// Touching outside the dialog also closes it.
		setCanceledOnTouchOutside(true);
		super.show();
	}
}
