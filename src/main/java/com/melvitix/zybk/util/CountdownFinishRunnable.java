package com.melvitix.zybk.util;

final class CountdownFinishRunnable implements Runnable
{
  final CountdownTask task;

  CountdownFinishRunnable(CountdownTask countdowntask)
  {
    task = countdowntask;
  }

  @Override
  public final void run()
  {
    task.activity.stopCountdown();
  }
}
