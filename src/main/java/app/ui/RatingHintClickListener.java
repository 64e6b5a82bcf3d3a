package app.ui;

import android.view.View;

public final class RatingHintClickListener implements View.OnClickListener {

    private RatingHintAdapter.RatingHintViewHolder holder;

    @Override
    public final void onClick(View view) {
        RatingHintAdapter.RatingHintViewHolder ratingHintViewHolder = holder;
        ratingHintViewHolder.ratingHintCheckbox.setChecked(!ratingHintViewHolder.ratingHintCheckbox.isChecked());
        ratingHintViewHolder.callback.onValue(ratingHintViewHolder.ratingHintText.getText().toString());
    }

    public RatingHintClickListener(RatingHintAdapter.RatingHintViewHolder ratingHintViewHolder) {
        this.holder = ratingHintViewHolder;
    }
}
