package app.ui;

import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener 
{
	private TripDetailDialog mDialog;

	public ShowDialogClickListener(TripDetailDialog dialog)
	{
		this.mDialog = dialog;
	}

	@Override
	public void onClick(View paramView) {
		TripDetailDialog tripDetailDialog = this.mDialog;
		if (tripDetailDialog.callback != null) {
			CurrentTaxiBookingFragment fragment = tripDetailDialog.callback;
			if (fragment.bottomSheet != null && fragment.bottomSheet.isVisible()) {
				fragment.bottomSheet.dismiss();
			}
			fragment.bottomSheet = BottomSheetFactory.create();
			BottomSheetFactory fragment2 = fragment.bottomSheet;
			fragment2.show(fragment.hostActivity.getSupportFragmentManager(), (action) -> {
				CurrentTaxiBookingFragment.sendRequest(fragment, action);
			});
		}
		if (tripDetailDialog.isDialogShowing()) {
			tripDetailDialog.dialog.dismiss();
		}
	}
}
