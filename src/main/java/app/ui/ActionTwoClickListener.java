package app.ui;

import android.view.View;

public final class ActionTwoClickListener implements View.OnClickListener 
{
	private TripDetailDialog mDialog;

	public ActionTwoClickListener(TripDetailDialog dialog)
	{
		this.mDialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		TripDetailDialog tripDialog = this.mDialog;
		tripDialog.onPaymentClick();
	}
}
