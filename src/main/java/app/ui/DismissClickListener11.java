package app.ui;

import android.view.View;

public final class DismissClickListener11 implements View.OnClickListener 
{
	private TripDetailDialog mDialog;

	public DismissClickListener11(TripDetailDialog dialog)
	{
		this.mDialog = dialog;
	}

	@Override
	public void onClick(View paramView) {
		TripDetailDialog tripDetailDialog = this.mDialog;
		if (tripDetailDialog.isDialogShowing()) {
			tripDetailDialog.dialog.dismiss();
		}
	}
}
