package app.ui;

import android.view.View;

public final class MessageClickListener implements View.OnClickListener 
{
	private TripDetailDialog mDialog;

	public MessageClickListener(TripDetailDialog dialog)
	{
		this.mDialog = dialog;
	}

	@Override
	public void onClick(View paramView) {
		TripDetailDialog tripDetailDialog = this.mDialog;
		if (tripDetailDialog.callback != null) {
			tripDetailDialog.callback.TapImageMessage();
		}
		if (tripDetailDialog.isDialogShowing()) {
			tripDetailDialog.dialog.dismiss();
		}
	}
}
