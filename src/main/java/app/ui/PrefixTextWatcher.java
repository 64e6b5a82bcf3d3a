/*
 * Keeps an EditText limited to text that starts with a decoded prefix and is at most 11 characters
 * after trimming. beforeTextChanged snapshots the trimmed text and cursor; onTextChanged clears
 * input lacking the prefix and restores the snapshot when the text grows too long. setTextSafely
 * writes with the watcher detached so its own edit does not fire it again, then clamps the cursor.
 */
package app.ui;

import android.text.Editable;
import android.widget.EditText;

public class PrefixTextWatcher implements android.text.TextWatcher {

    /**
     * Set in beforeTextChanged and read in onTextChanged for the same edit.
     */
    private String lastText;
    private EditText editText;
    private int cursorPos;

    // Key table for the string decoder
    private static char[] keyTable = {};

    /**
     * data holds start index, length, shift and rotation; the slice is copied, optionally unfolded
     * by mask, rotated, reversed, then shifted down.
     */
    private static String decode(boolean doIterate, int[] data, byte[] mask){
        int dataLen = data[0];
        int length = data[1];
        int shiftAmount = data[2];
        int rotateAmount = data[3];
        char[] table = keyTable;
        char[] chars = new char[length];
        System.arraycopy(table, dataLen, chars, 0, length);

        if (mask != null) {
            char[] temp = new char[length];
            char prev = 0;
            for (int i = 0; i < length; i++) {
                char curr = chars[i];
                if (mask[i] == 1) {
                    // Each output is twice the input plus the mask bit minus the previous output:
                    // input 50, mask 1, previous 0 gives 101.
                    temp[i] = (char)((curr << 1) + 1 - prev);
                } else {
                    temp[i] = (char)((curr << 1) - prev);
                }
                prev = temp[i];
            }

            chars = temp;
        }

        if (rotateAmount > 0) {
            char[] temp = new char[length];
            System.arraycopy(chars, 0, temp, 0, length);
            // Rotates left by rotateAmount: length 5, rotation 2 turns abcde into cdeab.
            int splitPoint = length - rotateAmount;
            System.arraycopy(temp, 0, chars, splitPoint, rotateAmount);
            System.arraycopy(temp, rotateAmount, chars, 0, splitPoint);
        }

        if (doIterate) {
            char[] temp = new char[length];
            for (int i = 0; i < length; i++) {
                temp[i] = chars[length - i - 1];
            }
            chars = temp;
        }

        if (shiftAmount > 0) {
            // The ternary is just i < length.
            for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                chars[i] = (char)(chars[i] - data[2]);
            }
        }

        return new String(chars);
    }

    public PrefixTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.lastText = s.toString().trim();
        this.cursorPos = this.editText.getSelectionEnd();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String rawText = s.toString().trim();
        // An empty field is left as is, so the user can clear it.
        if (rawText.isEmpty()) {
            return;
        }

        String prevText = this.lastText;
        prevText = prevText == null ? "" : prevText;

        if (!rawText.startsWith(decode(true, new int[]{}, new byte[]{}).intern())) {
            this.setTextSafely("");
            return;
        }

        if (rawText.startsWith(decode(true, new int[]{}, new byte[]{}).intern())) {
            // Too long: the text before this edit is put back.
            if (rawText.length() > 11) {
                this.setTextSafely(prevText);
                return;
            }
        } else if (rawText.startsWith(decode(true, new int[]{}, new byte[]{}).intern())) {
            if (rawText.length() > 10) {
                this.setTextSafely(prevText);
                return;
            }
        } else if (rawText.length() > 1) {
            this.setTextSafely(prevText);
        }
    }

    private void setTextSafely(String newText) {
        // Without detaching, setText would call onTextChanged again from inside itself.
        this.editText.removeTextChangedListener(this);
        this.editText.setText(newText);
        // The cursor saved before the edit can exceed the restored text, e.g. 12 against 11
        // characters, giving 11; getSelectionEnd returns -1 without a selection, clamped to 0.
        if (this.cursorPos > newText.length()) {
            this.cursorPos = newText.length();
        }
        if (this.cursorPos < 0) {
            this.cursorPos = 0;
        }
        this.editText.setSelection(this.cursorPos);
        this.editText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
