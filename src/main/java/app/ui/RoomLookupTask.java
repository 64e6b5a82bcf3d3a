/*
 * Shows a search failure on the UI thread after hiding loading. SearchCallback passes the failure
 * message in as key and the failure code in as message. If the booking API has error text for key,
 * a confirm dialog shows that text. For one fixed key, the dialog instead shows another constant's
 * text with a button that does nothing. Without any such text, the stored message is shown
 * instead.
 */
package app.ui;

final class RoomLookupTask implements Runnable {
    final SearchCallback callback;
    private String message;
    final String key;

    RoomLookupTask(SearchCallback callback, String key, String message) {
        this.callback = callback;
        this.key = key;
        this.message = message;
    }

    private static char[] table = {};
    private static int offset = 263;
    private static boolean plain = true;
    private static boolean encoded = true;

    // Decodes an obfuscated string constant from one of the three source arrays
    private static String decodeName(int srcLen, char[] srcEnc1, int[] srcEnc2, byte[] srcPlain) {
        // Reads the chosen array from its end, adding srcLen to each value before indexing table
        // and taking offset off the result.
        if (plain) {
            char[] out = new char[srcPlain.length];
            for (int i = 0; i < out.length; i++) {
                out[i] = (char) (table[srcPlain[srcPlain.length - 1 - i] + srcLen] - offset);
            }
            return new String(out);
        } else if (!encoded) {
            char[] out = new char[srcEnc2.length];
            for (int i = 0; i < out.length; i++) {
                out[i] = (char) (table[srcEnc2[srcEnc2.length - 1 - i] - srcLen] - offset);
            }
            return new String(out);
        } else {
            char[] out = new char[srcEnc1.length];
            for (int i = 0; i < srcEnc1.length; i++) {
                out[i] = (char) (table[srcEnc1[srcEnc1.length - 1 - i] - srcLen] - offset);
            }
            return new String(out);
        }
    }

    @Override
    public final void run() {

        callback.activity.hideLoading();
        if (callback.activity.bookingApi.getErrorMessage(key).length() != 0) {
            if (key.equals(decodeName(127, (char[]) null, (int[]) null, new byte[]{}).intern())) {
                callback.activity.showConfirmDialog(callback.activity.bookingApi.getErrorMessage(decodeName(127,
                        (char[]) null,
                        (int[]) null,
                        new byte[]{-127, -125}).intern()).toString(), new NoOpClickListener());
            } else {
                // BackPressClickListener checks this task's key again and goes back only when it
                // matches its own constant.
                callback.activity.showConfirmDialog(callback.activity.bookingApi.getErrorMessage(key).toString(), new BackPressClickListener(this));
            }
        } else {
            callback.activity.showMessage((CharSequence) message);
        }
    }
}
