/*
 * Records the contact gender on the activity when the female or male radio button becomes checked.
 * Events for other ids, or for a button that is not checked, leave the stored gender unchanged.
 */
package app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

final class InfoBookActivity$15
        implements RadioGroup.OnCheckedChangeListener {
    private InfoBookActivity activity;

    InfoBookActivity$15(InfoBookActivity infoBookActivity) {
        this.activity = infoBookActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioButton radioButton = (RadioButton)radioGroup.findViewById(checkedId);
        if (checkedId == com.brarador.Agribank3g.R.id.female && radioButton.isChecked()) {
            InfoBookActivity.setGender(this.activity, AppConstants.GENDER_FEMALE);
        }
        if (checkedId == com.brarador.Agribank3g.R.id.male) {
            if (!radioButton.isChecked()) return;
            InfoBookActivity.setGender(this.activity, AppConstants.GENDER_MALE);
            return;
        }
    }
}
