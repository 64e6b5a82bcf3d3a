/*
 * When the request succeeds, calls payBooking through bookingApi with customer, tour, price,
 * contact and search details. Failures and exceptions are ignored.
 */
package app.ui;

final class SubmitCallback implements GpsLocator.ResponseCallback {
    private BookingActivity activity;
    private CustomerInfo customer;

    @Override
    public final void onSuccess(int code, String response) {
        try {
            // The tour name is the short or full name according to useShortName, the response goes
            // through parseErrorMessage, and the counts come from BaseActivity5's static
            // searchParams. The discount is capped at the total: a total of 500000 with a discount
            // of 600000 sends 500000.0. The discount is null when no DiscountResponse is stored.
            activity.bookingApi.payBooking(customer.id, customer.name, customer.contactEmail,
                    BookingActivity.getBookingDetails(activity).info.useShortName ? BookingActivity.getBookingDetails(activity).info.shortName : BookingActivity.getBookingDetails(activity).info.fullName,
                    BookingActivity.normalizeText(activity, BookingActivity.getTourFinalPriceView(activity).getText().toString()), String.valueOf(BookingActivity.getTotalPrice(activity)),
                    BookingActivity.getContactEmailView(activity).getText().toString(),
                    BookingActivity.getBookingDetails(activity).departureDate,
                    String.valueOf(BaseActivity5.searchParams.adultCount),
                    String.valueOf(BaseActivity5.searchParams.childCount),
                    String.valueOf(BaseActivity5.searchParams.roomCount),
                    BookingActivity.buildBookingJson(activity),
                    BookingActivity.parseErrorMessage(activity, response),
                    BookingActivity.getDiscountResponse(activity) == null ? null : (double) Math.min(BookingActivity.getTotalPrice(activity), BookingActivity.getDiscountResponse(activity).discountAmount.longValue()));
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onFailed(int code, String message, String response, String url) {
    }

    SubmitCallback(BookingActivity activity, CustomerInfo customerInfo) {
        this.activity = activity;
        customer = customerInfo;
    }
}
