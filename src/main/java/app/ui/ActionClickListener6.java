package app.ui;

import android.view.View;

public final class ActionClickListener6 implements View.OnClickListener
{
	private TripDetailDialog mDialog;

	public ActionClickListener6(TripDetailDialog dialog)
	{
		this.mDialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		TripDetailDialog tripDialog = this.mDialog;
		tripDialog.onCallClick();
	}
}
