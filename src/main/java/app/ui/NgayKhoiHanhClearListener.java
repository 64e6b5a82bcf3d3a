/*
 * Answers a cancel on ngayKhoiHanhPicker by calling FilterHistoryActivity.doNothing, which
 * advances the static counters.
 */
package app.ui;

final class NgayKhoiHanhClearListener implements CancelCallback2 {
	private FilterHistoryActivity activity;

	@Override
	public final void onCancel() {
		FilterHistoryActivity.doNothing();
	}

	NgayKhoiHanhClearListener(FilterHistoryActivity zz) {
		this.activity = zz;
	}
}
