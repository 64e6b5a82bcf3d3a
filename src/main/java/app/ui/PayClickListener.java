/*
 * Handles the pay button by checking the trimmed booking code in the activity's input field and
 * taking one of four paths. An empty code shows a notification dialog. A code containing the
 * decoded string sends a book-details request with id 270, which PayLaterActivity.onFinished turns
 * into a ticket-details screen. With no usable supplier chosen, a provider prompt is shown;
 * otherwise a booking payload is sent as JSON to a payment activity started for a result.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.BookingInfoData;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Respon.BookingInfoEntity;
import com.brarador.ticketlib.Entity.Respon.ResponseEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;
import com.google.gson.Gson;

final class PayClickListener implements View.OnClickListener {
    /**
     * Mixed into every decoded char; after the cast back to char, only its low 16 bits matter.
     */
    private static long decryptKey = -256020717755443083L;


    private PayLaterActivity activity;

    PayClickListener(PayLaterActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onClick(View v) {
        // The text is trimmed first, so input made only of spaces counts as empty.
        if (StringUtils.isEmpty(this.activity.pnrInput.editText.getText().toString().trim())) {

            this.activity.dialog = new NotificationDialog(this.activity, activity.getString(R.string.vmb20_quy_khach_vui_long_nhap_ma_thanh_toan), "", "", new DialogCallback(activity));

            this.activity.dialog.show();
        } else if (!StringUtils.isEmpty(this.activity.pnrInput.editText.getText().toString().trim()) && this.activity.pnrInput.editText.getText().toString().trim().contains(decrypt(new char[]{}, 63997).intern())) {
            Re_BaseFlightEntity body = new Re_BaseFlightEntity<>();
            body.data = FlightRequestFactory.newBookDetails(activity, this.activity.pnrInput.editText.getText().toString().trim().trim());

            TicketBaseActivity base = this.activity;
            base.oneWay = true;
            // Id 270 is the one onFinished maps to opening ticket details.
            base.submitRequest(body, 270);

        } else if (this.activity.selectedSupplier == null || StringUtils.isEmpty(this.activity.selectedSupplier.getProviderCode())) {
            this.activity.dialog = new NotificationDialog(this.activity, activity.getString(R.string.vmb20_pls_select_provider), "", "", new DialogCallback(activity));
            this.activity.dialog.show();
        } else {
            try {
                ResponseEntity body = new BookingInfoEntity();
                BookingInfoData paymemtEntity = new BookingInfoData();
                // Service type 5 is also sent below as the SERVICE_TYPE extra, so the two must
                // change together.
                paymemtEntity.typeService = 5;
                paymemtEntity.setBookCode(this.activity.pnrInput.editText.getText().toString().trim());

                if (this.activity.selectedSupplier != null) {
                    paymemtEntity.setServiceCode(this.activity.selectedSupplier.getServiceCode());
                    paymemtEntity.setProviderCode(this.activity.selectedSupplier.getProviderCode());
                    paymemtEntity.setStatus(String.valueOf(this.activity.selectedSupplier.getStatus()));
                    paymemtEntity.setSupplierId(this.activity.selectedSupplier.getSupplierId());
                    paymemtEntity.setSupplierName(this.activity.selectedSupplier.getSupplierName());
                }

                body.data = paymemtEntity;
                Intent intent = new Intent(decrypt(new char[]{}, 13963).intern());
                // The intent is limited to this app's own package, so the action resolves only
                // inside the app.
                intent.setPackage(this.activity.getApplicationContext().getPackageName());
                intent.putExtra(ActivityHelper.Key_SERVICE_TYPE, 5);

                intent.putExtra(decrypt(new char[]{}, 47237).intern(), new Gson().toJson(body, body.getClass()));
                // When this returns RESULT_OK, PayLaterActivity.onActivityResult finishes the
                // screen.
                this.activity.startActivityForResult(intent, FlightConstants.RequestCode.payment.getValue());
            } catch (Exception e) {
                // Failures while building the payload or starting the activity are reported, and
                // the screen stays as it is.
                StringDiagnostics.reportError(decrypt(new char[]{}, 16759).intern(), e.toString());
            }
        }
    }

    // XORs each char with its position times the key and the fixed mask.
    private static String decrypt(char[] encoded, int key) {
        char[] result = new char[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            // At index i the char is XORed with i times key and then with decryptKey, so at index
            // 0 only decryptKey applies.
            result[index] = (char) (int) (encoded[index] ^ index * key ^ decryptKey);
        }
        return new String(result);
    }
}
