package app.ui;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.brarador.Agribank3g.R;

final class ReturnDateClickListener implements View.OnClickListener {
    private CalendarActivity activity;

    ReturnDateClickListener(CalendarActivity calendar) {
        this.activity = calendar;
    }

    @Override
    public final void onClick(View view) {
        this.activity.pendingRefresh = true;
        this.activity.selectionMade = false;
        CalendarActivity.access$3800(this.activity, FlightConstants.DateField.NgayVe);
        CalendarActivity.access$4500(this.activity).setBackgroundResource(R.drawable.vmb20_bg_calendar_active);
        CalendarActivity.access$4200(this.activity).setTextColor(ActivityCompat.finishAffinity(this.activity, R.color.vmb20_white));
        CalendarActivity.access$4800(this.activity).setTextColor(ActivityCompat.finishAffinity(this.activity, R.color.vmb20_white));
        CalendarActivity.access$3900(this.activity).setBackgroundResource(R.drawable.vmb20_bg_default_calendar);
        CalendarActivity.access$4400(this.activity).setTextColor(ActivityCompat.finishAffinity(this.activity, R.color.vmb20_black));
        CalendarActivity.access$4300(this.activity).setTextColor(ActivityCompat.finishAffinity(this.activity, R.color.vmb20_black));
    }
}
