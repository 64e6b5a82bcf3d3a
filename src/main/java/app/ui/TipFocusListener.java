/*
 * Recolors the payment dialog's tip icon as focus changes. On gaining focus it also moves the
 * cursor to the end of the dialog's tip field.
 */
package app.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

public final class TipFocusListener implements View.OnFocusChangeListener {

    private CreatePaymentDialog dialog;

    public TipFocusListener(CreatePaymentDialog createPaymentDialog) {
        this.dialog = createPaymentDialog;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.dialog.tipIc != null) {
            if (hasFocus) {
                this.dialog.tipIc.setColorFilter(ContextCompat.getColor(this.dialog.hostActivity, R.color.payment_pencil_active));
                // Selecting at length() places the cursor after the existing text.
                this.dialog.edtTip.setSelection(this.dialog.edtTip.length());
                return;
            }
            this.dialog.tipIc.setColorFilter(ContextCompat.getColor(this.dialog.hostActivity, R.color.payment_pencil_normal));
        }
    }
}
