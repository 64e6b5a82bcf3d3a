/*
 * Observer of a Boolean flag on the voucher screen. When the flag is true, it finishes the
 * activity with a result under a key decoded at runtime. In either case, it then posts a runnable
 * that hides the loading indicator.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.brarador.Agribank3g.R;

/**
 * Finishes with a result when the observed flag is set, then hides loading.
 */
public final class LoadingObserver implements Observer {
	private VoucherDetailActivity activity;

	@Override
	public final void onChanged(Object o) {
		VoucherDetailActivity activity = this.activity;
		// Emitted values must be non-null Booleans, because this cast unboxes.
		boolean isLoading = (Boolean) o;
		String decoded;

		if (isLoading) {
			decoded = VoucherDetailActivity.decodeString(activity.getResources().getString(R.string.bh_value_tuoi).substring(0, 3).codePointAt(1) - 75, activity.getPackageName().length() + 49, (char) (activity.getPackageName().length() + 1590)).intern();
			activity.setResultAndFinish(decoded);
		}
		// This also runs after setResultAndFinish, so the indicator is hidden on both paths.
		activity.runOnUiThread(new HideLoadingRunnable(activity));

	}

	public LoadingObserver(VoucherDetailActivity activity) {
		this.activity = activity;
	}

}
