/*
 * Click handler for the old-info expander icon. Each click flips infoList between VISIBLE and GONE
 * and swaps oldIcon to the matching expand or collapse drawable.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class FeeAddOnActivity$15 implements View.OnClickListener {
    private FeeAddOnActivity activity;

    FeeAddOnActivity$15(FeeAddOnActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        if (activity.infoList.getVisibility()==View.VISIBLE){
            activity.infoList.setVisibility(View.GONE);
            activity.oldIcon.setImageResource(R.drawable.ic_chung_morong_1);
        }
        else {
            activity.infoList.setVisibility(View.VISIBLE);
            activity.oldIcon.setImageResource(R.drawable.ic_chung_thugon_1);
        }
    }
}
