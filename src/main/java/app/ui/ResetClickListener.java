/*
 * Restores the screen's defaults on click: it clears both text inputs, shows yesterday's date and
 * resets loaiChuyenPicker to the vna_tat_ca_txt label with an empty code.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class ResetClickListener implements View.OnClickListener {
    private FilterHistoryActivity activity;

    ResetClickListener(FilterHistoryActivity zz) {
        this.activity = zz;
    }

    @Override
    public final void onClick(View view) {
        Calendar localCalendar = Calendar.getInstance();
        // Field 5 is Calendar.DAY_OF_MONTH, so this repeats onCreate's yesterday default,
        // including the lenient roll back on the 1st.
        localCalendar.set(5, -1 + localCalendar.get(5));
        activity.maDatChoInput.setText("");
        activity.maTauInput.setText("");
        // activity.selectedDate is left unchanged. The pattern length is the package name's tenth
        // character minus 36.
        activity.ngayKhoiHanhPicker.setText(new SimpleDateFormat(
                FilterHistoryActivity.decryptString(new int[]{},
                        activity.getPackageName().codePointAt(9) - 36).intern()).format(localCalendar.getTime()));
        activity.loaiChuyenPicker.setText(activity.getString(R.string.vna_tat_ca_txt));
        activity.loaiChuyenPicker.setCode("");

        int step = FilterHistoryActivity.stateIndex + 79;
        FilterHistoryActivity.stateCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
