/*
 * A click dismisses the age picker dialog it was built with.
 */
package app.ui;

import android.view.View;

final class CancelClickListener13 implements View.OnClickListener {
    private AgePickerDialog owner;

    @Override
    public final void onClick(View view) {
        this.owner.dismiss();
    }

    CancelClickListener13(AgePickerDialog em) {
        this.owner = em;
    }
}
