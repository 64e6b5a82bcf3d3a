/*
 * On a continue click, starts a ResendCountdown from the shared AppTimeouts.remainingMillis and
 * stores it in the activity so the activity can cancel it.
 */
package app.ui;

import android.widget.Button;

final class ResendButtonListener implements PassengerAdapter9.OnButtonClickListener {

	private CustomerInfoActivity activity;

	ResendButtonListener(CustomerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContinueClick(Button button) {
		activity.countDownTimer = new ResendCountdown(activity, AppTimeouts.remainingMillis, button);
		activity.countDownTimer.start();
	}
}
