/*
 * Handles the reply to one booking-history page request. On success it parses a JSON array of
 * orders; in every case it picks the end-of-list, empty, list or error screen. It clears the
 * activity's loading flag first so the next page can be requested. It posts every view change to
 * the UI thread as a Runnable.
 */
package app.ui;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import com.google.gson.Gson;

final class HistoryResponseCallback implements GpsLocator.ResponseCallback {

    private static char cipherKey4 = '\udf19';
    private static char cipherKey2 = 'W';
    private static char cipherKey1 = '\u9d0b';
    private static char cipherKey3 = '\u146f';

    HistoryResponseCallback(BookingHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int requestCode, String data) {
        this.activity.loading = false;
        // Page 1 means a fresh listing, so old entries are dropped before the new page is
        // appended.
        if (this.activity.page == 1) {
            this.activity.entries.clear();
        }
        Gson converter = this.activity.jsonConverter;
        Type listType = new HistoryListType().getType();
        ArrayList result = (ArrayList) (data == null ? null : converter.fromJson(new StringReader(data), listType));
        // An empty page marks the end of the data. The empty view appears only if earlier pages
        // also loaded nothing.
        if (result.size() == 0) {
            this.activity.endReached = true;
            this.activity.runOnUiThread(new HideLoadingAfterEmptyRunnable(this));
            if (this.activity.entries.size() == 0) {
                this.activity.runOnUiThread(new StateUpdater(this.activity, BaseActivity5.ActivityState.EMPTY));
            }
        } else {
            this.activity.runOnUiThread(new AppendResultRunnable(this, result));
        }
    }

    @Override
    public final void onFailed(int requestCode, String message, String code, String detail) {
        this.activity.loading = false;
        // One failure code is handled like an empty page rather than an error; any other code puts
        // the server message in the error view and shows the retry area.
        if (code.compareTo(decrypt(new char[]{}, 2).intern()) == 0) {
            this.activity.endReached = true;
            this.activity.runOnUiThread(new HideLoadingRunnable2(this));
            if (this.activity.entries.size() == 0) {
                this.activity.runOnUiThread(new StateUpdater(this.activity, BaseActivity5.ActivityState.EMPTY));
            }
        } else {
            this.activity.runOnUiThread(new ShowErrorRunnable(this, message));
            this.activity.runOnUiThread(new StateUpdater(this.activity, BaseActivity5.ActivityState.ERROR));
        }
    }

    // Decrypts the input two chars at a time and keeps the first length chars.
    private static String decrypt(char[] input, int length) {
        char[] output = new char[input.length];
        char[] pair = new char[2];
        // Input is read in pairs, so its length must be even, and length must not exceed it.
        for (int index = 0; index < input.length; index += 2) {
            pair[0] = input[index];
            pair[1] = input[index + 1];
            PairCipher.decrypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            output[index] = pair[0];
            output[index + 1] = pair[1];
        }
        return new String(output, 0, length);
    }

    final BookingHistoryActivity activity;
}
