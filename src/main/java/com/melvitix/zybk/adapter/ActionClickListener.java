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
   * The onImage fields hold the c/e images shown after deselecting; the offImage fields hold d/f
   * after selecting.
   */
  private final String onImageA;
  private final String onImageB;
  private final int position;
  private final String offImageA;
  private final String offImageB;

  ActionClickListener(ActionAdapter paramActionAdapter, String paramString1, ActionItemHolder paramActionItemHolder, String paramString2, String paramString3, String paramString4, int paramInt, String paramString5, String paramString6)
  {
    this.adapter = paramActionAdapter;
    this.actionId = paramString1;
    this.holder = paramActionItemHolder;
    this.kind = paramString2;
    this.onImageA = paramString3;
    this.onImageB = paramString4;
    this.position = paramInt;
    this.offImageA = paramString5;
    this.offImageB = paramString6;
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
          this.holder.icon.setImageDrawable(DrawableResolver.getDrawable2(this.onImageA, this.adapter.context));
        else
          this.holder.icon.setImageDrawable(DrawableResolver.getDrawable2(this.onImageB, this.adapter.context));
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
          this.holder.icon.setImageDrawable(DrawableResolver.getDrawable2(this.offImageA, this.adapter.context));
        else
          this.holder.icon.setImageDrawable(DrawableResolver.getDrawable2(this.offImageB, this.adapter.context));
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
