/*
 * Counts down PaymentActivity's remainingSeconds on whatever thread runs it and decides what
 * happens when the count ends or payment stops. Each pass lowers remainingSeconds by one, copies
 * it into amount and sleeps 100 ms. The loop ends once amount is not positive or paymentDone is
 * false. It reads and writes the activity's fields directly and posts PostTimeoutTask to
 * activity.handler instead of acting on the activity itself.
 */
package app.ui;

final class CountdownTask2 implements Runnable {
    final PaymentActivity activity;
    /**
     * When true, a cleared paymentDone flag logs and dismisses the activity's dialog; when false,
     * the task just returns.
     */
    private boolean restartable;
    private static char[] alphabet = {};
    private static char separator = 5;

    CountdownTask2(PaymentActivity activity, boolean restartable) {
        this.activity = activity;
        this.restartable = restartable;
    }

    @Override
    public final void run() {
        while (true) {
            // Exit branch. Example: remainingSeconds 3 and amount 3 become 2, 1, then 0 over three
            // 100 ms passes, and amount 0 lands here.
            if (activity.amount <= 0 || !activity.paymentDone) {
                if (!activity.paymentDone) {
                    if (!restartable) {
                        return;
                    }
                    DebugLog2.logMessage(decodePairs((byte) 75, new char[]{}, 23).intern(), decodePairs((byte) 75, new char[]{}, 21).intern());
                    activity.dismissDialog();
                    return;
                }
                // Only an amount of exactly 0 with payment still flagged posts PostTimeoutTask,
                // after one more second; a negative amount returns without it.
                if (activity.amount == 0) {
                    try {
                        Thread.sleep(1000L);
                        activity.handler.post(new PostTimeoutTask(this));
                        return;
                    } catch (InterruptedException e) {
                        DebugLog2.logException(decodePairs((byte) 121, new char[]{}, 5).intern(), e);
                        return;
                    }
                }
                return;
            }
            // This guard keeps remainingSeconds from going below 0, so amount settles at 0 instead
            // of turning negative inside this loop.
            if (activity.remainingSeconds > 0) {
                activity.remainingSeconds--;
            }
            activity.amount = (int) activity.remainingSeconds;
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                DebugLog2.logException(decodePairs((byte) 121, new char[]{}, 5).intern(), e);
            }
        }
    }

    // Decodes a string constant two chars at a time through a lookup grid.
    private static String decodePairs(byte key, char[] input, int length) {
        char[] chars = alphabet;
        char lookupSeparator = separator;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (input[length] - key);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    result[i] = (char) (first - key);
                    result[i + 1] = (char) (second - key);
                } else {
                    int xi = CharCipher.rowOf(first, lookupSeparator);
                    int yi = CharCipher.columnOf(first, lookupSeparator);
                    int xj = CharCipher.rowOf(second, lookupSeparator);
                    int yj = CharCipher.columnOf(second, lookupSeparator);
                    // Same column: rows go through CharCipher.shift. Same row (the next branch):
                    // columns do. Otherwise the pair swaps columns.
                    if (yi == yj) {
                        int nextXi = CharCipher.shift(xi, lookupSeparator);
                        int nextXj = CharCipher.shift(xj, lookupSeparator);
                        result[i] = chars[CharCipher.indexOf(nextXi, yi, lookupSeparator)];
                        result[i + 1] = chars[CharCipher.indexOf(nextXj, yj, lookupSeparator)];
                    } else if (xi == xj) {
                        int nextYi = CharCipher.shift(yi, lookupSeparator);
                        int nextYj = CharCipher.shift(yj, lookupSeparator);
                        result[i] = chars[CharCipher.indexOf(xi, nextYi, lookupSeparator)];
                        result[i + 1] = chars[CharCipher.indexOf(xj, nextYj, lookupSeparator)];
                    } else {
                        result[i] = chars[CharCipher.indexOf(xi, yj, lookupSeparator)];
                        result[i + 1] = chars[CharCipher.indexOf(xj, yi, lookupSeparator)];
                    }
                }
            }
        }
        return new String(result);
    }
}
