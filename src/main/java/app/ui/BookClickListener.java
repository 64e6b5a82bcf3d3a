/*
 * Handles the continue button of the passenger-info screen in two phases, chosen by
 * owner.inputEnabled. In the first phase it validates the form and builds a BookTicketRq from the
 * chosen pick-up and arrival points, trip data, seats and contact fields. It then submits that
 * request with id 4; the activity's onTaskFailed handler for id 4 stores bookData, disables the
 * fields and clears inputEnabled. In the second phase it needs the terms to be accepted, packs
 * bookData as JSON into an intent, and either returns that intent to the caller (logged in) or
 * opens the payment screen for a result.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.BookDataEntity;
import com.brarador.vexerelib.Entity.Request.BookTicketRq;
import com.brarador.vexerelib.Entity.Request.Re_BaseFlightEntity;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class BookClickListener implements View.OnClickListener {
    private CustomerInfoActivity2 owner;

    BookClickListener(CustomerInfoActivity2 dad) {
        this.owner = dad;
    }

    @Override
    public final void onClick(View view) {
        proceed(owner);
    }

    static void proceed(CustomerInfoActivity2 owner) {
        // inputEnabled starts true in onCreate and is cleared only after a booking response for
        // request id 4, so the first press books and later presses pay.
        if (owner.inputEnabled) {
            // validateInput shows its own message before returning false, so nothing more is shown
            // here.
            if (!owner.validateInput()) {
                return;
            }

            String emailStr = owner.emailField.getText().toString();
            InputValidator3 emailValidator = new InputValidator3();
            // An empty email is rejected before InputValidator3 is consulted, so the validator
            // never sees an empty string.
            if (emailStr.isEmpty() || !emailValidator.validate(emailStr)) {
                owner.showMessage(owner.getString(R.string.vxr_email_invalid));
                return;
            }

            Re_BaseFlightEntity request = new Re_BaseFlightEntity();
            BookTicketRq bookRequest = new BookTicketRq();
            // Each point id goes into exactly one of two request fields, chosen by isTransfer, and
            // the arrival point below follows the same rule.
            if (owner.pickPoint.isTransfer()) {
                bookRequest.transfer = owner.pickPoint.id;
            } else {
                bookRequest.pickup = owner.pickPoint.id;
            }

            if (owner.arrivalPoint.isTransfer()) {
                bookRequest.arrive_transfer = owner.arrivalPoint.id;
            } else {
                bookRequest.arrive_drop_off = owner.arrivalPoint.id;
            }

            bookRequest.queryId = owner.carData.queryId;
            bookRequest.dataId = owner.carData.dataId;
            bookRequest.seats = owner.seats;
            // The text is sent as typed; validateInput has already required a phone of 10 or 11
            // characters with a fixed prefix.
            bookRequest.customer_phone = owner.phoneField.getText().toString();
            bookRequest.customer_email = owner.emailField.getText().toString();
            bookRequest.customer_name = owner.fullNameField.getText().toString();
            bookRequest.vnpayPromoCode = owner.discountField.getText().toString();

            // A free-typed note location is sent only when the point's unfixedPoint matches the
            // decoded marker, and the transfer flag again picks the target field.
            if (CustomerInfoActivity2.decodeXor(new char[]{}, owner.getPackageName().codePointAt(3) + 19111).intern()
                    .equals(owner.pickPoint.unfixedPoint)) {
                if (owner.pickPoint.isTransfer()) {
                    bookRequest.userTransferAddress = owner.pickPoint.getNoteLocation();
                } else {
                    bookRequest.userPickupAddress = owner.pickPoint.getNoteLocation();
                }
            }

            if (CustomerInfoActivity2.decodeXor(new char[]{},
                    owner.getResources().getString(R.string.error_invalid_new_pin_card).substring(27, 32).length()
                    + 19152).intern().equals(owner.arrivalPoint.unfixedPoint)) {
                if (owner.arrivalPoint.isTransfer()) {
                    bookRequest.userArriveTransferAddress = owner.arrivalPoint.getNoteLocation();
                } else {
                    bookRequest.userDropOffAddress = owner.arrivalPoint.getNoteLocation();
                }
            }

            bookRequest.includeEating = owner.includeEating;

            // fillSession adds session data to the request, and id 4 is the value onTaskFailed
            // checks to switch the screen into payment mode.
            request.data = RequestFactory.fillSession(owner, bookRequest);
            owner.submitBooking(request, 4);
        } else {
            // termsAccepted defaults to true and is flipped by TermsIconToggleListener.
            if (owner.termsAccepted) {
                Intent intent = new Intent(CustomerInfoActivity2.decodePairs(
                        (byte) (owner.getResources().getString(R.string.Error_NET_CONNECTING).substring(5, 6)
                        .codePointAt(0) - 13),
                        new char[]{},
                        owner.getResources().getString(R.string.vmb20_email).substring(0, 5).length() + 9).intern());
                // Setting the package limits this intent to components of this app.
                intent.setPackage(owner.getApplicationContext().getPackageName());
                // bookData is set only when a booking response for id 4 is parsed, so before that
                // the intent carries no booking extra.
                if (owner.bookData != null) {
                    String bookDataKey = CustomerInfoActivity2.decodePairs((byte) (owner.getPackageName().length() - 7),
                            new char[]{}, owner.getPackageName().length() - 16).intern();
                    Gson converter = new Gson();
                    BookDataEntity bookData = owner.bookData;
                    String bookDataJson;
                    if (bookData == null) {
                        bookDataJson = converter.toJson(JsonNull.INSTANCE);
                    } else {
                        bookDataJson = converter.toJson(bookData, bookData.getClass());
                    }
                    intent.putExtra(bookDataKey, bookDataJson);
                }

                // A logged-in user returns the intent to the caller with RESULT_OK; otherwise an
                // analytics event is logged and the payment screen is started under the
                // PaymentTicket request code.
                if (AppSettings4.getInstance(owner).isLoggedIn()) {
                    owner.setResult(Activity.RESULT_OK, intent);
                    owner.finish();
                } else {
                    String callOutKey = CustomerInfoActivity2.decodePairs(
                            (byte) (owner.getResources().getString(R.string.confirm_delete).substring(3, 4).length() + 85),
                            new char[]{},
                            owner.getResources().getString(R.string.ses_find_district).substring(9, 10).codePointAt(0)
                            - 98).intern()
                            + intent.getStringExtra(CustomerInfoActivity2.decodePairs(
                            (byte) (owner.getPackageName().codePointAt(14) - 85),
                            new char[]{},
                            owner.getResources().getString(R.string.vmb20_infant_x).substring(0, 5).length() - 1)
                            .intern());
                    Analytics.logEvent(CustomerInfoActivity2.decodePairs((byte) (owner.getPackageName().length() + 79),
                            new char[]{}, owner.getPackageName().length() - 14).intern(), callOutKey);

                    owner.startActivityForResult(intent, ActivityCodes.CancelAction.PaymentTicket.getValue());
                }
            } else {
                // Thông báo cho khách hàng để nhấn đồng ý.
                owner.showMessage(owner.getString(R.string.vxr_quy_chua_dong_y_voi_dieu_khoan));
            }
        }
    }
}
