/*
 * Click handler that starts an activity from an Intent whose action and URI scheme come from
 * decoded string constants. The host activity's own package name is the URI's scheme-specific
 * part. decode turns each int into two chars and runs them through BlockCipher four chars at a
 * time.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class AppSettingsClickListener implements View.OnClickListener {

    private static int counterA;
    private static int counterB = 1;
    private static int[] keyTable = new int[]{};
    private BookingActivity activity;

    // Decodes an obfuscated string constant.
    private static String decode(int[] data, int length) {
        char[] temp = new char[4];
        char[] result = new char[data.length << 1];
        // Working on a clone keeps keyTable itself unchanged by whatever process does to its key
        // array.
        int[] keys = (int[]) keyTable.clone();
        int i = 0;
        while (!(i >= data.length)) {
            int next = counterB + 1;
            counterA = next % 128;
            int count = next % 2;
            temp[0] = (char) (data[i] >> 16);
            temp[1] = (char) data[i];
            temp[2] = (char) (data[i + 1] >> 16);
            temp[3] = (char) data[i + 1];
            try {
                BlockCipher.process(temp, keys, false);
                result[i << 1] = temp[0];
                result[(i << 1) + 1] = temp[1];
                result[(i << 1) + 2] = temp[2];
                result[(i << 1) + 3] = temp[3];
                i += 2;
                next = counterB + 117;
                counterA = next % 128;
                count = next % 2;
            } catch (Exception e) {
                throw e;
            }
        }
        return new String(result, 0, length);
    }

    AppSettingsClickListener(BookingActivity activity) {
        try {
            this.activity = activity;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(decode(new int[]{}, 45).intern());
        intent.setData(Uri.fromParts(decode(new int[]{}, 7).intern(), activity.getPackageName(), null));
        activity.startActivity(intent);
        int next = counterA + 93;
        counterB = next % 128;
        // Opaque check: dereferences null when taken.
        if ((next % 2 == 0 ? 25 : 10) != 10) {
            ((AppSettingsClickListener) null).superHashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
