/*
 * Click handler for the new-flight expander icon. Each click flips newFlightList between VISIBLE
 * and GONE and swaps newIcon to the matching expand or collapse drawable, so the icon tracks the
 * list state after each click.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class FeeAddOnActivity$10 implements View.OnClickListener {
    private FeeAddOnActivity activity;

    FeeAddOnActivity$10(FeeAddOnActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        if (activity.newFlightList.getVisibility()==View.VISIBLE){
            activity.newFlightList.setVisibility(View.GONE);
            activity.newIcon.setImageResource(R.drawable.ic_chung_morong_1);
        }
        else {
            activity.newFlightList.setVisibility(View.VISIBLE);
            activity.newIcon.setImageResource(R.drawable.ic_chung_thugon_1);
        }
    }
}
