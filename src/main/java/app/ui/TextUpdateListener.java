package app.ui;

import android.text.Spanned;
import android.view.View;

public final class TextUpdateListener implements View.OnClickListener {
    private TripDetailActivity activity;
    private Spanned text1;
    private Spanned text2;
    private Spanned text3;
    private Spanned text4;
    private Spanned text5;

    @Override
    public final void onClick(View view) {
        TripDetailActivity activity = this.activity;
        Spanned text1 = this.text1;

        Spanned text3 = this.text3;

        Spanned text5 = this.text5;
        if (activity.presenter == null) {
            activity.presenter = new TripPresenter(activity);
        }

        activity.presenter.showPrices(text1, this.text2, text3, this.text4, text5);
    }

    public TextUpdateListener(TripDetailActivity activity,
                              Spanned text1, Spanned text2, Spanned text3, Spanned text4, Spanned text5) {
        this.activity = activity;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }
}
