/*
 * A TextWatcher that reformats short input by inserting a decoded separator string. On every
 * change it detaches itself, strips a decoded pattern, and rebuilds the text by how many
 * characters remain. Two or three characters get the separator after the first one. Four
 * characters get it after the second, unless the first matches a decoded value; then it goes after
 * the first and the fourth character is dropped. The rebuilt text is set, the cursor moves to its
 * end, and the watcher attaches itself again. The before and after callbacks only run decode and
 * TextDecoder.syncState and discard the strings.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class SeparatorTextWatcher implements TextWatcher {
    private static char[] encoded = {};
    private EditText editText;

    public SeparatorTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        decode(true, new int[]{}, new byte[]{}).intern();
        decode(false, new int[]{}, new byte[]{}).intern();
        TextDecoder.syncState();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        decode(false, new int[]{}, new byte[]{}).intern();
        decode(false, new int[]{}, new byte[]{}).intern();
        TextDecoder.syncState();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Detaching first keeps setText below from calling onTextChanged again on this watcher.
        editText.removeTextChangedListener(this);
        String str = editText.getText().toString().trim().replaceAll(decode(false, new int[]{}, new byte[]{}).intern(), "");
        // With zero or one character nothing is rewritten; the watcher is only attached again.
        if (str.length() == 0) {
            editText.addTextChangedListener(this);
        }
        if (str.length() == 1) {
            editText.addTextChangedListener(this);
        }
        if (str.length() == 2) {
            String part1 = str.substring(0, 1);
            String part2 = str.substring(1, 2);
            // For example, 12 becomes 1, the separator, then 2.
            String result = part1 + decode(true, new int[]{}, new byte[]{}).intern() + part2;
            editText.setText(result);
            // The cursor goes to the end, since setText would otherwise leave it elsewhere.
            editText.setSelection(result.length());
            editText.addTextChangedListener(this);
        }
        if (str.length() == 3) {
            String part1 = str.substring(0, 1);
            String part2 = str.substring(1, 2);
            String part3 = str.substring(2, 3);
            String result = part1 + decode(true, new int[]{}, new byte[]{}).intern() + part2 + part3;
            editText.setText(result);
            editText.setSelection(result.length());
            editText.addTextChangedListener(this);
        }
        if (str.length() == 4) {
            String part1 = str.substring(0, 1);
            if (part1.equals(decode(false, new int[]{}, new byte[]{}).intern())) {
                String part2 = str.substring(1, 2);
                String part3 = str.substring(2, 3);
                String result = part1 + decode(true, new int[]{}, new byte[]{}).intern() + part2 + part3;
                editText.setText(result);
                editText.setSelection(result.length());
                editText.addTextChangedListener(this);
            } else {
                String part2 = str.substring(1, 2);
                String part3 = str.substring(2, 3);
                String part4 = str.substring(3, 4);
                // For example, 1234 becomes 12, the separator, then 34.
                String result = part1 + part2 + decode(true, new int[]{}, new byte[]{}).intern() + part3 + part4;
                editText.setText(result);
                editText.setSelection(result.length());
                editText.addTextChangedListener(this);
            }
        }
    }

    // Rebuilds a string from a slice of the encoded table: bit unpacking, rotation, reversal and shift.
    private static String decode(boolean reverse, int[] params, byte[] bits) {
        // params gives, in order, the start offset and length of the slice of encoded, a per-char
        // shift, and a rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = SeparatorTextWatcher.encoded;
        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);
        // Each output char is twice the encoded char, plus its bit, minus the previous output
        // char. Encoded 5 with bit 1 after an output of 3 gives 10 + 1 - 3 = 8.
        if (bits != null) {
            char[] unpacked = new char[length];
            char previousChar = '\0';
            for (int index = 0; index < length; index++) {
                if (bits[index] == 1) {
                    unpacked[index] = (char) ((chars[index] << 1) + 1 - previousChar);
                } else {
                    unpacked[index] = (char) ((chars[index] << 1) - previousChar);
                }
                previousChar = unpacked[index];
            }
            chars = unpacked;
        }
        // The first rotation chars move to the end. With length 5 and rotation 2, abcde becomes
        // cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal runs after rotation and before the shift, and changing that order changes the
        // result.
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        // The shift is subtracted from every char last, so a shift of 1 turns b into a.
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }
}
