/*
 * Caches the name, code, date, amount and icon views of one entry_item row so EntryAdapter can
 * reuse the row.
 */
package com.melvitix.zybk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

 final class EntryViewHolder
{
  TextView nameView;
  ImageView iconView;
  TextView codeView;
  TextView dateView;
  TextView amountView;
  final EntryAdapter owner;

  EntryViewHolder(EntryAdapter adapter)
  {
    this.owner = adapter;
  }
}
