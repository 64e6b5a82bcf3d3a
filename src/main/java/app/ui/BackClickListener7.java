package app.ui;

import android.view.View;

/**
 * Click handler that, on each click, redraws the held BookingActivity's final price through
 * BookingActivity.clearDiscount; it keeps the stored discount.
 */
final class BackClickListener7 implements View.OnClickListener {
    private BookingActivity activity;

    @Override
    public final void onClick(View view) {
        BookingActivity.clearDiscount(activity);
    }

    BackClickListener7(BookingActivity activity) {
        this.activity = activity;
    }
}
