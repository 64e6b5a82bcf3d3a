/*
 * Recolors the trip price pencil icon as focus changes. On gaining focus it also moves the cursor
 * to the end of the payment fragment's trip price field.
 */
package app.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

public final class TripPriceFocusListener implements View.OnFocusChangeListener {

    private PaymentFragment fragment;

    public TripPriceFocusListener(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.fragment.imgPencilPrice != null) {
            if (hasFocus) {
                this.fragment.imgPencilPrice.setColorFilter(ContextCompat.getColor(this.fragment.hostActivity, R.color.payment_pencil_active));
                // Selecting at length() puts the cursor after the last digit, so typing appends.
                this.fragment.edtTripPrice.setSelection(this.fragment.edtTripPrice.length());
                return;
            }
            this.fragment.imgPencilPrice.setColorFilter(ContextCompat.getColor(this.fragment.hostActivity, R.color.payment_pencil_normal));
        }
    }
}
