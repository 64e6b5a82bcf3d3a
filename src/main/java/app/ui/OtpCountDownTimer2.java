/*
 * Counts down a given duration in one-second ticks, writing the remaining whole seconds into the
 * activity's countDown view through the otp_count_atm string read as HTML. When time runs out it
 * shows end_time_atm in the activity's notice dialog, creating that dialog first if it is still
 * null.
 */
package app.ui;

import android.os.CountDownTimer;
import android.text.Html;

import com.brarador.Agribank3g.R;

final class OtpCountDownTimer2 extends CountDownTimer {
    private OtpResultActivity activity;

    OtpCountDownTimer2(OtpResultActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The millisecond value is cast to int and then divided, so 4,500 ms left shows 4.
        this.activity.countDown.setText(Html.fromHtml(this.activity.getString(R.string.otp_count_atm, new Object[]{Integer.valueOf((int) millisUntilFinished / 1000)})));
    }

    @Override
    public final void onFinish() {
        BaseActivity6 base = this.activity;
        if (base.loadingDialog == null) {
            base.loadingDialog = new NoticeDialog(base);
        }
        base.loadingDialog.reset().setMessage(R.string.end_time_atm);
    }
}
