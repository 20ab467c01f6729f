/*
 * Caches one group row's title view and nested grid so GroupAdapter can reuse the row.
 */
package com.melvitix.zybk.adapter;

import android.widget.TextView;

import com.melvitix.zybk.view.GridViewInScrollView;

 final class GroupViewHolder
{
  TextView titleView;
  GridViewInScrollView gridView;
  final GroupAdapter owner;

  GroupViewHolder(GroupAdapter paramGroupAdapter)
  {
    this.owner = paramGroupAdapter;
  }
}
