/*
 * Close click for a NetworkDialog. It builds a result Intent holding one decoded string extra,
 * sets RESULT_CANCELED on the dialog's activity and finishes it.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

// Đóng activity khi cấu hình không hợp lệ
final class CloseClickListener13 implements View.OnClickListener {
    private static int decodeOffset = 198;
    private NetworkDialog networkDialog;

    CloseClickListener13(NetworkDialog dialog) {
        this.networkDialog = dialog;
    }

    /**
     * Three steps run in order: each char is shifted by offset minus decodeOffset, the array is
     * rotated left by rotation places, and then it is optionally reversed.
     */
    private static String decode(char[] array, boolean reverse, int length, int offset, int rotation) {
        char[] result = new char[length];
        for (int i = 0; i < length; ++i) {
            // Adding offset and then subtracting decodeOffset gives a net shift of +79 for offset
            // 277. Char arithmetic wraps.
            result[i] = (char) (array[i] + offset);
            result[i] -= decodeOffset;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // Left rotation: for length 5 and rotation 2, "abcde" becomes "cdeab". A rotation
            // larger than length throws.
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        // Reversing happens after rotation, so the order of the two steps matters for the result.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; ++i) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra(decode(new char[]{}, false, 11, 277, 2).intern(), decode(new char[]{}, true, 49, 292, 2).intern());
        networkDialog.activity.setResult(Activity.RESULT_CANCELED, intent);
        networkDialog.activity.finish();
    }
}
