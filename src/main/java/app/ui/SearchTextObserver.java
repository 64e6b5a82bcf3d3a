package app.ui;

import androidx.lifecycle.Observer;

/**
 * Passes text emitted by the view model to the activity's dialog.
 */
public final class SearchTextObserver implements Observer {
	private VoucherDetailActivity presenter;

	@Override
	public final void onChanged(Object o) {
		BaseViewModelActivity activity = presenter;
		String text = (String) o;
		activity.alertDialog.setContent(text);
	}

	public SearchTextObserver(VoucherDetailActivity presenter) {
		this.presenter = presenter;
	}
}
