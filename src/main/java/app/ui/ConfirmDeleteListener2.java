/*
 * Confirms removing the selected tour package in BookingActivity. It hides the discount section,
 * shows the tour section, clears the package and the room, and resets the final price text.
 */
package app.ui;

import android.view.View;

final class ConfirmDeleteListener2 implements View.OnClickListener {
    private DeleteTourClickListener parent;

    @Override
    public final void onClick(View view) {
        BookingActivity.getDiscountSection(parent.bookingActivity).setVisibility(View.GONE);
        BookingActivity.getTourSection(parent.bookingActivity).setVisibility(View.VISIBLE);
        BookingActivity.setSelectedPackage(parent.bookingActivity, null);
        BookingActivity.setSelectedRoom(parent.bookingActivity, null);
        // The price is the total minus the discount, with the discount capped at the total, so for
        // non-negative amounts it never goes below zero. Example: a total of 500000 with a
        // discount of 600000 gives 0. With no discount response the full total is shown.
        BookingActivity.getTourFinalPriceView(parent.bookingActivity).setText(StringDecoder6.decorate
                (String.valueOf((int) BookingActivity.getTotalPrice(parent.bookingActivity) - Math.min(BookingActivity.getTotalPrice(parent.bookingActivity), BookingActivity.getDiscountResponse(parent.bookingActivity) == null ? 0 : BookingActivity.getDiscountResponse(parent.bookingActivity).discountAmount.longValue()))));
    }

    ConfirmDeleteListener2(DeleteTourClickListener listener) {
        parent = listener;
    }
}
