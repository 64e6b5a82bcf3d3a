/*
 * Forwards each click on its view to BookSeatActivity.openContactPicker, using the activity given
 * at construction.
 */
package app.ui;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    private BookSeatActivity activity;

    RefreshClickListener(BookSeatActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.openContactPicker();
    }
}
