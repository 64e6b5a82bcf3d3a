package app.ui;

/** Called after each telemetry record (TimingReadListener, EventRecord); the sources hold no request for it, so fetchConfig fetches nothing. */
final class RemoteConfig {
    private static final RemoteConfig instance = new RemoteConfig();

    static RemoteConfig getInstance() {
        return instance;
    }

    void fetchConfig() {
    }
}
