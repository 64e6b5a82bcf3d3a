/*
 * Toggles the food section of BookSeatActivity on click, swapping the label between the expand and
 * collapse strings and showing or hiding foodLayout to match.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class ExpandToggleListener implements View.OnClickListener {
    private BookSeatActivity owner;

    ExpandToggleListener(BookSeatActivity activity) {
        this.owner = activity;
    }

    public final void onClick(View view) {
        // The label text acts as the state: any text other than the expand string counts as
        // expanded, so the next click collapses.
        if (this.owner.expandText.getText().toString().equals(this.owner.getString(R.string.vxp_expand))) {
            this.owner.expandText.setText(this.owner.getString(R.string.vxp_colapse));
            this.owner.foodLayout.setVisibility(View.VISIBLE);
        } else {
            this.owner.expandText.setText(this.owner.getString(R.string.vxp_expand));
            this.owner.foodLayout.setVisibility(View.GONE);
        }
    }
}
