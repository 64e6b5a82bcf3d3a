/*
 * Answers a cancel on maTauInput by calling FilterHistoryActivity.doNothing, which advances the
 * shared static counters.
 */
package app.ui;

final class ClearListener implements CancelCallback2 {
	private FilterHistoryActivity activity;

	@Override
	public final void onCancel() {
		FilterHistoryActivity.doNothing();
	}

	ClearListener(FilterHistoryActivity zz) {
		this.activity = zz;
	}
}
