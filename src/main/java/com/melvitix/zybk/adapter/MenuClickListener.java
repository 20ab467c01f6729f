/*
 * Opens the menu row at a fixed position when it is tapped. An empty MenuList makes the row a
 * leaf: EntryType "web" goes to openMenuItem and any other type to openFavorite, each with the
 * JSON object wrapped in a MenuItem. A non-empty MenuList starts MenuListActivity for a result,
 * passing the whole row as ActionData with kind "0".
 */
package com.melvitix.zybk.adapter;

import android.content.Intent;
import android.view.View;

import com.melvitix.zybk.entity.MenuItem;
import com.melvitix.zybk.ui.MenuListActivity;
import com.melvitix.zybk.util.JsonUtil;
import com.melvitix.zybk.util.TransitionUtil;

import org.json.JSONObject;

 final class MenuClickListener
   implements View.OnClickListener
{
  final MenuAdapter adapter;
  private final int position;

  MenuClickListener(MenuAdapter paramMenuAdapter, int paramInt)
  {
    this.adapter = paramMenuAdapter;
    this.position = paramInt;
  }

  public final void onClick(View paramView)
  {
    if (JsonUtil.getJSONArray(JsonUtil.getObjectAt(this.adapter.actions, this.position), "MenuList").length() == 0)
    {
      if (JsonUtil.getString(JsonUtil.getObjectAt(this.adapter.actions, this.position), "EntryType").equals("web"))
        this.adapter.helper.openMenuItem(new MenuItem(JsonUtil.getObjectAt(this.adapter.actions, this.position)));
      else
        this.adapter.helper.openFavorite(new MenuItem(JsonUtil.getObjectAt(this.adapter.actions, this.position)));
    }
    else if (JsonUtil.getJSONArray(JsonUtil.getObjectAt(this.adapter.actions, this.position), "MenuList").length() > 0)
    {
      JSONObject localJSONObject = JsonUtil.getObjectAt(this.adapter.actions, this.position);
      Intent localIntent = new Intent(this.adapter.activity, MenuListActivity.class);
      localIntent.putExtra("ActionData", localJSONObject.toString());
      localIntent.putExtra("kind", "0");
      // Request code 1; the hosting activity receives the result.
      this.adapter.activity.startActivityForResult(localIntent, 1);
      TransitionUtil.applyTransition(this.adapter.activity, 0, 0);
    }
  }
}
