/*
 * Contact panel for the activation screen, bound to the layout_thongtin_lienhe view. Its help and
 * contact callbacks start HelpActivity or ContactActivity from ActiveOtpActivity, which hides the
 * panel's share view after creating it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.brarador.Agribank3g.R;

final class ActiveOtpContactPanel extends ContactInfoPanel {
   private ActiveOtpActivity activity;

   ActiveOtpContactPanel(ActiveOtpActivity paramActiveOtpActivity, BaseActivity6 paramBaseActivity, View paramView) {
        super(paramBaseActivity, paramView, R.id.layout_thongtin_lienhe);
        activity = paramActiveOtpActivity;
   }

   @Override
   public final void onQaClick() {
        Intent intent = new Intent(activity, HelpActivity.class);
        activity.startActivity(intent);
   }

   @Override
   public final void onContactClick() {
        Intent intent = new Intent(activity, ContactActivity.class);
        activity.startActivity(intent);
   }
}
