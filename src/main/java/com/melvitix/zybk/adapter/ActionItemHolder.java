/*
 * View holder that caches the title and icon of one item_action row and is stored as the row's
 * tag.
 */
package com.melvitix.zybk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

 final class ActionItemHolder
{
  public TextView title;
  public ImageView icon;
}
