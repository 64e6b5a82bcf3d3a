/*
 * Handles the continue button, and does nothing unless the activity's form validation passes. It
 * runs the activity's input checks, then copies the insurance devolve, benefit and total from the
 * ancillary response into the booking info if the booking has opted in. Next it builds a contact
 * entity from the name, phone and email fields and the chosen gender, and saves it as JSON in the
 * preference store. Finally it opens the flight confirmation screen with the flight detail,
 * request and booking info.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.InfoContactEntity;
import com.brarador.ticketlib.Entity.Respon.AncillaryResult;
import com.brarador.ticketlib.Utils.ActivityHelper;

import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class InfoBookActivity$11
        implements View.OnClickListener {
    private static int flowCounter;
    private static long xorKey = -922516747483220995L;
    private static int flowState = 1;
    private InfoBookActivity activity;

    InfoBookActivity$11(InfoBookActivity infoBookActivity) {
        this.activity = infoBookActivity;
    }

    @Override
    public final void onClick(View view) {
        if (InfoBookActivity.isFormValid(this.activity)) {
            int next = flowState + 107;
            flowCounter = next % 128;
            InfoBookActivity.checkInputs(this.activity);
            // Each link of the response chain is null-checked, so a missing or partial ancillary
            // response leaves the booking's insurance fields as they were.
            if (InfoBookActivity.getAncillaryResponse(this.activity) != null
                    && InfoBookActivity.getAncillaryResponse(this.activity).data != null
                    && ((AncillaryResult.DataAncillary)InfoBookActivity.getAncillaryResponse(this.activity).data).getInsurance() != null) {
                next = flowState + 81;
                flowCounter = next % 128;
                // The figures are copied only when the booking is flagged for insurance. Otherwise
                // the earlier devolve, benefit and total values stay unchanged.
                if (InfoBookActivity.getBookingInfo(this.activity).isInsurance) {
                    InfoBookActivity.getBookingInfo(this.activity).devolve = ((AncillaryResult.DataAncillary)InfoBookActivity.getAncillaryResponse(this.activity).data).getInsurance().getDevolve();
                    InfoBookActivity.getBookingInfo(this.activity).benefit = ((AncillaryResult.DataAncillary)InfoBookActivity.getAncillaryResponse(this.activity).data).getInsurance().getBenefit();
                    InfoBookActivity.getBookingInfo(this.activity).totalInsurance = ((AncillaryResult.DataAncillary)InfoBookActivity.getAncillaryResponse(this.activity).data).getInsurance().getTotal();
                }
            }
            InfoBookActivity infoBookActivity = this.activity;
            // The contact is stored on the activity first and then read back below. The two empty
            // strings fill the constructor arguments between email and gender.
            InfoBookActivity.setContactInfo(infoBookActivity, new InfoContactEntity(InfoBookActivity.getNameField(infoBookActivity).getText().toString(), InfoBookActivity.getPhoneField(this.activity).getText().toString(), InfoBookActivity.getEmailField(this.activity).getText().toString(), "", "", InfoBookActivity.getGender(this.activity)));
            Gson jsonConverter = new Gson();
            InfoContactEntity infoContactEntity = InfoBookActivity.getContactEntity(this.activity);
            String string;
            // A null contact is written as the JSON null literal rather than skipped, so a value
            // is still saved under the key.
            if (infoContactEntity == null) {
                next = flowCounter + 125;
                flowState = next % 128;
                string = jsonConverter.toJson(JsonNull.INSTANCE);
                next = flowState + 35;
                flowCounter = next % 128;
            } else {
                // Passing the runtime class makes Gson serialize the fields of the entity's actual
                // class.
                string = jsonConverter.toJson(infoContactEntity, infoContactEntity.getClass());
            }
            // The preference store is created on first use and reused after that.
            this.activity.settings = this.activity.settings == null ? new PreferenceStore4(this.activity) : this.activity.settings;
            this.activity.settings.saveString(decode(new char[]{}, 32633).intern(), string);
            infoBookActivity = this.activity;
            ActivityHelper.openConfirmFlight(infoBookActivity, InfoBookActivity.getFlightDetail(infoBookActivity), InfoBookActivity.getRequestEntity(this.activity), InfoBookActivity.getBookingInfo(this.activity), FlightConstants.RequestCode.searchFlight);
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(char[] data, int key) {
        int next = flowCounter + 41;
        flowState = next % 128;
        char[] result = new char[data.length];
        int index = 0;
        while (index < data.length) {
            int step = flowState + 103;
            flowCounter = step % 128;
            // index * key is computed as an int and widened for the XOR with the long constant.
            // The char cast then keeps only the low 16 bits.
            long mixed = data[index] ^ index * key;
            result[index] = (char) (int) (mixed ^ xorKey);
            index++;
        }
        return new String(result);
    }
}
