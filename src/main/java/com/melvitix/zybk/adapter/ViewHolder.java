/*
 * Plain field bag holding one cell's title, badge, icon and two layout views.
 */
package com.melvitix.zybk.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ViewHolder {
	public TextView title;
	public ImageView badge;
	public ImageView icon;
	public LinearLayout panel;
	public LinearLayout container;
}
