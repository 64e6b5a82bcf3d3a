package app.ui;

import com.brarador.Agribank3g.R;

import java.util.HashMap;

@SuppressWarnings("serial")
final class StatusStyleMap extends HashMap<String, HashMap<String, Integer>> {

    private static long xorKey = -1880319578007997178L;

    private static char xorChar = '\u0003';

    private static int currentState;
    private static int nextState = 1;
    private static char[] keyChars = {};

    private static String decodeChars(byte shift, char[] data, int length) {
        int state = nextState + 17;
        currentState = state % 128;
        char[] alphabet = keyChars;
        char key = xorChar;
        char[] output = new char[length];
        // odd length: the last char is only shifted
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (data[length] - shift);
        }

        if (length > 1) {
            int index = 0;
            while (index < length) {
                char first = data[index];
                int pairIndex = index + 1;
                char second = data[pairIndex];
                if (first != second) {
                    int firstRow = CharCipher.rowOf(first, key);
                    int firstColumn = CharCipher.columnOf(first, key);
                    int secondRow = CharCipher.rowOf(second, key);
                    int secondColumn = CharCipher.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int counter = nextState + 77;
                        currentState = counter % 128;
                        int firstShifted = CharCipher.shift(firstRow, key);
                        int secondShifted = CharCipher.shift(secondRow, key);
                        int firstIndex = CharCipher.indexAt(firstShifted, firstColumn, key);
                        int secondIndex = CharCipher.indexAt(secondShifted, secondColumn, key);
                        output[index] = alphabet[firstIndex];
                        output[pairIndex] = alphabet[secondIndex];
                    } else if (firstRow == secondRow) {
                        int firstShifted = CharCipher.shift(firstColumn, key);
                        int secondShifted = CharCipher.shift(secondColumn, key);
                        int firstIndex = CharCipher.indexAt(firstRow, firstShifted, key);
                        int secondIndex = CharCipher.indexAt(secondRow, secondShifted, key);
                        output[index] = alphabet[firstIndex];
                        output[pairIndex] = alphabet[secondIndex];
                    } else {
                        int firstIndex = CharCipher.indexAt(firstRow, secondColumn, key);
                        int secondIndex = CharCipher.indexAt(secondRow, firstColumn, key);
                        output[index] = alphabet[firstIndex];
                        output[pairIndex] = alphabet[secondIndex];
                    }
                } else {
                    output[index] = (char) (first - shift);
                    output[pairIndex] = (char) (second - shift);
                }

                index += 2;
                int loopState = currentState + 89;
                nextState = loopState % 128;
            }
        }

        String result = new String(output);
        int endState = currentState + 41;
        nextState = endState % 128;
        return result;
    }

    private static String decodeXor(char[] data, int step) {
        char[] output = new char[data.length];
        int index = 0;

        while (index < data.length) {
            int loopState = currentState + 79;
            nextState = loopState % 128;
            output[index] = (char) (data[index] ^ index * step ^ xorKey);
            index++;
        }

        String result = new String(output);
        int endState = currentState + 89;
        nextState = endState % 128;
        return result;
    }

    StatusStyleMap() {
        String textKey = decodeChars((byte) 96, new char[] {  }, 4).intern();
        String colorKey = decodeXor(new char[] {  }, 22027).intern();
        HashMap<String, Integer> pending = new HashMap<>();
        pending.put(textKey, R.string.bh_cho_thanh_toan);
        pending.put(colorKey, R.color.bh_payment_processing);
        HashMap<String, Integer> paid = new HashMap<>();
        paid.put(textKey, R.string.bh_dat_phong_thanh_cong);
        paid.put(colorKey, R.color.bh_payment_paid);
        HashMap<String, Integer> failed = new HashMap<>();
        failed.put(textKey, R.string.bh_dat_phong_that_bai);
        failed.put(colorKey, R.color.bh_payment_outdate);
        HashMap<String, Integer> cancelled = new HashMap<>();
        cancelled.put(textKey, R.string.bh_da_huy);
        cancelled.put(colorKey, R.color.bh_payment_cancel);
        HashMap<String, Integer> failedSecond = new HashMap<>();
        failedSecond.put(textKey, R.string.bh_dat_phong_that_bai);
        failedSecond.put(colorKey, R.color.bh_payment_outdate);
        HashMap<String, Integer> failedThird = new HashMap<>();
        failedThird.put(textKey, R.string.bh_dat_phong_that_bai);
        failedThird.put(colorKey, R.color.bh_payment_outdate);
        HashMap<String, Integer> expired = new HashMap<>();
        expired.put(textKey, R.string.bh_het_han_thanh_toan);
        expired.put(colorKey, R.color.bh_payment_outdate);
        HashMap<String, Integer> refundPending = new HashMap<>();
        refundPending.put(textKey, R.string.bh_cho_hoan_huy);
        refundPending.put(colorKey, R.color.bh_payment_processing);
        HashMap<String, Integer> processing = new HashMap<>();
        processing.put(textKey, R.string.bh_cho_xu_ly);
        processing.put(colorKey, R.color.bh_payment_processing);
        this.put(decodeChars((byte) 100, new char[] {  }, 2).intern(), pending);
        this.put(decodeXor(new char[] {  }, 21487).intern(), paid);
        this.put(decodeXor(new char[] {  }, 7177).intern(), failed);
        this.put(decodeXor(new char[] {  }, 59791).intern(), cancelled);
        this.put(decodeChars((byte) 48, new char[] {  }, 2).intern(), failedSecond);
        this.put(decodeXor(new char[] {  }, 46559).intern(), failedThird);
        this.put(decodeChars((byte) 117, new char[] {  }, 2).intern(), expired);
        this.put(decodeChars((byte) 115, new char[] {  }, 2).intern(), refundPending);
        this.put(decodeXor(new char[] {  }, 33857).intern(), processing);
    }
}
