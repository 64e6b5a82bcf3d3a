/*
 * Validates the bill export form, then packs the activity's channel, payment and service codes and
 * the typed company and receiver fields into an ExportBillRequest. It starts
 * ExportBillConfirmActivity with that request as JSON under request code 109, which the activity's
 * onActivityResult handles.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.brarador.vexemphim.entity.request.ExportBillRequest;

final class ExportClickListener implements View.OnClickListener {
    private ExportBillFormActivity activity;

    ExportClickListener(ExportBillFormActivity v) {
        activity = v;
    }

    private static char keyA = 6029, keyB = 2197, keyC = 28868, keyD = 13610;

    /**
     * Deciphers the array two chars at a time through CipherUtil.decryptPair, so it expects an
     * even length, then keeps only the first len characters.
     */
    private static String decode(char[] cipher, int len) {
        char[] plain = new char[cipher.length];
        char[] slice = new char[2];
        for (int i = 0; i < cipher.length; i += 2) {
            slice[0] = cipher[i];
            slice[1] = cipher[i + 1];
            CipherUtil.decryptPair(slice, keyB, keyA, keyC, keyD);
            plain[i] = slice[0];
            plain[i + 1] = slice[1];
        }
        return new String(plain, 0, len);
    }

    @Override
    public void onClick(View view) {
        // validateInput has already shown the message for the first missing or invalid field.
        if (!activity.validateInput()) {
            return;
        }
        ExportBillRequest exportBillRequest = new ExportBillRequest();
        exportBillRequest.chanelExportBill = activity.channelType;
        // This is the phone from the incoming bill request; the typed number goes into billPhone
        // below.
        exportBillRequest.phone = AppConfig4.billInfo.request.getPhone();
        exportBillRequest.paymentCode = activity.paymentCode;

        // doanh nghiệp/đơn vị
        exportBillRequest.compName = activity.companyNameInput.getText().toString();
        exportBillRequest.compTaxCode = activity.taxCodeInput.getText().toString();
        exportBillRequest.compAddress = activity.companyAddressInput.getText().toString();


        // Channel type
        exportBillRequest.billMethod = activity.channelType;

        // Every receiver field is copied whatever the channel, though validateInput checked only
        // those of the current channel.
        exportBillRequest.billAddress = activity.billAddressInput.getText().toString();
        exportBillRequest.billPhone = activity.phoneInput.getText().toString();
        exportBillRequest.billReceiver = activity.receiverNameInput.getText().toString();
        exportBillRequest.billEmail = activity.emailInput.getText().toString();
        exportBillRequest.serviceCode = activity.serviceCode;

        // Open popup info
        Intent confirmExportIntent = new Intent(activity, ExportBillConfirmActivity.class);
        confirmExportIntent.putExtra(decode(new char[]{}, 10).intern(),
                activity.serializer.toJson(exportBillRequest, exportBillRequest.getClass()));
        // 109 must match the branch in onActivityResult that finishes the form once confirmation
        // returns.
        activity.startActivityForResult(confirmExportIntent, 109);
    }
}
