/*
 * Login confirmation dialog tied to an OTP login entity; confirming continues navigation, and
 * cancelling clears the cache and closes the task.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.brarador.agribank3g.entity.LoginOTPEntity;

final class LoginActivity$20
extends ConfirmDialog {
    private LoginOTPEntity otpEntity;
    private LoginActivity loginActivity;

    LoginActivity$20(LoginActivity loginActivity, Context context, String title, String message, String positiveText, String negativeText, LoginOTPEntity loginOTPEntity) {
       super(context, title, message, positiveText, negativeText);
       this.loginActivity = loginActivity;
       this.otpEntity = loginOTPEntity;
    }

    @Override
    public final void onConfirm() {
       LoginOTPEntity loginOTPEntity = this.otpEntity;
       String touchId = loginOTPEntity.TouchID;
       // Passes true only when TouchID is non-empty; null or an empty string gives false.
       this.loginActivity.navigateAfterLogin(!TextUtils.isEmpty(touchId));
    }

    @Override
    public final void onCancel() {
       // The cache is cleared first, then every activity sharing this activity's affinity is
       // finished.
       AppUtils.clearCache(this.loginActivity);
       ActivityCompat.finishAffinity(this.loginActivity);
    }
}
