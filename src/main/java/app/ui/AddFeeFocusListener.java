/*
 * Recolors the surcharge field's pencil icon as focus changes, resolving the color through the
 * payment fragment's host activity. On gaining focus it also moves the cursor to the end of the
 * fragment's surcharge edit field.
 */
package app.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

public final class AddFeeFocusListener implements View.OnFocusChangeListener {

    private PaymentFragment fragment;

    public AddFeeFocusListener(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Without the icon nothing is done, including the cursor move.
        if (this.fragment.imgPencilAddFee != null) {
            if (hasFocus) {
                this.fragment.imgPencilAddFee.setColorFilter(ContextCompat.getColor(this.fragment.hostActivity, R.color.payment_pencil_active));
                // Setting the selection at length() puts the cursor after the last character, so
                // typing appends to the amount.
                this.fragment.edtSurcharge.setSelection(this.fragment.edtSurcharge.length());
                return;
            }
            this.fragment.imgPencilAddFee.setColorFilter(ContextCompat.getColor(this.fragment.hostActivity, R.color.payment_pencil_normal));
        }
    }
}
