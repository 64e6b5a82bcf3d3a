/*
 * Callback from the date warning dialog: any non-zero result starts the flight search on the host
 * activity, and zero does nothing.
 */
package app.ui;

final class DialogResultCallback implements ItemEventListener {

    private ChangeFlightActivity activity;

    @Override
    public final void onItemEvent(int code, Object item) {
        if (code != 0) {
            this.activity.searchFlights();
        }
    }

    DialogResultCallback(ChangeFlightActivity activity) {
        super();
        this.activity = activity;
    }
}
