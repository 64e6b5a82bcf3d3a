/*
 * When run, builds a SuccessDialog on ReasonBlockActivity from three string resources (a title, a
 * notice and a button label), passing itself as the first argument.
 */
package app.ui;

import android.content.Context;

import com.brarador.Agribank3g.R;

final class SuccessDialogTask2 implements Runnable {
   final ReasonBlockActivity activity;
   SuccessDialogTask2(ReasonBlockActivity reason) {
      activity = reason;
   }
   @Override
   public final void run() {
      Context context = activity;
      String tl = context.getString(R.string.Lable_thongbao);
      String ml = activity.getString(R.string.notice_khoathethanhcong);
      String btn = activity.getString(R.string.btn_dong);
      new SuccessDialog(this, context, tl, ml, btn);
   }
}
