package app.ui;

import android.content.Intent;
import android.view.View;

// Returns a successful result to the caller and closes the screen and its dialog.
final class ConfirmDialogClickListener implements View.OnClickListener {
    private static int flowState = 1;
    private static int flowStep;
    private static char[] charTable = {};
    private ConfirmObserver owner;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra(decode(false, new int[]{}, new byte[]{}).intern(),
                decode(true, new int[]{}, new byte[]{}).intern());
        this.owner.activity.setResult(-1, intent);
        this.owner.activity.finish();
        this.owner.activity.getMessageDialog().dismiss();
        int step = flowState + 83;
        flowStep = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // Decodes an obfuscated string: copies a slice of the char table, then unpacks,
    // rotates, optionally reverses and shifts it.
    private static String decode(boolean reverse, int[] params, byte[] bits) {
        int start = params[0];
        int length = params[1];
        int subtract = params[2];
        int rotate = params[3];
        char[] chars = new char[length];
        System.arraycopy(charTable, start, chars, 0, length);
        if (bits != null) {
            char[] unpacked = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                if (bits[index] != 1) {
                    unpacked[index] = (char) ((chars[index] << 1) - previous);
                } else {
                    int step = flowState + 85;
                    flowStep = step % 128;
                    if (step % 2 != 0) {
                        unpacked[index] = (char) (chars[index] % 1 << 0 >>> previous);
                    } else {
                        unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                    }
                }
                previous = unpacked[index];
            }
            chars = unpacked;
        }
        if (rotate > 0) {
            int step = flowStep + 107;
            flowState = step % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int tail = length - rotate;
            System.arraycopy(copy, 0, chars, tail, rotate);
            System.arraycopy(copy, rotate, chars, 0, tail);
        }
        if (reverse) {
            int step = flowState + 109;
            flowStep = step % 128;
            char[] reversed = new char[length];
            int index = step % 2 != 0 ? 1 : 0;
            for (; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        if (subtract > 0) {
            int index = 0;
            while (index < length) {
                chars[index] -= params[2];
                index++;
                int step = flowStep + 21;
                flowState = step % 128;
            }
        }
        return new String(chars);
    }

    ConfirmDialogClickListener(ConfirmObserver confirmObserver) {
        this.owner = confirmObserver;
    }
}
