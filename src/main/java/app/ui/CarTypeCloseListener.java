/*
 * Closes the car-type info dialog when the attached view is clicked, whichever view that is.
 */
package app.ui;

import android.view.View;

public final class CarTypeCloseListener implements View.OnClickListener {

    private CarTypeInfoDialog dialog;

    public CarTypeCloseListener(CarTypeInfoDialog carTypeInfoDialog) {
        this.dialog = carTypeInfoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
