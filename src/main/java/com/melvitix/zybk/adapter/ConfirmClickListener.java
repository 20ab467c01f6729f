/*
 * Dialog button handler that runs the ActionCallback of the PagedGridAdapter behind the
 * PagedGridClickListener that opened the dialog.
 */
package com.melvitix.zybk.adapter;

import android.view.View;

 final class ConfirmClickListener
   implements View.OnClickListener
{
  final PagedGridClickListener owner;

  ConfirmClickListener(PagedGridClickListener paramPagedGridClickListener)
  {
    this.owner = paramPagedGridClickListener;
  }

  public final void onClick(View paramView)
  {
    this.owner.adapter.callback.onAction();
  }
}
