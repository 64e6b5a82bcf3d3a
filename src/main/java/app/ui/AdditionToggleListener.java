/*
 * Shows or hides the activity's extra-info section when the drop arrow is clicked, and swaps the
 * arrow icon to match. It reads and writes the activity's infoAdditionLayout and dropArrow fields
 * directly.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class AdditionToggleListener implements View.OnClickListener {
    private PnrSearchActivity activity;

    @Override
    public final void onClick(View view) {
        // Visibility 8 is View.GONE, so a hidden section is shown (0 is VISIBLE) with the collapse
        // icon, and a visible one is hidden with the expand icon.
        if (this.activity.infoAdditionLayout.getVisibility() == 8) {
            this.activity.dropArrow.setImageResource(R.drawable.ic_chung_thugon_1);
            this.activity.infoAdditionLayout.setVisibility(0);
            return;
        }
        this.activity.dropArrow.setImageResource(R.drawable.ic_chung_morong_1);
        this.activity.infoAdditionLayout.setVisibility(8);
    }

    AdditionToggleListener(PnrSearchActivity pnrSearchActivity) {
        this.activity = pnrSearchActivity;
    }
}
