/*
 * Runnable that replaces the contents of the activity's flight adapter with a given list and
 * clears the current selection.
 */
package app.ui;

import java.util.ArrayList;

final class FlightResultActivity$9 implements Runnable {
    private ArrayList list;
    private FlightResultActivity activity;

    FlightResultActivity$9(FlightResultActivity FlightResultActivity, ArrayList arrayList) {
        activity = FlightResultActivity;
        list = arrayList;
    }

    @Override
    public void run() {

        // Nothing happens when the activity has no adapter.
        if (FlightResultActivity.access$3900(activity) != null) {
            FlightListAdapter adapter = FlightResultActivity.access$3900(activity);
            adapter.groups.clear();
            // A null or empty list leaves the adapter empty, and the adapter is still refreshed.
            if (list != null && list.size() > 0) {
                adapter.groups.addAll(list);
            }
            adapter.notifyDataSetChanged();
            // The selection is reset to -1 so that no row of the new list counts as selected.
            FlightResultActivity.access$3900(activity).selectedPosition = -1;
        }
    }
}
