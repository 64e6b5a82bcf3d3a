package app.ui;

// The PIN login screen, opened for a result by QrAtmActivity and NotificationSettingsActivity; its own code is not in the sources.
public class PinActivity extends MainActivity2 {
}
