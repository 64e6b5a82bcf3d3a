/*
 * Handles a click on the cancel-ticket confirm button by showing a yes/cancel dialog whose title,
 * message and button labels come from string resources. Choosing yes dismisses the dialog and asks
 * the owning CancelTicketActivity to submit the cancellation, while choosing cancel only dismisses
 * it. The static counters are advanced after each click.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class CancelConfirmClickListener implements View.OnClickListener {
    private static char thirdKey = '\u8cd5';
    private static char secondKey = '\u4558';
    private static char firstKey = '\u53c5';
    private static char fourthKey = '\u5a3d';
    // Counters that drive the alternating control-flow branches
    private static int flowCounter = 1;
    private static int flowSeed;

    /**
     * Set once in the constructor; it supplies the dialog strings, the support fragment manager
     * and performCancel.
     */
    final CancelTicketActivity activity;

    CancelConfirmClickListener(CancelTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ConfirmDialogFragment4 dialog = ConfirmDialogFragment4.newInstance(activity.getString(R.string.vxr_label_notifications), activity.getString(R.string.vxr_mess_dialog_cancel), activity.getString(R.string.vxr_label_dialog_yes), activity.getString(R.string.vxr_label_dialog_cancel));
        dialog.listener = new ConfirmDialogFragment4.ConfirmListener() {

            @Override
            public void onConfirm(ConfirmDialogFragment4 confirmDialogFragment) {
                confirmDialogFragment.dismiss();
                // The dialog is closed before the request goes out; performCancel reads the
                // activity's payCode and cancelResponse, so both must already be loaded.
                activity.performCancel();
            }

            @Override
            public void onCancel(ConfirmDialogFragment4 confirmDialogFragment) {
                confirmDialogFragment.dismiss();
            }
        };
        dialog.show(activity.getSupportFragmentManager(), decode(new char[]{}, 6).intern());
        int step = flowSeed + 97;
        flowCounter = step % 128;
        // On an even step this path deliberately throws a NullPointerException
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Walks the input two chars at a time, passes each pair with the four static keys to
     * BlockCipher.transform, and copies the result to the same positions; the first length chars
     * become the String. Each step reads index + 1, so the input length must be even.
     */
    private static String decode(char[] encoded, int length) {

        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int index = 0;
        // The ternary yields 27 exactly when index has reached the end, so this is a plain index <
        // encoded.length test.
        while ((index < encoded.length ? 26 : 27) != 27) {
            flowCounter = (flowSeed + 3) % 128;
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            BlockCipher.transform(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
            index += 2;
            flowSeed = (flowCounter + 75) % 128;
        }
        return new String(decoded, 0, length);
    }
}
