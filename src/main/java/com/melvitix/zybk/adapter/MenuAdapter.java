/*
 * List adapter for a menu built from a JSONArray of action objects; each row shows its ActionName
 * with the drawable named by ActionImage. Each row's container gets a MenuClickListener bound to
 * its position, and that listener reads actions, activity and helper from this adapter to open a
 * leaf item or a submenu. The constructor casts the activity to BaseActivity for MenuNavigator, so
 * the host must be a BaseActivity.
 */
package com.melvitix.zybk.adapter;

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
import com.melvitix.zybk.ui.BaseActivity;
import com.melvitix.zybk.util.DrawableResolver;
import com.melvitix.zybk.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MenuAdapter extends BaseAdapter
{
  private Context context;
  Activity activity;
  JSONArray actions;
  private LayoutInflater inflater = null;
  MenuNavigator helper = null;

  public MenuAdapter(Activity paramActivity, JSONArray paramJSONArray)
  {
    this.activity = paramActivity;
    this.context = this.activity.getApplicationContext();
    this.actions = paramJSONArray;
    this.inflater = LayoutInflater.from(paramActivity);
    this.helper = new MenuNavigator((BaseActivity)paramActivity);
  }

  public final int getCount()
  {
    return this.actions.length();
  }

  public final Object getItem(int paramInt)
  {
    return null;
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    MenuViewHolder localMenuViewHolder;
    if (paramView == null)
    {
      paramView = View.inflate(this.context, R.layout.menu_list_item, null);
      localMenuViewHolder = new MenuViewHolder(this);
      localMenuViewHolder.container = ((LinearLayout)paramView.findViewById(R.id.group_layout));
      localMenuViewHolder.titleView = ((TextView)paramView.findViewById(R.id.menu_name));
      localMenuViewHolder.iconView = ((ImageView)paramView.findViewById(R.id.action_icon));
      paramView.setTag(localMenuViewHolder);
    }
    else
    {
      localMenuViewHolder = (MenuViewHolder)paramView.getTag();
    }
    JSONObject localJSONObject = JsonUtil.getObjectAt(this.actions, paramInt);
    JsonUtil.getString(localJSONObject, "EntryType");
    if ((this.actions.length() != 1) && (paramInt != 0))
      this.actions.length();
    // Every row gets the same menu_row_bg background, whatever its position.
    localMenuViewHolder.container.setBackgroundResource(R.drawable.menu_row_bg);
    localMenuViewHolder.titleView.setText(JsonUtil.getString(localJSONObject, "ActionName"));
    localMenuViewHolder.iconView.setImageDrawable(DrawableResolver.getDrawable(JsonUtil.getString(localJSONObject, "ActionImage"), this.context));
    JsonUtil.getJSONArray(JsonUtil.getObjectAt(this.actions, paramInt), "MenuList").length();
    // Bound on each getView call, so a recycled container always opens the item at its current
    // position.
    localMenuViewHolder.container.setOnClickListener(new MenuClickListener(this, paramInt));
    return paramView;
  }
}
