package com.melvitix.zybk.adapter;

import android.os.Handler;
import android.os.Message;

import com.melvitix.zybk.util.UiUtil;

import java.util.ArrayList;

 /**
  * Swaps in a new list and tells the user when nothing more is left to load.
  */
 final class EntryHandler extends Handler
{
  final EntryAdapter owner;

  EntryHandler(EntryAdapter paramEntryAdapter)
  {
    this.owner = paramEntryAdapter;
  }

  public final void handleMessage(Message paramMessage)
  {
    this.owner.entries = ((ArrayList)paramMessage.obj);
    this.owner.notifyDataSetChanged();
    String str = paramMessage.getData().getString("recordNumber");
    // recordNumber, when present, must be numeric; a value equal to the list size means there are
    // no more records.
    if ((str != null) && (Integer.parseInt(str) == this.owner.entries.size()))
      UiUtil.showToast(this.owner.context, "没有更多信息!");
  }
}
