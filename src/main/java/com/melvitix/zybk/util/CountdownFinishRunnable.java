/*
 * Posted by CountdownTask on its handler; it calls stopCountdown on the activity.
 */
package com.melvitix.zybk.util;

final class CountdownFinishRunnable implements Runnable
{
  final CountdownTask task;

  CountdownFinishRunnable(CountdownTask task)
  {
    this.task = task;
  }

  @Override
  public final void run()
  {
    task.activity.stopCountdown();
  }
}
