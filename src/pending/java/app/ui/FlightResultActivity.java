package app.ui;

public class FlightResultActivity extends TicketBaseActivity {
}
