package app.ui;

import android.view.View;

public final class ActionThreeClickListener implements View.OnClickListener 
{
	private TripDetailDialog mDialog;

	public ActionThreeClickListener(TripDetailDialog dialog)
	{
		this.mDialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		TripDetailDialog tripDialog = this.mDialog;
		tripDialog.dialTaxiCompany();
	}
}
