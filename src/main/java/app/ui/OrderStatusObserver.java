/*
 * Keeps the dialog's order-status text and VAT button in step with the view model's live data.
 * Each update writes the status message into a text view, and shows the VAT button only when the
 * status reports VAT as available.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brarador.Agribank3g.R;

final class OrderStatusObserver<T> implements Observer {
	private VatTrackingDialog fragment;

	@Override
	public final void onChanged(Object t) {
		// The update's data holds the order, whose status carries both the message and the VAT
		// flag.
		ApiResponse response = (AdItemList)t;
		Boolean vatAvailable = null;
		if (response != null) {
			TextView statusView = (AppTextView)fragment.getCachedView(R.id.flrTvOrderStatus);
			if (statusView != null) {
				OrderHolder holder = (OrderHolder)response.data;
				PaymentResult status;
				String message;
				if (holder != null && (status = holder.orderStatus) != null) {
					message = status.message;
				} else {
					message = null;
				}
				// A missing order or status sets null, which clears the text.
				statusView.setText((CharSequence)message);
			}
		}

		OrderHolder holder = (OrderHolder)response.data;
		if (holder != null) {
			PaymentResult status = holder.orderStatus;
			if (status != null) {
				vatAvailable = status.vatAvailable;
			}
		}

		// Only an explicit TRUE shows the button; null and FALSE both hide it.
		if (Intrinsics.areEqual(vatAvailable, Boolean.TRUE)) {
			AppButton vatButton = (AppButton)fragment.getCachedView(R.id.flrBtnGetVAT);
			if (vatButton != null) {
				ViewUtils.show((View)vatButton);
				return;
			}
		} else {
			AppButton vatButton = (AppButton)fragment.getCachedView(R.id.flrBtnGetVAT);
			if (vatButton != null) {
				ViewUtils.hide((View)vatButton);
			}
		}
	}

	OrderStatusObserver(VatTrackingDialog fragment){
		this.fragment = fragment;
	}
}
