/*
 * Countdown for OtpConfirmActivity that ticks once a second, showing the remaining whole seconds
 * in countDownView, and calls restartAuthFlow when time runs out.
 */
package app.ui;

import android.os.CountDownTimer;
import android.text.Html;

import com.brarador.Agribank3g.R;

final class OtpCountDownTimer extends CountDownTimer {

    private OtpConfirmActivity owner;

    OtpCountDownTimer(OtpConfirmActivity owner, long milisInFuture) {
        super(milisInFuture, 1000);
        this.owner = owner;
    }

    @Override
    public final void onTick(long l) {
        // Integer division truncates, so 4999 ms left shows as 4; the string resource is parsed
        // with Html.fromHtml.
        this.owner.countDownView.setText(Html.fromHtml(this.owner.getString(R.string.otp_count_soft_otp, (int) (l / 1000))));
    }

    @Override
    public final void onFinish() {
        OtpConfirmActivity.restartAuthFlow(this.owner);
    }
}
