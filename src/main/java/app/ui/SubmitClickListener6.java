/*
 * Handles the submit tap on BookSeatActivity. When validateInput passes, it copies the name,
 * email, phone and promotion code fields into the shared bookingData object and then creates a
 * BookingResponseHandler with that object. When validation fails, nothing is copied or sent.
 */
package app.ui;

import android.view.View;

final class SubmitClickListener6 implements View.OnClickListener {
    final BookSeatActivity owner;

    SubmitClickListener6(BookSeatActivity owner) {
        this.owner = owner;
    }

    public final void onClick(View v) {
        if (this.owner.validateInput()) {
            this.owner.bookingData.customerName = this.owner.customerNameInput.getText().toString();
            this.owner.bookingData.customerEmail = this.owner.emailInput.getText().toString();
            this.owner.bookingData.customerPhone = this.owner.phoneInput.getText().toString();
            this.owner.bookingData.promotionCode = this.owner.promotionCodeInput.getText().toString();
            new BookingResponseHandler(this, this.owner, this.owner.bookingData);
        }
    }
}
