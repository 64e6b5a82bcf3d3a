/*
 * Recolors the payment dialog's surcharge icon as focus changes. On gaining focus it also moves
 * the cursor to the end of the dialog's surcharge field.
 */
package app.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

public final class SurchargeFocusListener implements View.OnFocusChangeListener {

    private CreatePaymentDialog dialog;

    public SurchargeFocusListener(CreatePaymentDialog createPaymentDialog) {
        this.dialog = createPaymentDialog;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.dialog.surchargeIc != null) {
            if (hasFocus) {
                this.dialog.surchargeIc.setColorFilter(ContextCompat.getColor(this.dialog.hostActivity, R.color.payment_pencil_active));
                // Selecting at length() places the cursor after the existing text.
                this.dialog.edtSurcharge.setSelection(this.dialog.edtSurcharge.length());
                return;
            }
            this.dialog.surchargeIc.setColorFilter(ContextCompat.getColor(this.dialog.hostActivity, R.color.payment_pencil_normal));
        }
    }
}
