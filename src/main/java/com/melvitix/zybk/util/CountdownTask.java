/*
 * A TimerTask that counts down from 60 seconds and forwards each tick or the finish to the
 * handler's thread.
 */
package com.melvitix.zybk.util;

import android.os.Handler;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask
{
  final PasswordActivity activity;

  final Handler uiHandler = new Handler();

  int remainingSeconds = 60;

  public CountdownTask(PasswordActivity passwordActivity)
  {
    activity = passwordActivity;
  }

  @Override
  public final void run()
  {
    // Starting from 60, the first 60 runs post 59 down to 0. From the 61st run on, the finish
    // runnable is posted on every run for as long as the task stays scheduled.
    if (remainingSeconds <= 0)
    {
      uiHandler.post(new CountdownFinishRunnable(this));
    } else
    {
      remainingSeconds--;
      uiHandler.post(new CountdownTickRunnable(this, remainingSeconds));
    }
  }
}
