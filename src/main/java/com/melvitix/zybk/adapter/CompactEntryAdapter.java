package com.melvitix.zybk.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.entity.OrderInfo;

import java.util.ArrayList;

/**
 * Same as EntryAdapter but without the amount line, using its own compact row layout.
 */
public final class CompactEntryAdapter extends BaseAdapter
{
  ArrayList<OrderInfo> entries;
  Context context;
  /**
   * Messages to this handler replace the entries list this adapter reads.
   */
  public Handler handler = new CompactEntryHandler(this);

  public CompactEntryAdapter(Context paramContext, ArrayList<OrderInfo> paramArrayList)
  {
    this.context = paramContext;
    this.entries = paramArrayList;
  }

  public final int getCount()
  {
    return this.entries.size();
  }

  public final Object getItem(int paramInt)
  {
    // Returns the position boxed as an Integer, not the OrderInfo at that position.
    return Integer.valueOf(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    CompactEntryViewHolder localCompactEntryViewHolder;
    // Inflate and cache the view lookups only for new rows; recycled rows reuse the tag.
    if (paramView == null)
    {
      paramView = LayoutInflater.from(this.context).inflate(R.layout.entry_item_compact, null);
      localCompactEntryViewHolder = new CompactEntryViewHolder(this);
      localCompactEntryViewHolder.nameView = ((TextView)paramView.findViewById(R.id.nameView));
      localCompactEntryViewHolder.codeView = ((TextView)paramView.findViewById(R.id.codeView));
      localCompactEntryViewHolder.dateView = ((TextView)paramView.findViewById(R.id.dateView));
      localCompactEntryViewHolder.iconView = ((ImageView)paramView.findViewById(R.id.entry_icon));
      paramView.setTag(localCompactEntryViewHolder);
    }
    else
    {
      localCompactEntryViewHolder = (CompactEntryViewHolder)paramView.getTag();
    }
    OrderInfo localOrderInfo = (OrderInfo)this.entries.get(paramInt);
    // Mapping: nameView shows the order id, codeView the status, dateView the order number.
    localCompactEntryViewHolder.nameView.setText(localOrderInfo.getOrderId().toString());
    localCompactEntryViewHolder.codeView.setText(localOrderInfo.getStatus().toString());
    localCompactEntryViewHolder.dateView.setText(localOrderInfo.getOrderNo().toString());
    // The constant goes first so a null time falls through to url_link.
    if ("ATM".equals(localOrderInfo.getTime()))
      localCompactEntryViewHolder.iconView.setBackgroundResource(R.drawable.logo_sm);
    else
      localCompactEntryViewHolder.iconView.setBackgroundResource(R.drawable.url_link);
    return paramView;
  }
}
