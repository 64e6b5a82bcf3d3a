package app.ui;

import android.view.View;

final class SubmitClickListener6 implements View.OnClickListener {
    final BookSeatActivity owner;

    SubmitClickListener6(BookSeatActivity owner) {
        this.owner = owner;
    }

    public final void onClick(View v) {
        if (BookSeatActivity.validateInputFor(this.owner)) {
            BookSeatActivity.getBookingEntity(this.owner).customerName = BookSeatActivity.getCustomerNameInput(this.owner).getText().toString();
            BookSeatActivity.getBookingEntity(this.owner).customerEmail = BookSeatActivity.getEmailInput(this.owner).getText().toString();
            BookSeatActivity.getBookingEntity(this.owner).customerPhone = BookSeatActivity.getPhoneInput(this.owner).getText().toString();
            BookSeatActivity.getBookingEntity(this.owner).promotionCode = BookSeatActivity.getPromotionInput(this.owner).getText().toString();
            new BookingResponseHandler(this, this.owner, BookSeatActivity.getBookingEntity(this.owner));
        }
    }
}
