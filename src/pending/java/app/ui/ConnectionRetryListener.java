package app.ui;

final class ConnectionRetryListener implements LocationTracker.LocationUpdateListener {
    private LocationListActivity owner;

    ConnectionRetryListener(LocationListActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onLocationResult() {
        if (SessionManager.lastLocation == null) {
            LocationTracker.showLocationSettingsDialog(this.owner);
        }
    }
}
