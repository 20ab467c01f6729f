/*
 * Confirm action of the logout dialog: it reaches the adapter's callback through the click
 * listener that created it.
 */
package com.melvitix.zybk.adapter;

import android.view.View;

 /**
  * Forwards a click to the owner's adapter callback with no arguments.
  */
 final class ActionGridLogoutListener
   implements View.OnClickListener
{
  final ActionGridClickListener owner;

  ActionGridLogoutListener(ActionGridClickListener clickListener)
  {
    this.owner = clickListener;
  }

  public final void onClick(View paramView)
  {
    this.owner.adapter.callback.onAction();
  }
}
