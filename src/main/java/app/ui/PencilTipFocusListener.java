/*
 * Recolors the tip field's pencil icon as focus changes. On gaining focus it also moves the cursor
 * to the end of the payment fragment's tip field.
 */
package app.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

public final class PencilTipFocusListener implements View.OnFocusChangeListener {

    private PaymentFragment fragment;

    public PencilTipFocusListener(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Without the icon nothing is done, including the cursor move.
        if (this.fragment.imgPencilTip != null) {
            if (hasFocus) {
                this.fragment.imgPencilTip.setColorFilter(ContextCompat.getColor(this.fragment.hostActivity, R.color.payment_pencil_active));
                // Selecting at length() places the cursor after the last character, so typing
                // appends.
                this.fragment.edtTip.setSelection(this.fragment.edtTip.length());
                return;
            }
            this.fragment.imgPencilTip.setColorFilter(ContextCompat.getColor(this.fragment.hostActivity, R.color.payment_pencil_normal));
        }
    }
}
