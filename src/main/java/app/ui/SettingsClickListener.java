/*
 * Handles the agree button of the lock-screen notice. It starts an activity from an intent whose
 * action string comes from decodeString. Then, whether or not that start succeeded, it dismisses
 * the activity's shared notice dialog, creating one first if the field is still null. The activity
 * and its dialog are reached only through the SubmitClickListener passed in.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
    /**
     * Gives the activity whose context and dialog are used; it must be non-null, because the
     * finally block below reads it on every click.
     */
    private SubmitClickListener submitClickListener;

    SettingsClickListener(final SubmitClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onClick(final View view) {
        // Any exception from building or starting the intent is swallowed, so a failed start still
        // reaches the dialog handling in the finally block.
        try {
            final Intent intent = new Intent(SettingsClickListener.decodeString(-1486803434, -735365308, (short) 0,-87 ,(byte) 0).intern());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            submitClickListener.activity.startActivity(intent);
        } catch (final Exception ignore) {
        } finally {
            final SoftOtpActivity softOtpActivity = submitClickListener.activity;
            // The dialog is created lazily, so dismiss is never called on a null field.
            if (softOtpActivity.loadingDialog == null) {
                softOtpActivity.loadingDialog = new NoticeDialog(softOtpActivity);
                stateJ = (stateI2 + 65) % 128;
            }
            softOtpActivity.loadingDialog.dismiss();
        }
    }

    private static short[] shortTable;
    private static int stateJ = 1;
    private static int stateI2;
    private static int keyA = 735365405;
    private static int offset = 1486803434;
    private static byte[] byteTable = {};
    private static int shift = 86;

    /**
     * Builds the result one char at a time. The first char is firstChar plus keyA, and each later
     * char is derived from the previous one, a table entry at position, step and xorMask. Position
     * moves through byteTable when that array is non-null, otherwise through shortTable.
     */
    private static String decodeString(int tableIndex, int firstChar, short step, int lengthOffset, byte xorMask){
        StringBuilder builder = new StringBuilder();
        int length = lengthOffset + shift;
        int skip = 0;
        boolean fromTable;
        // A computed length of -1 means the real length is read from the table entry at offset +
        // tableIndex, plus shift.
        if (length == -1) {
            stateJ = (stateI2 + 89) % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[offset + tableIndex] + shift);
            } else {
                length = (short) (shortTable[offset + tableIndex] + shift);
            }
        }
        // A length of zero or less skips the loop and returns an empty string.
        if (length > 0) {
            int position = tableIndex + length - 2 + offset;
            if (fromTable) {
                int counter = stateJ + 3;
                stateI2 = counter % 128;
                if (counter % 2 == 0) {
                    skip = 1;
                }
            }
            // On the table-length path skip can add one to the start position, depending on the
            // parity of stateJ + 3.
            position = position + skip;
            char character = (char) (firstChar + keyA);
            builder.append(character);
            for (int i = 1; i < length; i++) {
                stateJ = (stateI2 + 7) % 128;
                if (byteTable != null) {
                    stateI2 = (stateJ + 105) % 128;
                    if ((stateJ + 105) % 2 != 0) {
                        character >>= (byte) (byteTable[position] / step) & xorMask;
                        position = position + 68;
                    } else {
                        character += (byte) (byteTable[position] + step) ^ xorMask;
                        position--;
                    }
                } else {
                    character += (short) (shortTable[position] + step) ^ xorMask;
                    position--;
                    stateJ = (stateI2 + 79) % 128;
                }
                builder.append(character);
            }
        }
        return builder.toString();
    }
}
