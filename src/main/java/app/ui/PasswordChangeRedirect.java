/*
 * Runnable that ends a password change by sending the user back to the login screen with a notice.
 * It sets the host activity's result to 0, clears the session, starts LoginActivity as the new
 * task root and then finishes every activity in the host's task.
 */
package app.ui;

import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.brarador.Agribank3g.R;

public final class PasswordChangeRedirect implements Runnable {
    private ChangePasswordActivity host;

    @Override
    public final void run() {
        this.host.setResult(0);
        Intent intent = new Intent(this.host, LoginActivity.class);
        // 67141632 is FLAG_ACTIVITY_CLEAR_TOP plus FLAG_ACTIVITY_CLEAR_TASK, so LoginActivity
        // replaces the whole back stack.
        intent.addFlags(67141632);
        intent.putExtra(ChangePasswordActivity.decode((byte) (this.host.getResources().getString(R.string.create_payment_confirm).substring(1, 2).length() + 96), new char[]{}, this.host.getResources().getString(R.string.vmb20_label_1_hanh_khach_nguoi_lon_chi_1_em_be_1_tre_em).substring(0, 2).length() + 1).intern(), this.host.getString(R.string.notice_changepw));
        // The session is cleared before LoginActivity starts, so the login screen never sees the
        // old session.
        SessionManager.clearSession();
        this.host.startActivity(intent);
        ActivityCompat.finishAffinity(this.host);
        this.host.finish();
    }

    public PasswordChangeRedirect(ChangePasswordActivity changePasswordActivity) {
        this.host = changePasswordActivity;
    }
}
