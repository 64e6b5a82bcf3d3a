package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class ExpandToggleListener implements View.OnClickListener {
    private BookSeatActivity owner;

    ExpandToggleListener(BookSeatActivity activity) {
        this.owner = activity;
    }

    public final void onClick(View view) {
        if (BookSeatActivity.getExpandButton(this.owner).getText().toString().equals(this.owner.getString(R.string.vxp_expand))) {
            BookSeatActivity.getExpandButton(this.owner).setText(this.owner.getString(R.string.vxp_colapse));
            BookSeatActivity.getFoodLayout(this.owner).setVisibility(View.VISIBLE);
        } else {
            BookSeatActivity.getExpandButton(this.owner).setText(this.owner.getString(R.string.vxp_expand));
            BookSeatActivity.getFoodLayout(this.owner).setVisibility(View.GONE);
        }
    }
}
