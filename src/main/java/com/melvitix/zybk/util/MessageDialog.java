/*
 * Shows a centred message dialog with a fixed title, a message and up to two buttons. The
 * constructor stores the text, the type and the right-button listener. onCreate inflates the
 * layout, binds the views, applies type to the left button and sizes the window. A click on either
 * button runs its listener and then cancels the dialog. The back key and outside touches do not
 * close it.
 */
package com.melvitix.zybk.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public final class MessageDialog extends Dialog implements View.OnClickListener{
	
	private Context context;
	private TextView titleView;
	private TextView messageView;
	private String message;
	private String title;
	private Button leftButton;
	private Button rightButton;
	private View divider;
	/**
	 * 左侧按钮监听事件
	 */
	private View.OnClickListener leftListener;
	
	/**
	 * 显示类型        1：隐藏左侧按钮和分隔线；2：显示左侧按钮；默认参数为0
	 */
	private int type=0;
	
	/**
	 * 右侧按钮监听事件
	 */
	private View.OnClickListener rightListener;
	
	/**
	 * A null listener leaves rightListener null, so the right button only closes the dialog.
	 */
	public MessageDialog(Context context, String msg, View.OnClickListener listener,int type) {
		super(context, com.melvitix.zybk.R.style.dialog_style3);                             
		this.context = context;
		this.message = msg;
		this.type=type;
		this.title = "提示";
		if (listener != null)
			this.rightListener = listener;
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case com.melvitix.zybk.R.id.zybk_dialog_left_button:
			if (leftListener != null)
				leftListener.onClick(v);
			break;
		case com.melvitix.zybk.R.id.zybk_dialog_right_button:
			if (rightListener != null)
				rightListener.onClick(v);
			break;
		}
		// Cancel follows the listener call, so the listener runs while the dialog is still
		// showing.
		this.cancel();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; Android rejects window feature requests once content
		// has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);                      
		this.setContentView(com.melvitix.zybk.R.layout.zybk_main_dialog);     
		
		titleView = (TextView) findViewById(com.melvitix.zybk.R.id.zybk_dialog_title);
		messageView = (TextView) findViewById(com.melvitix.zybk.R.id.zybk_dialog_msg);

		leftButton = (Button) findViewById(com.melvitix.zybk.R.id.zybk_dialog_left_button);
		rightButton = (Button) findViewById(com.melvitix.zybk.R.id.zybk_dialog_right_button);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        
		titleView.setText(title);
		messageView.setText(message);
		divider=(View)findViewById(com.melvitix.zybk.R.id.zybk_btn_divider);
		// Any type other than 1 or 2, including the default 0, keeps the visibility set in the
		// layout.
		switch(type){
		case 1:
			leftButton.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
			break;
		case 2:
			leftButton.setVisibility(View.VISIBLE);
			break;
		}
		
		//设置dialog框的宽度为屏幕宽度的90%
		 WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		 Display display = manager.getDefaultDisplay();                                                  
		 WindowManager.LayoutParams lp = getWindow().getAttributes();                                       
		 // The cast truncates: a 1080-pixel display gives 972, and 1081 gives 972 from 972.9.
		 lp.width = (int) (display.getWidth() * 0.9);
		 getWindow().setAttributes(lp);                                                         
		 getWindow().setGravity(Gravity.CENTER);  
		 //设置点击窗口外部区域不消失
		 this.setCancelable(false);
	}


	@Override
	public void show() {
		this.setCanceledOnTouchOutside(false);
		super.show();
	}
}
