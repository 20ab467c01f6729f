/*
 * Writes one countdown value into the activity's fetchCodeView on the UI handler's thread.
 */
package com.melvitix.zybk.util;

final class CountdownTickRunnable implements Runnable
{
  final CountdownTask task;
  private final int secondsLeft;
  
  CountdownTickRunnable(CountdownTask task, int seconds)
  {
    this.task = task;
    secondsLeft = seconds;
  }

  @Override
  public final void run()
  {
    // secondsLeft is captured when the runnable is posted, so later decrements do not change the
    // value shown.
    task.activity.fetchCodeView.setText((new StringBuilder(String.valueOf(secondsLeft))).toString());
  }
}
