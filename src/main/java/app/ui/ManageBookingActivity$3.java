/*
 * Validates the PNR search form when the next button is pressed and, if every visible field
 * passes, sends a PNR lookup request through the activity. Checks run in a fixed order: PNR, then
 * phone, then email. The first failure shows one dialog and stops. The phone and email rows are
 * checked only while their views are visible, and the activity's onError switches them on for a
 * particular 770 error. A passing form builds the lookup entity, wraps it and submits it with
 * request code 770, whose reply the activity's onFinished handles.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_GetInfoPnrEntiy;

final class ManageBookingActivity$3 implements View.OnClickListener {
    private static long keyMultiplier = 8099982305467553830L;
    private static char[] encodedChars = {'0'};
    private ManageBookingActivity activity;

    ManageBookingActivity$3(ManageBookingActivity manageBookingActivity) {
        this.activity = manageBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Input is trimmed before every check, so a PNR made only of spaces counts as blank.
        if (StringUtils.isBlank(this.activity.pnrField.editText.getText().toString().trim())) {
            ManageBookingActivity manageBookingActivity5 = this.activity;
            NotificationDialog notificationDialog5 = new NotificationDialog(manageBookingActivity5, manageBookingActivity5.getString(R.string.vmb20_pls_insert_pnr), "", "", new DialogCallback(manageBookingActivity5));
            manageBookingActivity5.dialog = notificationDialog5;
            notificationDialog5.show();
            return;
        }
        // Visibility 0 is View.VISIBLE, so hidden rows skip validation entirely.
        if (this.activity.findViewById(R.id.phone).getVisibility() == 0) {
            if (StringUtils.isBlank(this.activity.phoneField.editText.getText().toString().trim())) {
                ManageBookingActivity manageBookingActivity = this.activity;
                NotificationDialog notificationDialog = new NotificationDialog(manageBookingActivity, manageBookingActivity.getString(R.string.vmb20_pls_insert_phone_contact), "", "", new DialogCallback(manageBookingActivity));
                manageBookingActivity.dialog = notificationDialog;
                notificationDialog.show();
                return;
            }
            // The phone filter set in onCreate caps input at 10 characters, so the length test
            // passes only exactly 10 characters (a 9-character entry fails here). The entry must
            // also start with the prefix that decode builds.
            if (this.activity.phoneField.editText.getText().toString().trim().length() < 10 || !this.activity.phoneField.editText.getText().toString().trim().startsWith(decode(1, 0, '\0').intern())) {
                ManageBookingActivity manageBookingActivity2 = this.activity;
                NotificationDialog notificationDialog2 = new NotificationDialog(manageBookingActivity2, manageBookingActivity2.getString(R.string.vmb20_pls_check_phone_correct), "", "", new DialogCallback(manageBookingActivity2));
                manageBookingActivity2.dialog = notificationDialog2;
                notificationDialog2.show();
                return;
            }
        }
        if (this.activity.findViewById(R.id.email).getVisibility() == 0) {
            if (StringUtils.isBlank(this.activity.emailField.editText.getText().toString().trim())) {
                ManageBookingActivity manageBookingActivity3 = this.activity;
                NotificationDialog notificationDialog3 = new NotificationDialog(manageBookingActivity3, manageBookingActivity3.getString(R.string.vmb20_pls_insert_email_1), "", "", new DialogCallback(manageBookingActivity3));
                manageBookingActivity3.dialog = notificationDialog3;
                notificationDialog3.show();
                return;
            }
            // Format checking is delegated to RegexValidator.matches2, and a false result shows
            // the format message.
            if (!new RegexValidator().matches2(this.activity.emailField.editText.getText().toString().trim())) {
                ManageBookingActivity manageBookingActivity4 = this.activity;
                NotificationDialog notificationDialog4 = new NotificationDialog(manageBookingActivity4, manageBookingActivity4.getString(R.string.vmb20_pls_check_format_email), "", "", new DialogCallback(manageBookingActivity4));
                manageBookingActivity4.dialog = notificationDialog4;
                notificationDialog4.show();
                return;
            }
        }
        Re_GetInfoPnrEntiy re_GetInfoPnrEntiy = new Re_GetInfoPnrEntiy();
        re_GetInfoPnrEntiy.pnrCode = this.activity.pnrField.editText.getText().toString().trim();
        // Email and phone are copied even when their rows are hidden, in which case they carry
        // whatever text those fields hold.
        re_GetInfoPnrEntiy.contactEmail = this.activity.emailField.editText.getText().toString().trim();
        re_GetInfoPnrEntiy.contactMobile = this.activity.phoneField.editText.getText().toString().trim();
        // The current time in milliseconds serves as the request id.
        re_GetInfoPnrEntiy.rq_id = System.currentTimeMillis();
        // selectedAirline is read without a null check, so the airline list response or the picker
        // must have set it before the button is pressed.
        re_GetInfoPnrEntiy.airlineCode = this.activity.selectedAirline.getValue();
        Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
        re_BaseFlightEntity.data = re_GetInfoPnrEntiy;
        this.activity.oneWay = true;
        this.activity.submitRequest(re_BaseFlightEntity, 770);
    }

    // Decodes an obfuscated string from encodedChars
    private static String decode(int length, int offset, char mask) {
        char[] cArr = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char XORs the stored char with its index times keyMultiplier and with
            // mask, then the long is narrowed to 16 bits.
            cArr[i] = (char) (int) ((long) encodedChars[offset + i] ^ (long) i * keyMultiplier ^ mask);
        }
        return new String(cArr);
    }
}
