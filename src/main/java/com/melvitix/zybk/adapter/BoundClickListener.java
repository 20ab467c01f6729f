package com.melvitix.zybk.adapter;

import android.view.View;

 /**
  * Forwards a click to the owner's adapter callback with no arguments.
  */
 final class BoundClickListener
   implements View.OnClickListener
{
  final ActionClickListener2 owner;

  BoundClickListener(ActionClickListener2 paramActionClickListener2)
  {
    this.owner = paramActionClickListener2;
  }

  public final void onClick(View paramView)
  {
    this.owner.adapter.callback.onAction();
  }
}
