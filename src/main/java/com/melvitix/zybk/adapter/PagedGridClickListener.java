/*
 * Handles a tap on one PagedGridAdapter tile and ignores taps that AppUtils.isFastClick reports.
 * The last entry overall opens CollectMainActivity for a result, passing every action from
 * AppGlobals.dataArray except ActionId "100001". An entry whose customer name is "000001", in any
 * letter case, shows a confirmation dialog, and confirming it runs the adapter's callback. Any
 * other entry parses its date field as a JSON array. An empty array marks a leaf, opened through
 * MenuNavigator according to whether its amount is "web"; otherwise MenuListActivity shows the
 * array as a submenu with kind "1".
 */
package com.melvitix.zybk.adapter;

import android.content.Intent;
import android.view.View;

import com.melvitix.zybk.ui.CollectMainActivity;
import com.melvitix.zybk.ui.MenuListActivity;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.JsonUtil;
import com.melvitix.zybk.util.MessageDialog;
import com.melvitix.zybk.util.TransitionUtil;
import com.melvitix.zybk.util.UserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

 final class PagedGridClickListener
   implements View.OnClickListener
{
  final PagedGridAdapter adapter;
  private final int position;

  PagedGridClickListener(PagedGridAdapter paramPagedGridAdapter, int paramInt)
  {
    this.adapter = paramPagedGridAdapter;
    this.position = paramInt;
  }

  public final void onClick(View paramView)
  {
    if (AppUtils.isFastClick())
      return;
    // The index 16 * page + position is compared with the last entry index; with 10 entries on
    // page 0, position 9 takes this branch.
    if (this.position + 16 * this.adapter.page == -1 + this.adapter.entries.size())
    {
      Intent localIntent2 = new Intent(this.adapter.activity, CollectMainActivity.class);
      localIntent2.putExtra("ActionName", "定制菜单");
      JSONArray allActions = AppGlobals.dataArray;
      JSONArray localJSONArray = new JSONArray();
      for (int i = 0; i < allActions.length(); i++)
      {
        JSONObject localJSONObject = JsonUtil.getObjectAt(allActions, i);
        // The constant comes first, so a null ActionId counts as a mismatch and the action is
        // kept.
        if (!"100001".equals(JsonUtil.getString(localJSONObject, "ActionId")))
          localJSONArray.put(localJSONObject);
      }
      localIntent2.putExtra("ActionList", localJSONArray.toString());
      this.adapter.activity.startActivityForResult(localIntent2, 1);
      TransitionUtil.applyTransition(this.adapter.activity, 1, 0);
      return;
    }
    if ("000001".equalsIgnoreCase(this.adapter.entries.get(this.position + 16 * this.adapter.page).getCustName()))
    {
      new MessageDialog(this.adapter.activity, "是否退出登录?", new ConfirmClickListener(this), 2).show();
    }
    else
    {
      UserInfo localUserInfo = this.adapter.entries.get(this.position + 16 * this.adapter.page);
      // The date field is parsed as a JSON array of sub-items, and its length decides between a
      // leaf and a submenu.
      JSONArray localJSONArray = JsonUtil.parseArray(localUserInfo.getDate());
      if (localJSONArray.length() == 0)
      {
        if ("web".equals(localUserInfo.getAmount()))
          this.adapter.helper.openMenuFavorite(localUserInfo);
        else
          this.adapter.helper.openFavoriteItem(localUserInfo);
      }
      else
      {
        Intent localIntent1 = new Intent(this.adapter.activity, MenuListActivity.class);
        localIntent1.putExtra("ActionData", localJSONArray.toString());
        localIntent1.putExtra("kind", "1");
        localIntent1.putExtra("titleStr", localUserInfo.getAccountName());
        // Unlike the other two launches in this file, this one does not ask for a result.
        this.adapter.activity.startActivity(localIntent1);
        TransitionUtil.applyTransition(this.adapter.activity, 0, 0);
      }
    }
  }
}
