/*
 * List adapter with one row per group: a title from titles and a nested grid backed by an
 * ActionAdapter over that group's JSONArray. itemLists and titles are paired by index, so titles
 * needs at least as many entries as itemLists. Every nested ActionAdapter shares the handler
 * passed in, so selection messages from all groups arrive in one place.
 */
package com.melvitix.zybk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.view.GridViewInScrollView;

import java.util.List;

import org.json.JSONArray;

public final class GroupAdapter extends BaseAdapter
{
  private Context context;
  private List<JSONArray> itemLists;
  private List<String> titles;
  private Handler handler;

  public GroupAdapter(Context paramContext, List<JSONArray> itemLists, List<String> titles, Handler paramHandler)
  {
    this.context = paramContext;
    this.itemLists = itemLists;
    this.titles = titles;
    this.handler = paramHandler;
  }

  public final int getCount()
  {
    return this.itemLists.size();
  }

  public final Object getItem(int paramInt)
  {
    return this.itemLists.get(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    GroupViewHolder localGroupViewHolder;
    if (paramView == null)
    {
      paramView = LayoutInflater.from(this.context).inflate(R.layout.entry_item_group, null);
      localGroupViewHolder = new GroupViewHolder(this);
      localGroupViewHolder.titleView = ((TextView)paramView.findViewById(R.id.group_name));
      localGroupViewHolder.gridView = ((GridViewInScrollView)paramView.findViewById(R.id.gridview));
      paramView.setTag(localGroupViewHolder);
    }
    else
    {
      localGroupViewHolder = (GroupViewHolder)paramView.getTag();
    }
    localGroupViewHolder.titleView.setText(this.titles.get(paramInt));
    // A new ActionAdapter is built on every getView, recycled rows included, so its firstLoad
    // starts true again and selection is read back from preferences. The context is cast to
    // Activity, so the caller must pass an Activity.
    localGroupViewHolder.gridView.setAdapter(new ActionAdapter((Activity)this.context, this.itemLists.get(paramInt), this.handler));
    return paramView;
  }
}
