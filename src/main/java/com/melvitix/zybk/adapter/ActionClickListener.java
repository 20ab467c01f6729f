package com.melvitix.zybk.adapter;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.DrawableResolver;

import org.json.JSONException;

/**
 * Toggles one action's selection and reports the change to the adapter's handler.
 */
final class ActionClickListener
  implements View.OnClickListener
{
  final ActionAdapter adapter;
  private final String actionId;
  private final ActionItemHolder holder;
  private final String kind;
  /**
   * The unselectedImage fields hold the c/e images shown after deselecting; the selectedImage
   * fields hold d/f after selecting.
   */
  private final String unselectedImageA;
  private final String unselectedImageB;
  private final int position;
  private final String selectedImageA;
  private final String selectedImageB;

  ActionClickListener(ActionAdapter paramActionAdapter, String actionId, ActionItemHolder paramActionItemHolder, String kind, String unselectedImageA, String unselectedImageB, int paramInt, String selectedImageA, String selectedImageB)
  {
    this.adapter = paramActionAdapter;
    this.actionId = actionId;
    this.holder = paramActionItemHolder;
    this.kind = kind;
    this.unselectedImageA = unselectedImageA;
    this.unselectedImageB = unselectedImageB;
    this.position = paramInt;
    this.selectedImageA = selectedImageA;
    this.selectedImageB = selectedImageB;
  }

  public final void onClick(View paramView)
  {
    // From now on every rebind of this grid reads toggleStates instead of preferences.
    this.adapter.firstLoad = false;
    // Actions listed in AppGlobals.actionNameMap cannot be toggled, so the click does nothing.
    if (!AppGlobals.actionNameMap.containsKey(this.actionId))
    {
      // An enabled title means selected, so this branch deselects.
      if (this.holder.title.isEnabled())
      {
        if (this.kind.equals("a"))
          this.holder.icon.setImageDrawable(DrawableResolver.getDrawable(this.unselectedImageA, this.adapter.context));
        else
          this.holder.icon.setImageDrawable(DrawableResolver.getDrawable(this.unselectedImageB, this.adapter.context));
        this.holder.title.setEnabled(false);
        this.adapter.toggleStates[this.position] = 0;
        Message localMessage2 = new Message();
        Bundle localBundle2 = new Bundle();
        try
        {
          // The handler gets the item's JSON text under "list"; what is -1 for deselect and 1 for
          // select.
          localBundle2.putString("list", this.adapter.actions.get(this.position).toString());
        }
        catch (JSONException localJSONException2)
        {
          // On JSONException the message is still sent, only without "list".
          localJSONException2.printStackTrace();
        }
        localMessage2.setData(localBundle2);
        localMessage2.what = -1;
        this.adapter.handler.sendMessage(localMessage2);
      }
      else
      {
        if (this.kind.equals("a"))
          this.holder.icon.setImageDrawable(DrawableResolver.getDrawable(this.selectedImageA, this.adapter.context));
        else
          this.holder.icon.setImageDrawable(DrawableResolver.getDrawable(this.selectedImageB, this.adapter.context));
        this.holder.title.setEnabled(true);
        this.adapter.toggleStates[this.position] = 1;
        Message localMessage1 = new Message();
        Bundle localBundle1 = new Bundle();
        try
        {
          localBundle1.putString("list", this.adapter.actions.get(this.position).toString());
        }
        catch (JSONException localJSONException1)
        {
          localJSONException1.printStackTrace();
        }
        localMessage1.setData(localBundle1);
        localMessage1.what = 1;
        this.adapter.handler.sendMessage(localMessage1);
      }
    }
  }
}
