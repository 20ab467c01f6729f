/*
 * Caches the container, title and icon views of one menu_list_item row so MenuAdapter can reuse
 * the row.
 */
package com.melvitix.zybk.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

 final class MenuViewHolder
{
  LinearLayout container;
  TextView titleView;
  ImageView iconView;
  final MenuAdapter owner;

  MenuViewHolder(MenuAdapter paramMenuAdapter)
  {
    this.owner = paramMenuAdapter;
  }
}
