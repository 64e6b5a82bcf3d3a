package app.ui;

// The bus place search, opened by DetailNavigator.openLocationPicker; its own code is not in the sources.
public class BusPlaceSearchActivity extends BaseBookingActivity {
}
