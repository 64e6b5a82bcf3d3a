/*
 * Shows a server error notice for PaymentActivity.onPaymentError. On the UI thread, unless the
 * activity is finishing, it shows a ConfirmDialogFragment3 with the notification title, the given
 * message and the agree label. decodeText supplies the fragment tag.
 */
package app.ui;

import com.brarador.Agribank3g.R;

final class ShowNoticeDialogTask implements Runnable {
    private PaymentActivity activity;
    private String message;

    ShowNoticeDialogTask(PaymentActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            ConfirmDialogFragment3.newInstance(
                    activity.getString(R.string.vt_label_notifications),
                    message,
                    activity.getString(R.string.vt_label_agree)
            ).show(activity.getSupportFragmentManager(), decodeText(-1369969214, 944117920, (short) 0, -68, (byte) -60).intern());
        }
    }

    private static int keyA = -944117820;
    private static int keyB = 1369969214;
    private static int keyC = 74;
    private static short[] shortTable;
    /**
     * byteTable is a non-null array and shortTable is never assigned in this class, so decodeText
     * takes its byteTable branches.
     */
    private static byte[] byteTable = {};

    // Decodes a string constant by accumulating table values from a start char.
    private static String decodeText(int seedA, int seedB, short stride, int index, byte mask) {
        StringBuilder buffer = new StringBuilder();
        // count, the number of chars produced, is index plus keyC. A count of -1 means the count
        // is read from the table at keyB plus seedA.
        int count = index + keyC;
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[keyB + seedA] + keyC);
            } else {
                count = (short) (shortTable[keyB + seedA] + keyC);
            }
        }
        if (count > 0) {
            // position walks backward over count - 1 table entries, from keyB + seedA + count - 2
            // down to keyB + seedA, one higher when the count came from the table. The first char
            // is seedB plus keyA, and each next char adds the table value plus stride, XORed with
            // mask, to the one before.
            int position = seedA + count - 2 + keyB + (fromTable ? 1 : 0);
            char current = (char) (seedB + keyA);
            buffer.append(current);
            for (int n = 1; n < count; n++) {
                short value;
                if (byteTable != null) {
                    value = (byte) (byteTable[position] + stride);
                } else {
                    value = (short) (shortTable[position] + stride);
                }
                current += value ^ mask;
                position--;
                buffer.append(current);
            }
        }
        return buffer.toString();
    }
}
