/*
 * Collects a rating dialog's feedback text and numeric rating into a two-entry string map, passes
 * the map to the dialog's result callback, and then dismisses the dialog if it is still showing.
 */
package app.ui;

import android.view.View;

import java.util.AbstractMap;
import java.util.HashMap;

public final class SubmitClickListener7 implements View.OnClickListener {
    private RatingDialog dialog;

    public SubmitClickListener7(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RatingDialog ratingDialog = this.dialog;
        // Both keys come from decryptText and are interned. Both values are strings, so a rating
        // of 4 is stored as "4".
        AbstractMap<String, String> result = new HashMap<>();
        result.put(RatingDialog.decryptText(new char[]{},
                new char[]{}, '\0',
                new char[]{}, 1234992072).intern(), ratingDialog.feedback);
        result.put(RatingDialog.decryptText(new char[]{},
                new char[]{}, '\u00e4',
                new char[]{}, 0).intern(), Integer.toString(ratingDialog.rating));
        ((ValueCallback3) ratingDialog.resultCallback).onValue(result);
        if (ratingDialog.isDialogShowing()) {
            ratingDialog.dialog.dismiss();
        }

    }
}
