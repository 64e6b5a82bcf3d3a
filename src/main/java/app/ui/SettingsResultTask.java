package app.ui;

// Hands the contact list read by SettingsCallback to its listener on the main thread (ClearTask does the same for a failure).
public final class SettingsResultTask implements Runnable {
    private SettingsCallback host;
    private ContactListResponse response;

    public SettingsResultTask(SettingsCallback settingsCallback, ContactListResponse response) {
        this.host = settingsCallback;
        this.response = response;
    }

    @Override
    public final void run() {
        this.host.listener.onSuccess(this.response);
    }
}
