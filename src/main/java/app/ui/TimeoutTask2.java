package app.ui;

import android.app.Activity;

/**
 * Thread xử lý khi dialog bị timeout.
 */
final class TimeoutTask2 implements Runnable {
    /**
     * Thuộc tính thời gian dừng.
     */
    private long timeoutMillis;
    /**
     * Thuộc tính thời gian chờ.
     */
    private long pollIntervalMillis;
    /**
     * Thuộc tính class gọi hàm
     */
    final ProgressTimeoutDialog owner;
    /**
     * Thuộc tính hiển thị Activity.
     */
    private Activity activity;

    private static char keyDelta = 0x71f0;
    private static char keyBeta = 0x1fd2;
    private static char keyGamma = 0x8b12;
    private static char keyAlpha = 0x0831;

    TimeoutTask2(ProgressTimeoutDialog progressTimeoutDialog, long timeoutMillis, long pollIntervalMillis, Activity activity) {
        this.owner = progressTimeoutDialog;
        this.timeoutMillis = 150000;
        this.pollIntervalMillis = 1000;
        this.activity = activity;
    }

    @Override
    public final void run() {
        long elapsed = 0;
        while (elapsed < this.timeoutMillis && !this.owner.cancelled) {
            long interval = this.pollIntervalMillis;
            elapsed += interval;

            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                DebugLog2.logException(decodeString(new char[]{}, 5).intern(), e);
            }
        }
        if (!this.owner.cancelled && !this.activity.isFinishing()) {
            this.activity.runOnUiThread(new DismissRunnable(this));
        }
        this.owner.cancel();
    }

    /**
     * Hàm giải mã chuỗi.
     *
     * @param encodedChars - Chuỗi cần giải mã.
     * @param length - Độ dài chuỗi kết quả.
     * @return chuỗi đã được giải mã.
     */
    private static String decodeString(char[] encodedChars, int length) {
        char[] decoded = new char[encodedChars.length];
        char[] buffer = new char[2];
        int i = 0;
        while (i < encodedChars.length) {
            buffer[0] = encodedChars[i];
            buffer[1] = encodedChars[i + 1];
            CipherUtil.transform(buffer, keyAlpha, keyBeta, keyGamma, keyDelta);
            decoded[i] = buffer[0];
            decoded[i + 1] = buffer[1];
            i += 2;
        }
        return new String(decoded, 0, length);
    }
}
