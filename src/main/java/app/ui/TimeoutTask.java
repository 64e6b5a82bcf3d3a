/*
 * Runnable started by PendingTask that sleeps in fixed steps until the timeout is used up or the
 * task's stopped flag turns true. If the task is still running and the activity is not finishing,
 * it posts onTimeout() to the UI thread. In every case it then calls dismissDialog().
 */
package app.ui;

import android.app.Activity;

final class TimeoutTask implements Runnable {
    private static long cipherKey = 4762901800562015120L;

    final PendingTask pendingTask;
    private long timeoutMs;
    private long intervalMs;
    private Activity activity;

    private static String decodeText(char[] inputArray, int key) {
        char[] result = new char[inputArray.length];
        for (int i = 0; i < inputArray.length; i++) {
            // Each char is XORed with its index times key and with cipherKey, then cut to 16 bits.
            result[i] = (char)
                    ((long) inputArray[i] ^ (long) (i * key) ^ cipherKey);
        }
        return new String(result);
    }

    TimeoutTask(PendingTask pendingTask, long timeoutMs, long intervalMs, Activity context) {
        this.pendingTask = pendingTask;
        // The timings are fixed; the passed values are ignored
        this.timeoutMs = 150000L;
        this.intervalMs = 1000L;
        this.activity = context;
    }

    @Override
    public final void run() {
        long elapsed = 0;
        // elapsed counts sleep steps, not wall time. With 150000 and 1000 the loop runs at most
        // 150 times, so a dismiss is noticed within about one second.
        while (elapsed < timeoutMs && !pendingTask.stopped) {
            long interval = this.intervalMs;
            elapsed += interval;
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                // An interrupt is only logged; elapsed has already advanced, so the wait
                // continues.
                DebugLog.logError(decodeText(new char[]{}, 33247).intern(), e);
            }
        }
        if (!pendingTask.stopped && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    pendingTask.onTimeout();
                }
            });
        }
        // onTimeout is only posted, so it may run after this dismissDialog call has already closed
        // the dialog.
        pendingTask.dismissDialog();
    }
}
