/*
 * Grid adapter that lays out UserInfo entries as icon tiles in pages of 16; a tile's entry index
 * is 16 * page + position. Each getView inflates a fresh item_customer_action view without reusing
 * convertView, fills the tile from its entry and attaches click and long-click listeners to its
 * panel. Positions past the end of entries are drawn as hidden blank tiles. PagedGridClickListener
 * reads page, entries, activity, helper and callback from this adapter to act on taps.
 */
package com.melvitix.zybk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.net2.MenuNavigator;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.DrawableResolver;
import com.melvitix.zybk.util.JsonUtil;
import com.melvitix.zybk.util.UserInfo;

import java.util.List;

import org.json.JSONArray;

public final class PagedGridAdapter extends BaseAdapter
{
  Activity activity;
  private Context context;
  /**
   * Entries across all pages; getCount returns their full size.
   */
  List<UserInfo> entries = null;
  /**
   * Zero-based page number; it decides which 16 entries the grid positions map to.
   */
  int page = 0;
  private JSONArray actions = null;
  AppUtils prefs = null;
  MenuNavigator helper;
  /**
   * Set to 1 by the constructor; getView fills tiles only while it is 1.
   */
  private int mode = 0;
  ActionCallback callback;
  public Refreshable pageListener = null;

  public PagedGridAdapter(Activity paramActivity, JSONArray paramJSONArray, List<UserInfo> paramList, ActionCallback paramActionCallback)
  {
    this.mode = 1;
    this.activity = paramActivity;
    this.context = this.activity.getApplicationContext();
    this.entries = paramList;
    this.helper = new MenuNavigator(paramActivity);
    this.actions = paramJSONArray;
    this.page = 0;
    this.callback = paramActionCallback;
    this.prefs = new AppUtils(this.context);
  }

  public final void setPageListener(Refreshable paramRefreshable)
  {
    this.pageListener = paramRefreshable;
  }

  public final int getCount()
  {
    return this.entries.size();
  }

  public final Object getItem(int paramInt)
  {
    return JsonUtil.getObjectAt(this.actions, paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  @SuppressLint({"NewApi"})
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    View localView = View.inflate(this.context, R.layout.item_customer_action, null);
    ViewHolder localViewHolder = new ViewHolder();
    localViewHolder.icon = ((ImageView)localView.findViewById(R.id.action_icon));
    localViewHolder.title = ((TextView)localView.findViewById(R.id.action_name));
    localViewHolder.container = ((LinearLayout)localView.findViewById(R.id.action_container));
    localViewHolder.panel = ((LinearLayout)localView.findViewById(R.id.menu_panel));
    localViewHolder.badge = ((ImageView)localView.findViewById(R.id.menu_badge));
    localView.setTag(localViewHolder);
    if (this.mode == 1)
      if (16 * this.page + paramInt < this.entries.size())
      {
        UserInfo localUserInfo = this.entries.get(paramInt + 16 * this.page);
        String str1 = localUserInfo.getBranchName();
        String str2 = localUserInfo.getAccountName();
        localViewHolder.title.setText(str2);
        // The branch name field serves as the drawable name for the icon; if no drawable resolves,
        // the "addicons" drawable is shown.
        if (DrawableResolver.getDrawable(str1, this.context) != null)
        {
          localViewHolder.icon.setVisibility(View.VISIBLE);
          localViewHolder.icon.setBackgroundDrawable(DrawableResolver.getDrawable(str1, this.context));
        }
        else
        {
          localViewHolder.icon.setVisibility(View.VISIBLE);
          localViewHolder.icon.setBackgroundDrawable(DrawableResolver.getDrawable("addicons", this.context));
        }
        // For an entry whose customer name is "000000", the panel contents are replaced with the
        // action_setting layout.
        if (localUserInfo.getCustName().equals("000000"))
        {
          localViewHolder.panel.removeAllViews();
          localViewHolder.panel.addView(LayoutInflater.from(this.context).inflate(R.layout.action_setting, null));
        }
        // Listeners receive the position on the page and add 16 * page themselves.
        localViewHolder.panel.setOnClickListener(new PagedGridClickListener(this, paramInt));
        localViewHolder.panel.setOnLongClickListener(new DeleteLongClickListener(this, paramInt));
      }
      else
      {
        // An out-of-range tile keeps its slot in the grid but shows nothing, and its badge gets
        // the selector background.
        localViewHolder.icon.setVisibility(View.INVISIBLE);
        localViewHolder.container.setVisibility(View.GONE);
        localViewHolder.badge.setBackgroundResource(R.drawable.selector);
      }
    return localView;
  }
}
