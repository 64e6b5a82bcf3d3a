/*
 * Calls access$3600 on the activity held by the given DismissRunnable, then calls dismiss on the
 * object access$4200 returns for that same activity.
 */
package app.ui;

public final class ProgressDismissTask implements Runnable {
   private DismissRunnable dismissTask;
   @Override
   public final void run() {
      DismissRunnable task = dismissTask;
      FingerConfigActivity.access$3600(task.activity);
      FingerConfigActivity.access$4200(task.activity).dismiss();
   }
   public ProgressDismissTask(DismissRunnable task) {
      dismissTask = task;
   }
}
