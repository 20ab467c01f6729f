/*
 * Receives the date picked in a dialog, writes it into the shared Calendar, formats it as
 * yyyy-MM-dd and posts it to the activity's handler as message 9 under key date.
 */
package com.melvitix.zybk.web;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Message;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期选择时点击确定的监听器
 */
final class DateSetListener implements DatePickerDialog.OnDateSetListener {
	/**
	 * 日期控制对象Calendar实例
	 */
	private final Calendar calendar;
	/**
	 * 对应的MyJavaScriptInterface实例
	 */
	final MyJavaScriptInterface bridge;

	DateSetListener(MyJavaScriptInterface myJavaScriptInterface,Calendar calendar) {
		this.bridge = myJavaScriptInterface;
		// 保存当前的日期对象，以便更改时可以参考
		this.calendar = calendar;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// The Calendar passed in is changed in place, so its owner sees the picked date too.
		calendar.set(Calendar.YEAR, year);
		// monthOfYear is zero-based like Calendar.MONTH, so it is stored as is; a month of 0
		// formats as 01.
		calendar.set(Calendar.MONTH, monthOfYear);
		calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		// 按yyyy-MM-dd格式化日期对象
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String dateSet = format.format(calendar.getTime());
		Bundle data = new Bundle();
		data.putString("date", dateSet);
		Message message = new Message();
        message.what = 9;
        message.setData(data);
		bridge.activity.handler.sendMessage(message);
	}
}
