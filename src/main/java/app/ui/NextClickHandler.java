/*
 * Drives the fee screen's next button. A click opens a confirmation dialog when actionType is set.
 * Agreeing submits the activity's requestData under the request code for its change type, unless
 * flag is false, in which case a service-terms notice is shown. Declining, or closing that notice,
 * backs out of the activity.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

class NextClickHandler implements View.OnClickListener, ItemEventListener, LookupDialog.ResultListener {
	final FeeDetailActivity activity;

	NextClickHandler(FeeDetailActivity feeDetail) {
		this.activity = feeDetail;
	}

	@Override
	public final void onClick(View view) {
		// With no actionType the click does nothing, since there is no request code to choose.
		if (activity.actionType != null) {
			new ConfirmDialog2(activity, activity.getString(R.string.vmb20_confirm_rename_noti), activity.getString(R.string.vmb20_label_agree_1),
					activity.getString(R.string.vmb20_label_cancel_huy), this).show();
		}
	}

	@Override
	public final void onItemEvent(int event, Object data) {
		// 1: nút đồng ý
		if (event == 1) {
			if (activity.flag) {
				// Codes 304, 306, 317 and 313 must match the cases in
				// FeeDetailActivity.onFinished.
				switch (activity.actionType) {
					case CHANGE_NAME: {
						activity.oneWay = true;
						activity.submitRequest(activity.requestData, 304);
						break;
					}
					case CHANGE_FLIGHT: {
						activity.oneWay = true;
						activity.submitRequest(activity.requestData, 306);
						break;
					}
					case CHANGE_SEAT: {
						activity.oneWay = true;
						activity.submitRequest(activity.requestData, 317);
						break;
					}
					case ANCILLARY: {
						activity.oneWay = true;
						activity.submitRequest(activity.requestData, 313);
						break;
					}
					default:
						break;
				}
			} else {
                new NotificationDialog(activity, activity.getString(R.string.vmb20_dieu_khoan_dv_vj),
                        "", "", this).show();
			}
		} else {
			activity.onBackPressed();
		}
	}

	@Override
	public void onResult(String msg, int code) {
		activity.onBackPressed();
	}
}
