package app.ui;

/** Gives an id (ConfigurableDatePickerFragment.DeviceIdProvider: the device's). */
public interface IdProvider {
    String getId();
}
