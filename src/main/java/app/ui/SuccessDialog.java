/*
 * Message dialog whose confirm action sets result -1 on the activity held by its
 * SuccessDialogTask2 and then finishes that activity.
 */
package app.ui;

import android.content.Context;

final class SuccessDialog extends MessageDialog {
   private SuccessDialogTask2 owner;
   SuccessDialog(SuccessDialogTask2 task, Context context, String title, String message, String buttonText) {
      super(context, title, message, buttonText);
      owner = task;
   }
   @Override
   public final void onConfirm() {
      owner.activity.setResult(-1);
      owner.activity.finish();
   }
}
