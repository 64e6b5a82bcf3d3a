package app.ui;

/** The crash reporter copies' HTTP requests: its factory type (CityPickerDialog.SettingsSpiCall takes one). */
public final class HttpRequests {
    public interface Factory {
    }
}
