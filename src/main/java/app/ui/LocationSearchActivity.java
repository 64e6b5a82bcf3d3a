package app.ui;

// The train station search, opened by TicketNavigator.launchLocationSearch; its own code is not in the sources.
public class LocationSearchActivity extends PaymentActivity {
}
