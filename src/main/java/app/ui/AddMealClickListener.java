package app.ui;

import android.view.View;

/**
 * Seat map: switch the meal on or off.
 */
final class AddMealClickListener implements View.OnClickListener {
    private final SeatSelectActivity4 activity;

    AddMealClickListener(SeatSelectActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.ivAddMeal.setSelected(!activity.ivAddMeal.isSelected());
    }
}
