/*
 * Opens a date picker when the ngayKhoiHanhPicker text is clicked, and hands the chosen date to a
 * DateSetListener that writes it back as text.
 */
package app.ui;

import java.util.Calendar;

final class DatePickerOpener implements DismissCallback {
    final FilterHistoryActivity activity;

    DatePickerOpener(FilterHistoryActivity zz) {
        this.activity = zz;
    }

    @Override
    public final void onDismiss() {
        FilterHistoryActivity zz = activity;
        int step = FilterHistoryActivity.stateCounter + 21;
        FilterHistoryActivity.stateIndex = step % 128;
        // DateSetListener sets only the field's text, so selectedDate keeps its onCreate value and
        // the picker reopens there rather than on the last pick.
        Calendar selectedDate = zz.selectedDate;
        int nextStep = FilterHistoryActivity.stateCounter + 75;
        FilterHistoryActivity.stateIndex = nextStep % 128;
        AppUtils3.showDatePicker(zz, null, null, selectedDate, new DateSetListener(this));
    }
}
