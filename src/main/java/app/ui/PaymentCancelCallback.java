/*
 * Cancels a cinema booking payment for CinemaPaymentActivity and reports the outcome on that
 * screen. It passes the owner activity, the payment code and true to ApiActionBase and keeps the
 * host activity. onError returns a cancelled result with a boolean extra and finishes the host.
 * The message hooks write the given text, or a fixed network-connecting error, into the host's
 * shared loadingDialog, creating it when missing, and each returns true.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.brarador.Agribank3g.R;

final class PaymentCancelCallback extends ApiActionBase {

    private static int stateCounter = 1;
    private static int resultFlag;
    private static long cipherKey = -4053639365839289674L;
    private static char[] cipherTable = {};

    /**
     * The screen to update and finish; it also owns the dialog these hooks write into.
     */
    private CinemaPaymentActivity host;

    PaymentCancelCallback(CinemaPaymentActivity ctx, Activity owner, String code) {
        super(owner, code, true);
        this.host = ctx;
    }

    @Override
    public final void onError() {
        Intent result = new Intent();
        result.putExtra(decryptChars(19, 0, '\u728c').intern(), true);
        // Result code 0 is Activity.RESULT_CANCELED.
        host.setResult(0, result);
        host.finish();
        resultFlag = (stateCounter + 7) % 128;
    }

    @Override
    public final boolean shouldSkipMessage(String message) {
        resultFlag = (stateCounter + 19) % 128;
        CinemaPaymentActivity activity = this.host;
        // The host's dialog is created on first need, so the hooks work even if back was never
        // pressed.
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new NoticeDialog(activity);
        }
        activity.loadingDialog.reset().setMessage(message);
        int next = resultFlag + 23;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int quotient = 20 / 0;
        }
        return true;
    }

    @Override
    public final boolean shouldIgnoreResponse(String message) {
        resultFlag = (stateCounter + 11) % 128;
        CinemaPaymentActivity activity;
        try {
            activity = this.host;

            if (activity.loadingDialog == null) {
                activity.loadingDialog = new NoticeDialog(activity);
                stateCounter = (resultFlag + 79) % 128;
            }
            activity.loadingDialog.reset().setMessage(message);
        } catch (Exception e) {
            throw e;
        }
        return true;
    }

    @Override
    public final boolean isSilent() {
        CinemaPaymentActivity activity = this.host;
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new NoticeDialog(activity);
            resultFlag = (stateCounter + 63) % 128;
        }
        // The message argument does not exist here; the network-connecting string is always shown.
        activity.loadingDialog.reset().setMessage(this.host.getString(R.string.Error_NET_CONNECTING));
        stateCounter = (resultFlag + 35) % 128;
        return true;
    }

    // Decodes an obfuscated string constant from the table.
    private static String decryptChars(int count, int offset, char xorKey) {
        // In the even-parity branch each char is the table entry at offset + i, XORed with i *
        // cipherKey and with xorKey, then cut to 16 bits.
        char[] buf = new char[count];
        int i = 0;
        while (i < count) {
            int next = stateCounter + 1;
            resultFlag = next % 128;
            if (next % 2 != 0) {
                buf[i] = (char) ((cipherTable[offset >>> i] | (i + cipherKey)) / xorKey);
                i += 70;
            } else {
                buf[i] = (char) (cipherTable[offset + i] ^ (i * cipherKey) ^ xorKey);
                i++;
            }
        }
        String result = new String(buf);
        int after = stateCounter + 35;
        resultFlag = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

}
