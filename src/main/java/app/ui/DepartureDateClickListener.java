/*
 * Click handler that makes CalendarActivity edit the NgayDi field: it sets pendingRefresh to true
 * and selectionMade to false, then restyles the two date boxes.
 */
package app.ui;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.brarador.Agribank3g.R;

final class DepartureDateClickListener implements View.OnClickListener {
    private CalendarActivity activity;

    DepartureDateClickListener(CalendarActivity calendar) {
        this.activity = calendar;
    }

    @Override
    public final void onClick(View view) {
        this.activity.pendingRefresh = true;
        this.activity.selectionMade = false;
        this.activity.typeching = FlightConstants.DateField.NgayDi;
        // tvResultStart and tvResultEnd turn white with the active start box, while
        // tvResultEndLabel and tvResultEndDelete turn black with the default end box;
        // ReturnDateClickListener applies the exact inverse.
        this.activity.layoutCalendarStart.setBackgroundResource(R.drawable.vmb20_bg_calendar_active);
        this.activity.tvResultStart.setTextColor(ActivityCompat.getColor(this.activity, R.color.vmb20_white));
        this.activity.tvResultEnd.setTextColor(ActivityCompat.getColor(this.activity, R.color.vmb20_white));
        this.activity.layoutCalendarEnd.setBackgroundResource(R.drawable.vmb20_bg_default_calendar);
        this.activity.tvResultEndLabel.setTextColor(ActivityCompat.getColor(this.activity, R.color.vmb20_black));
        this.activity.tvResultEndDelete.setTextColor(ActivityCompat.getColor(this.activity, R.color.vmb20_black));
    }
}
