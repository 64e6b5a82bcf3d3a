/*
 * Runs on a background thread that startTicketFlow starts, and counts down using the owner's
 * shared fields hasResult, remainingMillis and remainingSeconds. Each pass lowers remainingMillis
 * by one, copies it into remainingSeconds and sleeps 100 ms. If hasResult is cleared, the loop
 * stops and, when auto-retry was requested, the pending progress dialog is dismissed. If the count
 * reaches zero, it waits one more second and then goes to the main thread to dismiss the progress
 * dialog and show the result dialog for code 5.
 */
package app.ui;

final class CountdownRunnable implements Runnable {
    private static char keyOne = '\ufcbf';
    private static char keyTwo = '\u710a';
    private static char keyThree = '\u0748';
    private static char keyFour = '\uf5ea';
    final BaseBookingActivity owner;
    private boolean autoRetry;

    CountdownRunnable(BaseBookingActivity ctx, boolean shouldRetry) {
        try {
            this.owner = ctx;
            this.autoRetry = shouldRetry;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void run() {
        // Starting from the 150000 that startTicketFlow sets, the first pass leaves
        // remainingSeconds at 149999, so its starting value from countdownTime only decides
        // whether the loop runs at all.
        while (this.owner.remainingSeconds > 0 && this.owner.hasResult) {
            if (this.owner.remainingMillis > 0) {
                this.owner.remainingMillis--;
            }
            this.owner.remainingSeconds = (int) this.owner.remainingMillis;
            try {
                // An interrupt is only logged, and the loop goes on with the next pass.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Analytics.error(decodePair(new char[0], 6).intern(), (Throwable) e);
            }
        }
        // Only an exact zero triggers the timeout dialog, so if remainingSeconds starts negative
        // while hasResult is true, neither branch runs.
        if (!this.owner.hasResult) {
            if (this.autoRetry) {
                Analytics.debug(decodePair(new char[0], 23).intern(), decodePair(new char[0], 21).intern());
                this.owner.dismissPendingTask();
            }
        } else if (this.owner.remainingSeconds == 0) {
            try {
                Thread.sleep(1000);
                final CountdownRunnable countdown = this;
                // mainHandler was created on the activity's thread, so the posted step dismisses
                // the dialog on that thread.
                this.owner.mainHandler.post(new Runnable() {
                    private static int[] table = {};

                    @Override
                    public final void run() {
                        Analytics.debug(decodeWords(new int[0], 24).intern(), decodeWords(new int[0], 21).intern());
                        countdown.owner.dismissPendingTask();
                        BaseBookingActivity activity = countdown.owner;
                        activity.runOnUiThread(new ResultDialogRunnable(activity, 5));
                    }

                    // Splits each pair of ints into four chars (the high then low 16 bits of
                    // each), decrypts them through BlockCipher, and keeps the first len chars.
                    private static String decodeWords(int[] block, int len) {
                        char[] temp = new char[4];
                        char[] result = new char[(block.length << 1)];
                        // The table is cloned so that decryption works on a private key array.
                        int[] key = (int[]) table.clone();
                        for (int i = 0; i < block.length; i += 2) {
                            temp[0] = (char) (block[i] >> 16);
                            temp[1] = (char) block[i];
                            temp[2] = (char) (block[i + 1] >> 16);
                            temp[3] = (char) block[i + 1];
                            BlockCipher.decrypt(temp, key, false);
                            int base = i << 1;
                            result[base] = temp[0];
                            result[base + 1] = temp[1];
                            result[base + 2] = temp[2];
                            result[base + 3] = temp[3];
                        }
                        return new String(result, 0, len);
                    }
                });
            } catch (InterruptedException e2) {
                Analytics.error(decodePair(new char[0], 6).intern(), (Throwable) e2);
            }
        }
    }

    /**
     * Decrypts two chars at a time through CipherUtil with the four static keys and keeps the
     * first len chars of the result.
     */
    private static String decodePair(char[] encrypted, int len) {
        char[] out = new char[encrypted.length];
        char[] tmp = new char[2];
        for (int i = 0; i < encrypted.length; i += 2) {
            tmp[0] = encrypted[i];
            tmp[1] = encrypted[i + 1];
            CipherUtil.decrypt(tmp, keyOne, keyTwo, keyThree, keyFour);
            out[i] = tmp[0];
            out[i + 1] = tmp[1];
        }
        return new String(out, 0, len);
    }
}
