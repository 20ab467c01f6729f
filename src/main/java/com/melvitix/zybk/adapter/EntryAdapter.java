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
 * List adapter for OrderInfo rows, with an amount line and an icon per row.
 */
public final class EntryAdapter extends BaseAdapter
{
  ArrayList<OrderInfo> entries;
  Context context;
  /**
   * Messages to this handler replace the entries list the adapter reads.
   */
  public Handler handler = new EntryHandler(this);

  public EntryAdapter(Context paramContext, ArrayList<OrderInfo> paramArrayList)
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
    EntryViewHolder localEntryViewHolder;
    // Inflate and cache the view lookups only for new rows; recycled rows reuse the tag.
    if (paramView == null)
    {
      paramView = LayoutInflater.from(this.context).inflate(R.layout.entry_item, null);
      localEntryViewHolder = new EntryViewHolder(this);
      localEntryViewHolder.nameView = ((TextView)paramView.findViewById(R.id.nameView));
      localEntryViewHolder.codeView = ((TextView)paramView.findViewById(R.id.codeView));
      localEntryViewHolder.dateView = ((TextView)paramView.findViewById(R.id.dateView));
      localEntryViewHolder.iconView = ((ImageView)paramView.findViewById(R.id.entry_icon));
      localEntryViewHolder.amountView = ((TextView)paramView.findViewById(R.id.amountView));
      paramView.setTag(localEntryViewHolder);
    }
    else
    {
      localEntryViewHolder = (EntryViewHolder)paramView.getTag();
    }
    OrderInfo localOrderInfo = (OrderInfo)this.entries.get(paramInt);
    // Mapping: nameView shows the order id, codeView the status, dateView the order number,
    // amountView the remark.
    localEntryViewHolder.nameView.setText(localOrderInfo.getOrderId().toString());
    localEntryViewHolder.codeView.setText(localOrderInfo.getStatus().toString());
    localEntryViewHolder.dateView.setText(localOrderInfo.getOrderNo().toString());
    localEntryViewHolder.amountView.setText(localOrderInfo.getRemark());
    // The constant goes first so a null time falls through to url_link.
    if ("ATM".equals(localOrderInfo.getTime()))
      localEntryViewHolder.iconView.setBackgroundResource(R.drawable.logo_sm);
    else
      localEntryViewHolder.iconView.setBackgroundResource(R.drawable.url_link);
    return paramView;
  }
}
