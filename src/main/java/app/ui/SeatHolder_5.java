/*
 * Connects InputValidator2 to an EditText with 10 as the third constructor argument. Its callbacks
 * forward to the superclass while stepping two static counters shared by every method. After a
 * one-character insert, onTextChanged compares the text with a string that decodeKey builds from a
 * slice of encodedChars. decodeKey applies up to four steps in a fixed order: differential
 * unpacking, left rotation, reversal and subtraction of a shift.
 */
package app.ui;

import android.app.Activity;
import android.text.Editable;
import android.widget.EditText;

import com.brarador.vetaulib.Utils.Enums;

final class SeatHolder_5 extends InputValidator2 {
    private static char[] encodedChars = {'\u0018'};
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    SeatHolder_5(Activity activity, EditText editText, Enums.HIPHOP_TPYE type) {
        super(activity, editText, 10, type);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int step = secondaryCounter + 41;
        primaryCounter = step % 128;
        int parity = step % 2;
        super.onTextChanged(charSequence, start, before, count);
        // Runs only when this change inserted exactly one character; deletions report count 0 and
        // skip it.
        if (count == 1) {
            String str = charSequence.toString();
            // reverse is false here, so decodeKey's reversal step is skipped for this call.
            String asString = decodeKey(false, new int[] {}, new byte[] {});
            str.equals(asString.intern());
        }
        int next = secondaryCounter + 97;
        primaryCounter = next % 128;
        // Counter-driven branch that fails on purpose on even steps
        if (next % 2 == 0) {
            int crash = 83 / 0;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int step = secondaryCounter + 91;
        primaryCounter = step % 128;
        boolean even = step % 2 == 0;
        super.afterTextChanged(editable);
        if (even) {
            ((SeatHolder_5) null).superHashCode();
        }
        int next = primaryCounter + 89;
        secondaryCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int step = secondaryCounter + 3;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
            super.beforeTextChanged(charSequence, start, count, after);
        } else {
            super.beforeTextChanged(charSequence, start, count, after);
            int crash = 76 / 0;
        }
        int next = secondaryCounter + 89;
        primaryCounter = next % 128;
        int parity = next % 2;
    }

    // in holds offset, length, shift and rotation; out holds the low bit of each unpacked char
    private static String decodeKey(boolean reverse, int[] in, byte[] out) {
        // index is used only by the final shift loop, which walks it from 0 to length.
        int index = 0;
        int offset = in[0];
        int length = in[1];
        int shift = in[2];
        int rotation = in[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        // offset + length must stay within encodedChars, or arraycopy throws.
        System.arraycopy(source, offset, chars, 0, length);
        // Unpacking makes each char twice its packed value, plus 1 when the matching out entry is
        // 1, minus the previous unpacked char. For example, chars {3, 5} with out {1, 0} give
        // 3*2+1-0 = 7, then 5*2-7 = 3. out must hold at least length entries.
        if (out != null) {
            char[] unpacked = new char[length];
            int position = 0;
            char previous = '\0';
            while (position < length) {
                int step = secondaryCounter + 89;
                primaryCounter = step % 128;
                int parity = step % 2;
                if (out[position] == 1) {
                    unpacked[position] = (char) ((chars[position] << 1) + 1 - previous);
                } else {
                    unpacked[position] = (char) ((chars[position] << 1) - previous);
                }
                previous = unpacked[position];
                position++;
                int next = secondaryCounter + 81;
                primaryCounter = next % 128;
                int nextParity = next % 2;
            }
            chars = unpacked;
        }
        // The chars rotate left by rotation: the first rotation chars move to the end. For
        // example, ABCDE with length 5 and rotation 2 gives tail 3 and the result CDEAB. A
        // rotation above length makes tail negative and arraycopy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, chars, tail, rotation);
            System.arraycopy(copy, rotation, chars, 0, tail);
            int step = primaryCounter + 43;
            secondaryCounter = step % 128;
            int parity = step % 2;
        }
        // Reversal comes after rotation, so ABCDE with rotation 2 and reverse true ends as BAEDC.
        if (reverse) {
            int step = primaryCounter + 89;
            secondaryCounter = step % 128;
            int parity = step % 2;
            char[] reversed = new char[length];
            for (int k = 0; k < length; k++) {
                reversed[k] = chars[length - k - 1];
            }
            chars = reversed;
        }
        // The shift is subtracted last, after unpacking, rotation and reversal. The compound char
        // subtraction wraps modulo 65536 if a value would drop below zero.
        if (shift > 0) {
            while (index < length) {
                chars[index] -= in[2];
                index++;
                int step = secondaryCounter + 121;
                primaryCounter = step % 128;
                int parity = step % 2;
            }
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
