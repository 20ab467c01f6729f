/*
 * Click handler for one ActionAdapter icon, built by getView with that row's image names, kind and
 * position. Each click clears the adapter's firstLoad. Unless the action id is a key of
 * AppGlobals.actionNameMap, the click then flips the row between selected and unselected. The
 * current state is read from the title's enabled flag. The listener redraws the icon, records 1 or
 * 0 in toggleStates and posts a Message to the adapter's handler, with the action's JSON under
 * "list".
 */
package com.melvitix.zybk.adapter;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.DrawableResolver;

import org.json.JSONException;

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
    // Set before the map check, so even a click that is ignored switches getView over to
    // toggleStates.
    this.adapter.firstLoad = false;
    if (!AppGlobals.actionNameMap.containsKey(this.actionId))
    {
      // An enabled title means selected, so this branch deselects the row and sends what = -1.
      if (this.holder.title.isEnabled())
      {
        if (this.kind.equals("a"))
          this.holder.icon.setImageDrawable(DrawableResolver.getDrawable(this.unselectedImageA, this.adapter.context));
        else
          this.holder.icon.setImageDrawable(DrawableResolver.getDrawable(this.unselectedImageB, this.adapter.context));
        this.holder.title.setEnabled(false);
        this.adapter.toggleStates[this.position] = 0;
        Message message = new Message();
        Bundle bundle = new Bundle();
        try
        {
          // If reading the JSON fails, the stack trace is printed and the message is still sent
          // with an empty bundle.
          bundle.putString("list", this.adapter.actions.get(this.position).toString());
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        message.setData(bundle);
        message.what = -1;
        this.adapter.handler.sendMessage(message);
      }
      else
      {
        // A disabled title means unselected, so this branch selects the row and sends what = 1.
        if (this.kind.equals("a"))
          this.holder.icon.setImageDrawable(DrawableResolver.getDrawable(this.selectedImageA, this.adapter.context));
        else
          this.holder.icon.setImageDrawable(DrawableResolver.getDrawable(this.selectedImageB, this.adapter.context));
        this.holder.title.setEnabled(true);
        this.adapter.toggleStates[this.position] = 1;
        Message message = new Message();
        Bundle bundle = new Bundle();
        try
        {
          bundle.putString("list", this.adapter.actions.get(this.position).toString());
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        message.setData(bundle);
        message.what = 1;
        this.adapter.handler.sendMessage(message);
      }
    }
  }
}
