/*
 * Caches the compact row's name, code, date and icon views; CompactEntryAdapter stores one as each
 * row's tag.
 */
package com.melvitix.zybk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

 final class CompactEntryViewHolder
{
  TextView nameView;
  ImageView iconView;
  TextView codeView;
  TextView dateView;
  final CompactEntryAdapter owner;

  CompactEntryViewHolder(CompactEntryAdapter adapter)
  {
    this.owner = adapter;
  }
}
