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
import com.melvitix.zybk.entity.BranchInfo;

import java.util.ArrayList;

/**
 * List adapter for BranchInfo rows, with an amount line and an icon per row.
 */
public final class EntryAdapter extends BaseAdapter
{
  ArrayList<BranchInfo> entries;
  Context context;
  /**
   * Messages to this handler replace the entries list the adapter reads.
   */
  public Handler handler = new EntryHandler(this);

  public EntryAdapter(Context context, ArrayList<BranchInfo> entries)
  {
    this.context = context;
    this.entries = entries;
  }

  public final int getCount()
  {
    return this.entries.size();
  }

  public final Object getItem(int position)
  {
    // Returns the position boxed as an Integer, not the BranchInfo at that position.
    return Integer.valueOf(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    EntryViewHolder holder;
    // Inflate and cache the view lookups only for new rows; recycled rows reuse the tag.
    if (convertView == null)
    {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.entry_item, null);
      holder = new EntryViewHolder(this);
      holder.nameView = ((TextView)convertView.findViewById(R.id.nameView));
      holder.codeView = ((TextView)convertView.findViewById(R.id.codeView));
      holder.dateView = ((TextView)convertView.findViewById(R.id.dateView));
      holder.iconView = ((ImageView)convertView.findViewById(R.id.entry_icon));
      holder.amountView = ((TextView)convertView.findViewById(R.id.amountView));
      convertView.setTag(holder);
    }
    else
    {
      holder = (EntryViewHolder)convertView.getTag();
    }
    BranchInfo branch = this.entries.get(position);
    // Mapping: nameView shows the name, codeView the address, dateView the phone,
    // amountView the distance.
    holder.nameView.setText(branch.getName().toString());
    holder.codeView.setText(branch.getAddress().toString());
    holder.dateView.setText(branch.getPhone().toString());
    holder.amountView.setText(branch.getDistance());
    // The constant goes first so a null type falls through to url_link.
    if ("ATM".equals(branch.getType()))
      holder.iconView.setBackgroundResource(R.drawable.logo_sm);
    else
      holder.iconView.setBackgroundResource(R.drawable.url_link);
    return convertView;
  }
}
