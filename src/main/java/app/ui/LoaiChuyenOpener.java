/*
 * On a click of loaiChuyenPicker, shows a list dialog titled vt_Loai_chuyen over the
 * array_loai_chuyen strings, and LoaiChuyenSelectListener writes the choice back.
 */
package app.ui;

import com.brarador.Agribank3g.R;

final class LoaiChuyenOpener implements DismissCallback {
    private FilterHistoryActivity activity;

    LoaiChuyenOpener(FilterHistoryActivity zz) {
        this.activity = zz;
    }

    @Override
    public final void onDismiss() {
        FilterHistoryActivity zz = activity;
        // The array is loaded again on every click rather than cached.
        String[] strings = zz.getResources().getStringArray(R.array.array_loai_chuyen);

        AppUtils3.showListDialog(zz, zz.getString(R.string.vt_Loai_chuyen), strings, new LoaiChuyenSelectListener(zz));
        int step = FilterHistoryActivity.stateIndex + 69;
        FilterHistoryActivity.stateCounter = step % 128;
    }

}
