/*
 * Positive-button listener for the product-list error dialog; a click runs the activity's back
 * navigation and, unlike the other dialog listeners, calls no dismiss first.
 */
package app.ui;

import android.view.View;

final class HistoryBackClickListener implements View.OnClickListener {
    private FlowerListObserver holder;

    @Override
    public final void onClick(View view) {
        this.holder.activity.onBackPressed();
    }

    HistoryBackClickListener(FlowerListObserver flowerListObserver2) {
        this.holder = flowerListObserver2;
    }
}
