package app.ui;

import org.json.JSONObject;

/** Fetches the crash reporter's settings (CityPickerDialog.SettingsSpiCall). */
public interface SettingsSpi {
    JSONObject fetchSettings(SettingsParams.Request request);
}
