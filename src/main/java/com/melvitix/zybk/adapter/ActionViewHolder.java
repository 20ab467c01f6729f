/*
 * Holder for one action row's title, icon, badge and container LinearLayout views.
 */
package com.melvitix.zybk.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

 final class ActionViewHolder
{
  public TextView title;
  public ImageView icon;
  public ImageView badge;
  public LinearLayout container;
}
