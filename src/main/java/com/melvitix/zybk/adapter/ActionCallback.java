/*
 * Callback that ConfirmClickListener runs when its dialog is confirmed.
 */
package com.melvitix.zybk.adapter;

public abstract interface ActionCallback
{
  public abstract void onAction();
}
