/*
 * Keeps a RatingDialog's stored rating in step with its RatingBar, holds the minimum at one star,
 * and reloads the hint list on every change.
 */
package app.ui;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    private RatingDialog dialog;

    public RatingChangeListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingDialog ratingDialog = this.dialog;
        ratingDialog.rating = (int) rating;
        ratingDialog.updateStarLabels();
        // A rating below one, such as 0.0, is raised to 1 both on the bar and in the stored value.
        if (rating < 1.0F) {
            ratingBar.setRating(1.0F);
            ratingDialog.rating = 1;
        }

        ratingDialog.loadHints();
        // Selected hints are cleared after the reload, because the previous picks belonged to the
        // old rating.
        ratingDialog.selectedHints.clear();
    }
}
