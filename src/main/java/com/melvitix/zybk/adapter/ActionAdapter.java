/*
 * Grid adapter that shows each JSON action as an icon plus name and keeps a selected or unselected
 * state per position. getView builds four image names from the item's ActionImage and picks one
 * variant by its last letter. Each icon gets an ActionClickListener that flips the state, writes
 * toggleStates and posts a message to the shared handler. While firstLoad is true, the selected
 * state comes from the saved boolean preference keyed by ActionId; after any click clears
 * firstLoad, getView reads toggleStates instead. The title's enabled flag mirrors the selected
 * state, and the click listener tests that flag.
 */
package com.melvitix.zybk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.net2.MenuNavigator;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.DrawableResolver;
import com.melvitix.zybk.util.JsonUtil;
import com.melvitix.zybk.util.UserInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionAdapter extends BaseAdapter
{
  /**
   * Source rows, read by position through JsonUtil.getObjectAt; their length is the item count,
   * and ActionClickListener reads them directly to build its message.
   */
  JSONArray actions = null;
  private List<UserInfo> items = null;
  private int pageIndex = 0;
  /**
   * Receives the selection messages posted by ActionClickListener.
   */
  Handler handler;
  private AppUtils favorites = null;
  public AdapterCallback listener = null;
  private Activity activity;
  Context context;
  private JSONObject currentItem = null;
  private MenuNavigator helper;
  /**
   * Per-position selected flag, 1 for selected and 0 otherwise, written by getView on first load
   * and by ActionClickListener on each click.
   */
  int[] toggleStates = new int[50];
  /**
   * Stays true until the first icon click, and chooses between preference-driven and
   * toggleStates-driven drawing in getView.
   */
  boolean firstLoad = true;

  public ActionAdapter(Activity paramActivity, JSONArray paramJSONArray, Handler paramHandler)
  {
    this.handler = paramHandler;
    this.activity = paramActivity;
    this.context = this.activity.getApplicationContext();
    this.actions = paramJSONArray;
    this.pageIndex = 0;
    this.favorites = new AppUtils(paramActivity);
    this.helper = new MenuNavigator(paramActivity);
  }

  public final int getCount()
  {
    return this.actions.length();
  }

  public final Object getItem(int paramInt)
  {
    return JsonUtil.getObjectAt(this.actions, paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    ActionItemHolder localActionItemHolder;
    if (paramView == null)
    {
      paramView = View.inflate(this.context, R.layout.item_action, null);
      localActionItemHolder = new ActionItemHolder();
      localActionItemHolder.icon = ((ImageView)paramView.findViewById(R.id.action_icon));
      localActionItemHolder.title = ((TextView)paramView.findViewById(R.id.action_name));
      paramView.setTag(localActionItemHolder);
    }
    else
    {
      localActionItemHolder = (ActionItemHolder)paramView.getTag();
    }
    this.currentItem = null;
    this.currentItem = JsonUtil.getObjectAt(this.actions, paramInt);
    String actionImage = JsonUtil.getString(this.currentItem, "ActionImage");
    // The last character of ActionImage is always dropped before a suffix is added. For example,
    // "pay_a" gives kind "a", unselected "pay_c" and selected "pay_d". "pay_b", or any other last
    // letter, gives kind "b" with "pay_e" and "pay_f".
    String unselectedImageA = new StringBuilder(String.valueOf(actionImage.substring(0, -1 + actionImage.length()))).append("c").toString();
    String selectedImageA = new StringBuilder(String.valueOf(actionImage.substring(0, -1 + actionImage.length()))).append("d").toString();
    String unselectedImageB = new StringBuilder(String.valueOf(actionImage.substring(0, -1 + actionImage.length()))).append("e").toString();
    String selectedImageB = new StringBuilder(String.valueOf(actionImage.substring(0, -1 + actionImage.length()))).append("f").toString();
    String kind;
    if (actionImage.substring(-1 + actionImage.length(), actionImage.length()).equals("a"))
      kind = "a";
    else
      kind = "b";
    String actionName = JsonUtil.getString(this.currentItem, "ActionName");
    String actionId = JsonUtil.getString(this.currentItem, "ActionId");
    JsonUtil.getString(this.currentItem, "EntryType");
    localActionItemHolder.title.setText(actionName);
    localActionItemHolder.icon.setVisibility(View.VISIBLE);
    if (kind.equals("a"))
      localActionItemHolder.icon.setImageDrawable(DrawableResolver.getDrawable(unselectedImageA, this.context));
    else
      localActionItemHolder.icon.setImageDrawable(DrawableResolver.getDrawable(unselectedImageB, this.context));
    // Built on every getView call, so a recycled row's listener is always bound to its current
    // position and image names.
    localActionItemHolder.icon.setOnClickListener(new ActionClickListener(this, actionId, localActionItemHolder, kind, unselectedImageA, unselectedImageB, paramInt, selectedImageA, selectedImageB));
    // On the first pass, a true preference for ActionId marks the position selected; a false
    // preference only redraws and leaves toggleStates unchanged.
    if (this.firstLoad)
      if (this.favorites.getBooleanPref(JsonUtil.getString(this.currentItem, "ActionId")))
      {
        if (kind.equals("a"))
          localActionItemHolder.icon.setImageDrawable(DrawableResolver.getDrawable(selectedImageA, this.context));
        else
          localActionItemHolder.icon.setImageDrawable(DrawableResolver.getDrawable(selectedImageB, this.context));
        this.toggleStates[paramInt] = 1;
        localActionItemHolder.title.setEnabled(true);
      }
      else
      {
        if (kind.equals("a"))
          localActionItemHolder.icon.setImageDrawable(DrawableResolver.getDrawable(unselectedImageA, this.context));
        else
          localActionItemHolder.icon.setImageDrawable(DrawableResolver.getDrawable(unselectedImageB, this.context));
        localActionItemHolder.title.setEnabled(false);
      }
    else if (this.toggleStates[paramInt] == 1)
    {
      if (kind.equals("a"))
        localActionItemHolder.icon.setImageDrawable(DrawableResolver.getDrawable(selectedImageA, this.context));
      else
        localActionItemHolder.icon.setImageDrawable(DrawableResolver.getDrawable(selectedImageB, this.context));
      localActionItemHolder.title.setEnabled(true);
    }
    else
    {
      if (kind.equals("a"))
        localActionItemHolder.icon.setImageDrawable(DrawableResolver.getDrawable(unselectedImageA, this.context));
      else
        localActionItemHolder.icon.setImageDrawable(DrawableResolver.getDrawable(unselectedImageB, this.context));
      localActionItemHolder.title.setEnabled(false);
    }
    return paramView;
  }
}
