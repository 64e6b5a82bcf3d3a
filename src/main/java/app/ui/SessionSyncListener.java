package app.ui;

/** The listener HomeActivity hands to SessionStore: it keeps the home screen. */
final class SessionSyncListener {
    final HomeActivity activity;

    SessionSyncListener(HomeActivity activity) {
        this.activity = activity;
    }
}
