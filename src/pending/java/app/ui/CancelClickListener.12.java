package app.ui;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private AgePickerDialog owner;

    @Override
    public final void onClick(View view) {
        this.owner.dismiss();
    }

    CancelClickListener(AgePickerDialog em) {
        this.owner = em;
    }
}
