/*
 * Row holder for the flight date: a tap asks the host activity to open its date picker, which
 * preselects any date already chosen.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class DateSelector extends InfoViewHolder {

    @Override
    public final void onItemClick() {
        this.activity.openDatePicker();
    }

    DateSelector(ChangeFlightActivity activity, View view, int viewId) {
        super(view, R.id.dateFlight);
        this.activity = activity;
    }

    private ChangeFlightActivity activity;
}
