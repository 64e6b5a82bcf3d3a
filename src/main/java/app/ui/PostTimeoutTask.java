/*
 * Logs a line, closes the owning CountdownTask2's activity dialog, and posts an ErrorDialogTask
 * with code 5, which shows the message for that code and clears busy.
 */
package app.ui;

final class PostTimeoutTask implements Runnable {
    private CountdownTask2 owner;
    private static long xorKey = -1087713487871294825L;

    PostTimeoutTask(CountdownTask2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        String log = decodeXor(new char[]{}, 59753).intern();
        String msg = decodeXor(new char[]{}, 63577).intern();
        DebugLog2.logMessage(log, msg);
        owner.activity.dismissDialog();
        owner.activity.runOnUiThread(new ErrorDialogTask(owner.activity, 5));
    }

    /**
     * Each char is XORed with its index times mask and with xorKey, both cut to 16 bits; the
     * output is as long as the input.
     */
    private static String decodeXor(char[] encoded, int mask) {
        char[] result = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            result[i] = (char) ((encoded[i] ^ i * mask) ^ xorKey);
        }
        return new String(result);
    }
}
