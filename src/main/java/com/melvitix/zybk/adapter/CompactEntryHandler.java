/*
 * Handler that swaps a CompactEntryAdapter's entries for the ArrayList in msg.obj and refreshes
 * the list. It shows a "no more information" toast when the optional recordNumber equals the new
 * list size.
 */
package com.melvitix.zybk.adapter;

import android.os.Handler;
import android.os.Message;

import com.melvitix.zybk.util.UiUtil;

import java.util.ArrayList;

 final class CompactEntryHandler extends Handler
{
  final CompactEntryAdapter owner;

  CompactEntryHandler(CompactEntryAdapter adapter)
  {
    this.owner = adapter;
  }

  public final void handleMessage(Message msg)
  {
    this.owner.entries = ((ArrayList)msg.obj);
    this.owner.notifyDataSetChanged();
    String recordNumber = msg.getData().getString("recordNumber");
    if ((recordNumber != null) && (Integer.parseInt(recordNumber) == this.owner.entries.size()))
      UiUtil.showToast(this.owner.context, "没有更多信息!");
  }
}
