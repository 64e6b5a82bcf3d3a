/*
 * Closes HistoryFilterActivity with the filter the user entered. The click copies the three text
 * inputs into activity.filter and converts the check-in and check-out dates with DateFormatter2,
 * using null for a blank date. It then writes the filter as JSON into an intent extra and returns
 * it with RESULT_OK before finishing.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.google.gson.JsonNull;

final class SearchClickListener6 implements View.OnClickListener {
    // Key material for the string decoder
    private static char blockKey0 = '\ud56d';
    private static char blockKey1 = '\u0751';
    private static char blockKey2 = '\ua7e6';
    private static char blockKey3 = '\u2d12';
    private HistoryFilterActivity activity;

    SearchClickListener6(HistoryFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.filter.transactionCode = activity.transactionCodeInput.getText().toString();
        activity.filter.roomCode = activity.roomCodeInput.getText().toString();
        activity.filter.hotelName = activity.hotelNameInput.getText().toString();
        // An empty date field becomes null instead of going to the formatter; the checkout date
        // below follows the same rule.
        if (activity.checkinDateInput.getText().toString().isEmpty()) {
            activity.filter.checkinDate = null;
        } else {
            activity.filter.checkinDate = DateFormatter2.formatDate(activity.checkinDateInput.getText().toString());
        }
        activity.filter.checkoutDate = activity.checkoutDateInput.getText().toString().isEmpty() ?
                null
                : DateFormatter2.formatDate(activity.checkoutDateInput.getText().toString());

        Intent intent = new Intent();
        // The extra key is built by decode, and the filter is serialized with its runtime class.
        intent.putExtra(decode(new char[]{}, 10).intern(), activity.filter == null
                ? activity.jsonConverter.toJson(JsonNull.INSTANCE)
                : activity.jsonConverter.toJson(activity.filter, activity.filter.getClass()));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    // Decodes an obfuscated string two chars at a time and keeps the first length chars.
    private static String decode(char[] data, int length) {
        char[] result = new char[data.length];
        char[] block = new char[2];
        // Chars are read in pairs at index and index + 1, so data must have an even length.
        for (int index = 0; index < data.length; index += 2) {
            block[0] = data[index];
            block[1] = data[index + 1];
            // Each pair is transformed with the four blockKey chars and then copied back to the
            // same positions.
            BlockCipher.transform(block, blockKey0, blockKey1, blockKey2, blockKey3);
            result[index] = block[0];
            result[index + 1] = block[1];
        }
        // Chars past length are dropped.
        return new String(result, 0, length);
    }
}
