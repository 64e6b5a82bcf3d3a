package app.ui;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener {
    private SavingsDetailActivity activity;

    ActivityClickListener(SavingsDetailActivity savingsDetailActivity) {
        this.activity = savingsDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        SavingsDetailActivity savingsDetail = this.activity;
        TransferContactActivity.startWithId(savingsDetail, savingsDetail.selectedTime);
    }
}
