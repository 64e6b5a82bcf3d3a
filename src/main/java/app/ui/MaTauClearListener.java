/*
 * Answers a cancel on loaiChuyenPicker by calling FilterHistoryActivity.doNothing, which advances
 * the static counters.
 */
package app.ui;

final class MaTauClearListener implements CancelCallback2 {
	private FilterHistoryActivity activity;

	@Override
	public final void onCancel() {
		FilterHistoryActivity.doNothing();
	}

	MaTauClearListener(FilterHistoryActivity zz) {
		this.activity = zz;
	}
}
