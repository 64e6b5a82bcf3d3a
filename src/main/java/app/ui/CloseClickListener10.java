/*
 * Close click for ExportBillFormActivity. It puts one decoded key and value into a fresh Intent,
 * returns it as RESULT_CANCELED and finishes the activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class CloseClickListener10 implements View.OnClickListener {
    private static long keyLong = 70716585037470646L;
    private static char[] keyChars = new char[]{};

    /**
     * Char i is keyChars[start + i] XOR (i * keyLong) XOR mask, cut to 16 bits. The two calls in
     * onClick read consecutive slices, 0 to 10 and 11 to 38.
     */
    private static String decode(int length, int start, char mask) {
        char[] text = new char[length];
        for (int i = 0; i < length; i++) {
            text[i] = (char) (keyChars[i + start] ^ (i * keyLong) ^ mask);
        }
        return new String(text);
    }

    private ExportBillFormActivity activity;

    CloseClickListener10(ExportBillFormActivity activityMain) {
        activity = activityMain;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra(decode(11, 0, (char) '\0').intern(), decode(28, 11, (char) '\uc386').intern());
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }
}
