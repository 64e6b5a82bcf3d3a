/*
 * Runnable that reuses the activity's loading NoticeDialog to show a success message with an OK
 * button that finishes the activity with RESULT_OK and then dismisses the dialog. The message
 * depends on an int intent extra: the value 2 selects success_resetpin_softotp, and any other
 * value selects success_active_softotp, filled with a value read from SecurePrefs. The keys for
 * the extra and the preference come from decode, which shares the static counters with run.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;

final class SuccessDialogTask implements Runnable {
    /**
     * Static counters shared by all instances and by decode; every update stores a remainder mod
     * 128, so from these starting values they stay within 0 to 127.
     */
    private static int parityState = 1;
    private static int mixState;
    /**
     * Subtracted from every character in decode after the per-call shift is added.
     */
    private static int charOffset = 193;
    final OtpConfirmActivity activity;

    SuccessDialogTask(OtpConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity2 className = this.activity;
        if (className.loadingDialog == null) {
            className.loadingDialog = new NoticeDialog(className);
        }
        NoticeDialog dialog = className.loadingDialog.reset();
        String message;
        // getIntExtra returns 0 when the extra is missing, so a missing extra takes the activation
        // branch.
        if (this.activity.getIntent().getIntExtra(decode(new char[]{}, true, 10, 273, 5).intern(), 0) != 2) {
            Context context = this.activity;
            Object[] args = new Object[1];
            AppUtils appUtils = AppUtils.getInstance();
            // The SecurePrefs instance is created on first use from SessionManager.appContext and
            // kept on the AppUtils singleton for later calls.
            if (appUtils.preferences == null) {
                appUtils.preferences = new SecurePrefs(SessionManager.appContext);
            }
            // getString returns the default null when the key is absent, and the result becomes
            // the single format argument of the activation message.
            args[0] = appUtils.preferences.getString(decode(new char[]{}, false, 7, 273, 4).intern(), null);
            message = context.getString(R.string.success_active_softotp, args);
            int state = mixState + 53;
            parityState = state % 128;
            int parity = state % 2;
        } else {
            // Advances the shared counters the same way as the other branch, only with a different
            // step.
            int state = mixState + 109;
            parityState = state % 128;
            int parity = state % 2;
            message = this.activity.getString(R.string.success_resetpin_softotp);
        }
        // The listener is attached before callbackEnabled is set on the object setPositiveButton
        // returns.
        dialog.setMessage(message).setPositiveButton(new View.OnClickListener() {
            private SuccessDialogTask task;

            @Override
            public final void onClick(View view) {
                // Result -1 is Activity.RESULT_OK; the dialog is dismissed after finish, and it is
                // recreated first if the field was cleared.
                task.activity.setResult(-1);
                task.activity.finish();
                MainActivity2 className = task.activity;
                if (className.loadingDialog == null) {
                    className.loadingDialog = new NoticeDialog(className);
                }
                className.loadingDialog.dismiss();
            }

            {
                // Instance initializer capturing the enclosing task, so the click handler reaches
                // the activity through task.activity.
                this.task = SuccessDialogTask.this;
            }
        }).callbackEnabled = true;
    }

    // Decodes an obfuscated string from its shifted, rotated and optionally reversed characters.
    private static String decode(char[] input, boolean reverse, int length, int shift, int rotation) {
        int state = mixState + 91;
        parityState = state % 128;
        int parity = state % 2;
        // Exactly length characters are produced, so input must hold at least that many.
        char[] output = new char[length];
        state = mixState + 109;
        parityState = state % 128;
        parity = state % 2;
        int index = 0;
        for (int i = 0; i < length; i++) {
            // Each character becomes input[i] + shift - charOffset; with shift 273 and charOffset
            // 193, every character rises by 80.
            output[i] = (char) (input[i] + shift);
            output[i] -= charOffset;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so abcde
        // becomes cdeab; rotation must not exceed length.
        if (rotation > 0) {
            state = mixState + 35;
            parityState = state % 128;
            parity = state % 2;
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, output, split, rotation);
            System.arraycopy(copy, rotation, output, 0, split);
        }
        // On the even-step path each character is copied from the mirrored index length - index -
        // 1, so abc becomes cba; mixState is updated from parityState along the way.
        if (reverse) {
            state = parityState + 65;
            mixState = state % 128;
            char[] reversed = new char[length];
            while (index < length) {
                int step = parityState + 37;
                mixState = step % 128;
                if (step % 2 != 0) {
                    reversed[index] = output[(length << index) + 1];
                    index += 100;
                    continue;
                }
                reversed[index] = output[length - index - 1];
                index++;
            }
            output = reversed;
        }
        return new String(output);
    }
}
