/*
 * Shows or hides the panel returned by access$7000 on each click. It sets the access$3300 image to
 * ic_chung_thugon_1 while the panel is visible and ic_chung_morong_1 while it is hidden.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class InfoBookActivity$7 implements View.OnClickListener {
    private InfoBookActivity activity;

    InfoBookActivity$7(InfoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any state other than VISIBLE, including INVISIBLE, is treated as hidden and becomes
        // VISIBLE. Hiding uses GONE, which also frees the panel's layout space.
        if (InfoBookActivity.access$7000(this.activity).getVisibility() == View.VISIBLE) {
            InfoBookActivity.access$7000(this.activity).setVisibility(View.GONE);
            InfoBookActivity.access$3300(this.activity).setImageResource(R.drawable.ic_chung_morong_1);
        } else {
            InfoBookActivity.access$7000(this.activity).setVisibility(View.VISIBLE);
            InfoBookActivity.access$3300(this.activity).setImageResource(R.drawable.ic_chung_thugon_1);
        }

    }
}
