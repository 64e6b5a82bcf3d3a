/*
 * On any dialog result, ignores message and code and calls onBackPressed on the listener's
 * activity.
 */
package app.ui;

final class CancelCallback implements LookupDialog.ResultListener {
	private FeeDetailClickListener listener;

	 CancelCallback(FeeDetailClickListener l) {
		this.listener = l;
	}

	 @Override
	 public final void onResult(String msg, int code) {
		 this.listener.activity.onBackPressed();
	 }
}
