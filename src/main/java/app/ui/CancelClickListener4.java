/*
 * On click, closes the activity's loading dialog, blanks one stored preference, sets a canceled
 * result and finishes the activity. The preference key comes from decodeText, which maps each
 * input element, taken from the end, through the keyChars table.
 */
package app.ui;

import android.view.View;

final class CancelClickListener4 implements View.OnClickListener {
    private static char[] keyChars = {};
    /**
     * Subtracted from every character that decodeText reads out of keyChars.
     */
    private static int mode = 4;
    private static boolean enabled = true;
    private static boolean useKey = true;

    private ShowDialogRunnable2 outer;

    CancelClickListener4(ShowDialogRunnable2 outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity6 activity = outer.activity;
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new NoticeDialog(activity);
        }
        activity.loadingDialog.dismiss();

        // The prefs are opened on SessionManager.currentActivity rather than on the activity being
        // finished.
        SecurePrefs settings = new SecurePrefs(SessionManager.currentActivity);
        String key = decodeText(127, null, null, new byte[]{}).intern();
        settings.editor.putString(key, "");
        settings.editor.commit();

        // The result has to be set before finish so the caller receives it.
        outer.activity.setResult(OpenAccountInfoActivity.RESULT_CANCELED);
        outer.activity.finish();
    }

    // Decodes a hidden string read backwards through the table; the flags pick the input array
    private static String decodeText(int key, char[] cipherChars, int[] cipherInts, byte[] cipherBytes) {
        char[] table = keyChars;
        int keyVal = mode;
        // Byte input adds key to each element before the table lookup, while char and int input
        // subtract it; e.g. key 2 and bytes {5, 9} give out[0] = table[11] - mode.
        if (enabled) {
            int length = cipherBytes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[cipherBytes[length - 1 - i] + key] - keyVal);
            }
            return new String(out);
        }

        if (useKey) {

            int length = cipherChars.length;
            char[] out = new char[length];

            for (int i = 0; i < length; i++)

                out[i] = (char) (table[(cipherChars[length - 1 - i] - key)] - keyVal);

            return new String(out);

        }

        int length = cipherInts.length;

        char[] out = new char[length];

        for (int i = 0; i < length; i++) {
            out[i] = (char) (table[cipherInts[length - 1 - i] - key] - keyVal);
        }
        return new String(out);
    }
}
