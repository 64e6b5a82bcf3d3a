/*
 * Handles the server's reply to a ticket booking started from SubmitClickListener6 and copies the
 * result onto the activity reached through owner.owner. onBookingResult parses the JSON reply,
 * stores the payment code, the export-bill flag and any amounts in bookingData, and then returns
 * bookingData as JSON. It returns it either through an action intent or as the activity result,
 * depending on a request flag. isRetryAllowed shows a pending-transaction dialog for one status
 * code. Any exception in onBookingResult is swallowed.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.DataBookingEntity;
import com.brarador.vexemphim.entity.respon.BookTicketRespon;
import com.google.gson.JsonNull;

final class BookingResponseHandler extends BookingTicketTask {
    private static int counter;
    /**
     * decode casts to char, so only the low 16 bits of this key affect the output.
     */
    private static long xorKey = -8586003487501889429L;
    private static int phase = 1;
    final SubmitClickListener6 owner;

    BookingResponseHandler(SubmitClickListener6 submitClickListener, Activity context, DataBookingEntity entity) {
        super(context, entity, true);
        this.owner = submitClickListener;
    }

    @Override
    public final void onBookingResult(String result) {
        String action;
        try {
            // A null or malformed reply throws here or on the next line, and the outer catch ends
            // the method with bookingData unchanged.
            BookTicketRespon.BookInfoResponInternal bookInfoRespon = this.owner.owner.serializer.fromJson(result, BookTicketRespon.BookInfoResponInternal.class);
            this.owner.owner.bookingData.paymentCode = bookInfoRespon.paymentCode;
            this.owner.owner.bookingData.isExportBill = bookInfoRespon.isExportBill;
            // Amounts are overwritten only when non-empty, so earlier values survive a reply that
            // omits them; the raw value is kept next to its decoded display form.
            if (!StringUtils.isEmpty(bookInfoRespon.amount)) {
                this.owner.owner.bookingData.paymentAmount = bookInfoRespon.amount;
                this.owner.owner.bookingData.paymentAmountDisplay = StringDecryptor4.decode(bookInfoRespon.amount);
            }
            if (!StringUtils.isEmpty(bookInfoRespon.discountAmount)) {
                this.owner.owner.bookingData.promotionAmount = bookInfoRespon.discountAmount;
                this.owner.owner.bookingData.promotionAmountDisplay = StringDecryptor4.decode(bookInfoRespon.discountAmount);
            }
            // When this flag is false, the data leaves through an action intent; when it is true,
            // it goes back to the caller through setResult.
            if (!AppConfig4.billInfo.request.isReceiverBookDataBookingInActivityResult()) {
                // The default action wraps the bank code in two fixed pieces, and a non-empty
                // configured action key replaces it.
                action = decode(new char[]{}, 30931).intern() + AppConfig4.billInfo.request.getBankCode() + decode(new char[]{}, 46957).intern();
                if (!StringUtils.isEmpty(AppConfig4.billInfo.request.getActionKeyReceiverDataBooking())) {
                    int next = phase + 111;
                    counter = next % 128;
                    action = AppConfig4.billInfo.request.getActionKeyReceiverDataBooking();
                    // counter-based guard; faults into the catch below when the parity check fails
                    if (next % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                Intent billInforIntent = new Intent(action);
                // Both branches put the data under this same extra key, so receivers read one
                // name.
                String dataKey = decode(new char[]{}, 19009).intern();
                DataBookingEntity entity = this.owner.owner.bookingData;
                String data;
                // A null bookingData is sent as JSON null instead of being skipped.
                if (entity != null) {
                    data = this.owner.owner.serializer.toJson(entity, entity.getClass());
                } else {
                    int next = counter + 9;
                    phase = next % 128;
                    data = this.owner.owner.serializer.toJson(JsonNull.INSTANCE);
                    // counter-based guard; faults into the catch below when the parity check fails
                    if (next % 2 == 0) {
                        ((BookingResponseHandler) null).superHashCode();
                    }
                }
                billInforIntent.putExtra(dataKey, data);
                try {
                    // Request code 106 marks this result for the activity. If no activity handles
                    // the action, the runtime exception leads to broadcasting the same intent
                    // instead.
                    this.owner.owner.startActivityForResult(billInforIntent, 106);
                    return;
                } catch (Exception e) {
                    this.owner.owner.sendBroadcast(billInforIntent);
                    return;
                }
            }
            Intent i = new Intent();
            String dataKey = decode(new char[]{}, 19009).intern();
            DataBookingEntity entity = this.owner.owner.bookingData;
            i.putExtra(dataKey, entity == null ? this.owner.owner.serializer.toJson(JsonNull.INSTANCE) : this.owner.owner.serializer.toJson(entity, entity.getClass()));
            // -1 is Activity.RESULT_OK.
            this.owner.owner.setResult(-1, i);
            this.owner.owner.finish();
            int next = counter + 47;
            phase = next % 128;
        } catch (Exception e2) {
        }
    }

    @Override
    public final boolean isRetryAllowed() {
        int next = counter + 3;
        phase = next % 128;
        // The parity of next decides which status triggers the dialog. With counter 1, next is 4,
        // which is even, so statusCode 0 matches; an odd next checks for 18.
        if (next % 2 == 0 ? this.statusCode == 0 : this.statusCode == 18) {
            // Returning true after showing the dialog tells the caller the case was handled;
            // CancelClickListener9 receives this handler.
            this.owner.owner.showDialog(this.owner.owner.getString(R.string.dang_co_giao_dich_can_su_ly), new CancelClickListener9(this));
            return true;
        }
        int after = counter + 37;
        phase = after % 128;
        return false;
    }

    // decodes string data xored with its index times the seed and the class key
    private static String decode(char[] data, int seed) {
        int next = phase + 7;
        counter = next % 128;
        char[] out = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            int step = counter + 119;
            phase = step % 128;
            // The multiplication binds tighter than xor. With seed 30931 and i = 2, data[2] is
            // xored with 61862.
            long mixed = data[i] ^ i * seed;
            // Casting the long to int and then to char keeps the low 16 bits of the result.
            out[i] = (char) (int) (mixed ^ xorKey);
        }
        return new String(out);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
