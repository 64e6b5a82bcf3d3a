/*
 * Keeps the insurance choice and its panel in step with a two-option radio group. Choosing rdCheck
 * sets isInsurance true, shows the access$7000 panel and checks the access$7300 button. Choosing
 * rdNo reverses all of this. The icons match the click toggle elsewhere, so the panel state and
 * image stay paired.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brarador.Agribank3g.R;

final class InfoBookActivity$9 implements RadioGroup.OnCheckedChangeListener {
    private InfoBookActivity activity;

    InfoBookActivity$9(InfoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        CompoundButton button = (RadioButton)group.findViewById(checkedId);
        // The id comparison runs before isChecked, so button is only used when the id matches a
        // known button. A cleared group reporting -1 skips both blocks without touching it.
        if (checkedId == R.id.rdCheck && button.isChecked()) {
            InfoBookActivity.getBookingInfo(this.activity).isInsurance = true;
            InfoBookActivity.access$7000(this.activity).setVisibility(View.VISIBLE);
            InfoBookActivity.access$7300(this.activity).setChecked(true);
            InfoBookActivity.access$7100(this.activity).setChecked(false);
            InfoBookActivity.access$3300(this.activity).setImageResource(R.drawable.ic_chung_thugon_1);
        }

        // This mirrors the rdCheck branch; the access$7300 and access$7100 buttons are always set
        // opposite to each other.
        if (checkedId == R.id.rdNo && button.isChecked()) {
            InfoBookActivity.access$7000(this.activity).setVisibility(View.GONE);
            InfoBookActivity.access$7300(this.activity).setChecked(false);
            InfoBookActivity.access$7100(this.activity).setChecked(true);
            InfoBookActivity.access$3300(this.activity).setImageResource(R.drawable.ic_chung_morong_1);
            InfoBookActivity.getBookingInfo(this.activity).isInsurance = false;
        }

    }
}
