/*
 * Handles the submit button of the soft OTP screen. It first has AppUtils check permissions and
 * whether the device has a secured lock screen. Without one, it fills the activity's shared notice
 * dialog with a lock-screen message, a cancel button and an agree button wired to
 * SettingsClickListener. With one, the rule view must be selected, or an agree-rules message is
 * shown instead; only then does it start SetPinActivity for result with request code 25456. The
 * activity field is package-visible so SettingsClickListener can reach the same activity and
 * dialog.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

final class SubmitClickListener implements View.OnClickListener {
    final SoftOtpActivity activity;
    private TextView ruleView;

    SubmitClickListener(final SoftOtpActivity softOtpActivity, final TextView ruleView) {
        activity = softOtpActivity;
        this.ruleView = ruleView;
    }

    private static char mask = '\u67c5';
    private static long keyD;
    private static int stateH;
    private static int stateI = 1;
    private static int keyB = 0;

    /**
     * Clones scratch and keyA so the caller's arrays stay unchanged, then seeds state[0] with keyC
     * and key[2] with keyE. For each char, ArrayMixer.mix works on state and key, and the input is
     * XORed with state[(i + 3) % 4], keyD, keyB and mask. scratch needs at least one char and keyA
     * at least three for the seeding writes.
     */
    private static String decodeText(char[] buf, char[] keyA,char keyC,char[] scratch,int keyE) {
        char[] state = scratch.clone();
        char[] key = keyA.clone();
        char[] out;
        int i = 0;
        state[0] = (char) (keyC ^ state[0]);
        key[2] = (char) (key[2] + keyE);
        out = new char[buf.length];
        while (i < out.length) {
            stateI = (stateH + 31) % 128;
            ArrayMixer.mix(state, key, i);
            out[i] = (char) (buf[i] ^ state[(i + 3) % 4] ^ keyD ^ keyB ^ mask);
            i++;
        }
        String result = new String(out);
        stateI = (stateH + 61) % 128;
        return result;
    }

    /**
     * Requires a secured lock screen and accepted rules before opening the PIN setup.
     */
    @Override
    public final void onClick(final View view) {
        int idx = stateH + 113;
        stateI = idx % 128;
        final boolean secured;
        if (idx % 2 != 0) {
            AppUtils.getInstance().checkPermissionState(activity);
            secured = AppUtils.getInstance().isDeviceSecured();
        } else {
            AppUtils.getInstance().checkPermissionState(activity);
            secured = AppUtils.getInstance().isDeviceSecured();
            // throws on this path
            int length = ((Object[]) null).length;
        }
        if (secured)  {
            // The flag is toggled by RuleToggleListener on the rule text, so unselected means the
            // rules are not yet accepted.
            if (!ruleView.isSelected()) {
                if (activity.loadingDialog == null) {
                    activity.loadingDialog = new NoticeDialog(activity);
                }
                activity.loadingDialog.reset().setMessage(R.string.error_pls_agree_rule_softotp);
                stateH = (stateI + 69) % 128;
            } else {
                // The value 4 goes under a decoded key; the reply comes back through
                // SoftOtpActivity.onActivityResult.
                activity.startActivityForResult(new Intent(activity, SetPinActivity.class).putExtra(SubmitClickListener.decodeText(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern(),
                        4), 25456);
            }
        } else {
            int next = stateH + 15;
            stateI = next % 128;
            if (next % 2 == 0) {
                final NoticeDialog current = activity.loadingDialog;
                // throws on this path
                int zero = 45 / 0;
                if (current == null) {
                    activity.loadingDialog = new NoticeDialog(activity);
                }
            } else if (activity.loadingDialog == null) {
                activity.loadingDialog = new NoticeDialog(activity);
            }
            final NoticeDialog dialog = activity.loadingDialog.reset().setMessage(R.string.error_softotp_no_lockscreen);
            final NoticeDialog withCancel = dialog.setNegativeButton(dialog.getContext().getString(R.string.cancel));
            // The agree button gets a SettingsClickListener built from this listener, which starts
            // its intent and then dismisses this dialog.
            withCancel.setPositiveButton(withCancel.getContext().getString(R.string.agree), new SettingsClickListener(SubmitClickListener.this));
        }
    }
}
