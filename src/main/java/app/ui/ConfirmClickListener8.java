/*
 * Confirm button of ExportBillConfirmActivity that sends the bill-export request. It passes the
 * eleven fields of the activity's billRequest into buildFullPayload to build one payload. It then
 * creates a ConfirmRequestCallback with itself, the HMAC256 ApiError value, the activity and that
 * payload.
 */
package app.ui;

import android.view.View;

final class ConfirmClickListener8 implements View.OnClickListener {
    final ExportBillConfirmActivity activity;

    ConfirmClickListener8(ExportBillConfirmActivity exportBillConfirmActivity) {
        this.activity = exportBillConfirmActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The argument order must match buildFullPayload's parameters; swapping two of these
        // strings would still compile but put fields in the wrong places.
        new ConfirmRequestCallback(this, ApiRequest.ApiError.HMAC256, this.activity, PayloadBuilder.buildFullPayload(this.activity.billRequest.phone, this.activity.billRequest.paymentCode, this.activity.billRequest.compName, this.activity.billRequest.compTaxCode, this.activity.billRequest.compAddress, this.activity.billRequest.billMethod, this.activity.billRequest.billAddress, this.activity.billRequest.billPhone, this.activity.billRequest.billReceiver, this.activity.billRequest.billEmail, this.activity.billRequest.serviceCode));
    }
}
