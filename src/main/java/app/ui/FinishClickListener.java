/*
 * Closes the activity from a dialog button and passes the task's message back in a RESULT_CANCELED
 * Intent.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

// Finish activity
final class FinishClickListener implements View.OnClickListener {

    private static long decodeKey = -4116061930750671711L;

    private ResultTask mSearchTask;

    FinishClickListener(ResultTask task) {
        this.mSearchTask = task;
    }

    /**
     * Runs XorDecoder first. Then each char from index 4 on is XORed with one of the first four
     * chars and with (i - 4) * decodeKey. Those first four chars are left out of the returned
     * string.
     */
    private static String decode(char[] array, int key) {
        char[] decoded = XorDecoder.decode(decodeKey, array, key);
        for (int i = 4; i < decoded.length; ++i) {
            long mixed = decoded[i] ^ decoded[i % 4];
            decoded[i] = (char) (int) ((i - 4) * decodeKey ^ mixed);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra(decode(new char[]{}, 1).intern(), mSearchTask.message);

        // setResult has to come before finish() for the calling activity to receive this Intent.
        mSearchTask.dialog.activity.setResult(Activity.RESULT_CANCELED, intent);
        mSearchTask.dialog.activity.finish();
    }
}
