/*
 * Reports the picker's selected index to the dialog's listener and then dismisses the dialog, so
 * the callback runs while the dialog is still showing.
 */
package app.ui;

import android.view.View;

final class ApplyClickListener2 implements View.OnClickListener {
    private AgePickerDialog owner;

    @Override
    public final void onClick(View view) {
        AgePickerDialog.accessPickerListener(this.owner).onAgeSelected(AgePickerDialog.accessPicker(this.owner).selectedIndex);
        this.owner.dismiss();
    }

    ApplyClickListener2(AgePickerDialog em) {
        this.owner = em;
    }
}
