/*
 * Second step of ErrorDialogTask. On the UI thread, unless the activity is finishing, it shows a
 * ConfirmDialogFragment3 with the notification title, the given message and the agree label.
 * decodeBlock supplies the fragment tag.
 */
package app.ui;

import com.brarador.Agribank3g.R;

final class ShowMessageDialogTask implements Runnable {
    private static short[] shortTable;
    /**
     * byteTable is non-null and shortTable is never assigned in this class, so decodeBlock takes
     * its byteTable branches.
     */
    private static byte[] byteTable = {};
    private static int keyOffset = 337115613;
    private static int keyBase = 116;
    private static int keySeedA = 200427677;
    private ErrorDialogTask errorTask;
    private String message;

    ShowMessageDialogTask(ErrorDialogTask errorTask, String message) {
        this.errorTask = errorTask;
        this.message = message;
    }

    @Override
    public final void run() {
        if (!errorTask.activity.isFinishing()) {
            ConfirmDialogFragment3.newInstance(
                    errorTask.activity.getString(R.string.vt_label_notifications),
                    message,
                    errorTask.activity.getString(R.string.vt_label_agree)
            ).show(errorTask.activity.getSupportFragmentManager(), decodeBlock(-337115613, -200427577, (short) -44, -110, (byte) -58).intern());
        }
    }

    // Decodes a string constant by accumulating table values from a start char.
    private static String decodeBlock(int seedA, int seedB, short stride, int index, byte keyB) {
        StringBuilder builder = new StringBuilder();
        // The output length is index plus keyBase; only when that sum is -1 is the length read
        // from the table instead.
        int keyIndex = index + keyBase;
        boolean fromTable = keyIndex == -1;
        if (fromTable) {
            if (byteTable == null) {
                keyIndex = (short) (shortTable[keyOffset + seedA] + keyBase);
            } else {
                keyIndex = (byte) (byteTable[keyOffset + seedA] + keyBase);
            }
        }
        // A length of zero or less gives an empty string. Otherwise the first char is seedB plus
        // keySeedA. Each next char adds the table entry at stringLen plus stride, XORed with keyB,
        // to the one before, and stringLen steps down by one each time.
        if (keyIndex > 0) {
            int stringLen = seedA + keyIndex - 2 + keyOffset + (fromTable ? 1 : 0);
            char rollingByte = (char) (seedB + keySeedA);
            builder.append(rollingByte);
            for (int keyIndex2 = 1; keyIndex2 < keyIndex; keyIndex2++) {
                if (byteTable != null) {
                    rollingByte += (byte) (byteTable[stringLen] + stride) ^ keyB;
                } else {
                    rollingByte += (short) (shortTable[stringLen] + stride) ^ keyB;
                }
                stringLen--;
                builder.append(rollingByte);
            }
        }
        return builder.toString();
    }
}
