/*
 * Receives the chosen list entry as an index and its text, despite the onError name, and stores
 * both in loaiChuyenPicker.
 */
package app.ui;

final class LoaiChuyenSelectListener implements ErrorCallback {
    private FilterHistoryActivity activity;

    LoaiChuyenSelectListener(FilterHistoryActivity zz) {
        this.activity = zz;
    }

    @Override
    public final void onError(int index, String errorMsg) {
        activity.loaiChuyenPicker.setText(errorMsg);
        // Index 0 maps to the empty code; any other index becomes its decimal string, so 3 becomes
        // "3".
        if (index == 0) {
            activity.loaiChuyenPicker.setCode("");
        } else {
            activity.loaiChuyenPicker.setCode(new StringBuilder().append(index).toString());
        }
    }
}
