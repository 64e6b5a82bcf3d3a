/*
 * Click handler that passes a tap to its FilterHistoryActivity's onBackPressed, so the tap behaves
 * like the system back action.
 */
package app.ui;

import android.view.View;

final class CloseClickListener9 implements View.OnClickListener {
    private FilterHistoryActivity activity;

    CloseClickListener9(FilterHistoryActivity zz) {
        this.activity = zz;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
