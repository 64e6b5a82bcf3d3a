/*
 * Last step after a request times out. It turns a message code into error text through AppUtils4,
 * dismisses the progress dialog when the activity's timer is enabled, and clears loading. Then,
 * unless the activity is finishing, it shows a confirmation dialog on the UI thread.
 */
package app.ui;

import com.brarador.Agribank3g.R;

final class ResultDialogRunnable implements Runnable {
    final BaseBookingActivity owner;
    private int messageCode;

    ResultDialogRunnable(BaseBookingActivity ownerRef, int code) {
        this.owner = ownerRef;
        this.messageCode = code;
    }

    @Override
    public final void run() {
        final String errorMsg = AppUtils4.getErrorMessage(this.owner, this.messageCode);
        if (this.owner.timerEnabled) {
            this.owner.dismissPendingTask();
        }
        // Clearing loading lets startTicketFlow accept the next request, because its guard rejects
        // new requests while loading is true.
        this.owner.loading = false;
        if (!this.owner.isFinishing()) {
            final ResultDialogRunnable resultDialogRunnable = this;
            this.owner.runOnUiThread(new Runnable() {
                private static long tagKey = 16292779736621720L;
                private static char[] table = {};

                @Override
                public final void run() {
                    // The activity is checked again because it may start finishing after the
                    // runnable is posted.
                    if (!resultDialogRunnable.owner.isFinishing()) {
                        ConfirmDialogFragment5.newInstance(resultDialogRunnable.owner.getString(R.string.vxr_label_notifications), errorMsg, resultDialogRunnable.owner.getString(R.string.vxr_label_agree)).show(resultDialogRunnable.owner.getSupportFragmentManager(), decodeFragmentTag(6, 0, '\ucaa7').intern());
                    }
                }

                // Each char is the table entry at shift plus i, XORed with i times tagKey and with
                // seed, and cut down to 16 bits.
                private static String decodeFragmentTag(int len, int shift, char seed) {
                    char[] buf = new char[len];
                    for (int i = 0; i < len; i++) {
                        buf[i] = (char) (int) (table[shift + i] ^ i * tagKey ^ seed);
                    }
                    return new String(buf);
                }
            });
        }
    }
}
