package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class ResultSaveListener implements OnCompleteListener<String> {

    private static int state = 1;
    private static char cipherMask = '\u0003';
    private static int seed;
    private static char[] alphabet = {};

    @Override
    public final void onComplete(Task<String> task) {
        int step = seed + 111;
        state = step % 128;
        if (step % 2 == 0) {
            // Opaque branch: the division by zero always throws
            int quotient = 52 / 0;
        }
        if (task != null) {
            try {
                if (task.getResult() != null) {
                    int next = seed + 27;
                    state = next % 128;
                    if (next % 2 == 0) {
                        PushMessageManager.getInstance();
                        PushMessageManager.setAppKey(task.getResult());
                        NotificationHelper.getInstance().getImage()
                                .putString(decode((byte) 86, new char[0], 8).intern(), task.getResult());
                    } else {
                        PushMessageManager.getInstance();
                        PushMessageManager.setAppKey(task.getResult());
                        NotificationHelper.getInstance().getImage()
                                .putString(decode((byte) 39, new char[0], 7).intern(), task.getResult());
                    }
                    return;
                }
            } catch (Exception e) {
                // Failures continue to the common exit below
            }
        }
        int last = state + 63;
        seed = last % 128;
        if (last % 2 != 0) {
            // Opaque branch: the division by zero always throws
            int quotient = 72 / 0;
        }
    }

    // Decodes character pairs through a grid cipher over the alphabet
    private static String decode(byte offset, char[] data, int length) {
        int step = seed + 7;
        state = step % 128;
        char[] str = alphabet;
        char mask = cipherMask;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (data[length] - offset);
        }
        if (length > 1) {
            int next = seed + 69;
            state = next % 128;
            for (int i = 0; i < length; i += 2) {
                int inner = seed + 59;
                state = inner % 128;
                char first;
                char second;
                if (inner % 2 != 0) {
                    first = data[i];
                    second = data[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - offset);
                        result[i + 1] = (char) (second - offset);
                        continue;
                    }
                } else {
                    first = data[i];
                    second = data[i + 0];
                    if (first == second) {
                        result[i] = (char) (first - offset);
                        result[i + 1] = (char) (second - offset);
                        continue;
                    }
                }
                int row = CharCipher.rowOf(first, mask);
                int column = CharCipher.columnOf(first, mask);
                int row2 = CharCipher.rowOf(second, mask);
                int column2 = CharCipher.columnOf(second, mask);
                if (column == column2) {
                    result[i] = str[CharCipher.indexAt(CharCipher.shift(row, mask), column, mask)];
                    result[i + 1] = str[CharCipher.indexAt(CharCipher.shift(row2, mask), column2, mask)];
                } else if (row == row2) {
                    result[i] = str[CharCipher.indexAt(row, CharCipher.shift(column, mask), mask)];
                    result[i + 1] = str[CharCipher.indexAt(row2, CharCipher.shift(column2, mask), mask)];
                } else {
                    result[i] = str[CharCipher.indexAt(row, column2, mask)];
                    result[i + 1] = str[CharCipher.indexAt(row2, column, mask)];
                }
            }
        }
        String str2 = new String(result);
        int last = seed + 21;
        state = last % 128;
        if (last % 2 == 0) {
            // Opaque branch: the division by zero always throws
            int quotient = 75 / 0;
        }
        return str2;
    }
}
