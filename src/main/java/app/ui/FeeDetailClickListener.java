/*
 * Handles the fee screen's next button and the dialogs it opens, based on the activity's
 * changeType. CHANGE_NAME and EDITBOOK2 first ask for confirmation. A confirmation with type 1
 * then submits request code 304 (through this class) or 306 (through PaymentConfirmListener).
 * ANCILLARY and CHANGE_SEAT submit 313 or 317 straight away. Each submit sets oneWay first and
 * happens only when billReceived is true; otherwise a notification dialog is shown, and closing it
 * goes back. Responses return to FeeDetailActivity2.onFinished.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;

final class FeeDetailClickListener implements View.OnClickListener, LookupDialog.ResultListener, ItemEventListener {
    final FeeDetailActivity2 activity;

    FeeDetailClickListener(FeeDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // With a null changeType, and for CHANGE_FLIGHT and CHANGE_NAME_STEP_ONE, which reach the
        // default case, the button does nothing.
        if (this.activity.changeType != null) {
            switch (this.activity.changeType) {
                case CHANGE_NAME: {
                    Context context = this.activity;
                    // This object is the dialog's callback, so confirmation arrives at onItemEvent
                    // below, which submits code 304.
                    new ConfirmDialog2(context, context.getString(R.string.vmb20_confirm_rename_noti), this.activity.getString(R.string.vmb20_label_agree_1), this.activity.getString(R.string.vmb20_label_cancel_huy), this).show();
                    break;
                }
                case EDITBOOK2: {
                    Context context = this.activity;
                    new ConfirmDialog2(context, context.getString(R.string.vmb20_confirm_rename_noti), this.activity.getString(R.string.vmb20_label_agree), this.activity.getString(R.string.vmb20_label_cancel), new PaymentConfirmListener(this)).show();
                    return;
                }
                case ANCILLARY: {
                    // Submits straight away once the bill has been received; otherwise it shows
                    // the notification dialog, and dismissing it calls onResult, which goes back.
                    if (this.activity.billReceived) {
                        FeeDetailActivity2 feeActivity = this.activity;
                        Re_BaseFlightEntity entity = feeActivity.baseFlight;
                        feeActivity.oneWay = true;
                        feeActivity.submitRequest(entity, 313);
                        return;
                    }
                    Context context = this.activity;
                    new NotificationDialog(context, context.getString(R.string.vmb20_dieu_khoan_dv_vj), "", "", this).show();
                    return;
                }
                case CHANGE_SEAT: {
                    if (this.activity.billReceived) {
                        FeeDetailActivity2 feeActivity = this.activity;
                        Re_BaseFlightEntity entity = feeActivity.baseFlight;
                        feeActivity.oneWay = true;
                        feeActivity.submitRequest(entity, 317);
                        return;
                    }
                    Context context = this.activity;
                    // Dismissing this notification goes back, the same as onResult.
                    new NotificationDialog(context, context.getString(R.string.vmb20_dieu_khoan_dv_vj), "", "", new LookupDialog.ResultListener() {
                        @Override
                        public final void onResult(String name, int which) {
                            FeeDetailClickListener.this.activity.onBackPressed();
                        }
                    }).show();
                    return;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onResult(String name, int which) {
        // Dialog result for the notifications opened with this object: leave the screen.
        this.activity.onBackPressed();
    }

    @Override
    public final void onItemEvent(int type, Object data) {
        // Only event type 1, the confirmation, acts; other types are ignored.
        if (type == 1) {
            if (this.activity.billReceived) {
                FeeDetailActivity2 feeActivity = this.activity;
                Re_BaseFlightEntity entity = feeActivity.baseFlight;
                feeActivity.oneWay = true;
                feeActivity.submitRequest(entity, 304);
                return;
            }
            Context context = this.activity;
            new NotificationDialog(context, context.getString(R.string.vmb20_dieu_khoan_dv_vj), "", "", new CancelCallback(this)).show();
        }
    }

    static final class PaymentConfirmListener implements ItemEventListener, LookupDialog.ResultListener {
        private FeeDetailClickListener listener;

        PaymentConfirmListener(FeeDetailClickListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onItemEvent(int type, Object obj) {
            if (type == 1) {
                if (this.listener.activity.billReceived) {
                    // Any base flight parsed from the extras is replaced by a new entity whose
                    // data is feeChangeRequest.
                    this.listener.activity.baseFlight = new Re_BaseFlightEntity();
                    this.listener.activity.baseFlight.data = this.listener.activity.feeChangeRequest;
                    TicketBaseActivity baseActivity = this.listener.activity;
                    Re_BaseFlightEntity entity = this.listener.activity.baseFlight;
                    baseActivity.oneWay = true;
                    baseActivity.submitRequest(entity, 306);
                    return;
                }
                new NotificationDialog(this.listener.activity, this.listener.activity.getString(R.string.vmb20_dieu_khoan_dv_vj), "", "", this).show();
            }
        }

        @Override
        public final void onResult(String name, int which) {
            // onFinished clears TicketSession.ready for code 306. When the flag is set, this
            // finishes with RESULT_OK; otherwise it goes back.
            if (TicketSession.ready) {
                this.listener.activity.setResult(-1);
                this.listener.activity.finish();
                return;
            }
            this.listener.activity.onBackPressed();
        }
    }
}
