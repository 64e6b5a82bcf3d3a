package app.ui;

public class FlightSearchActivity2 extends TicketBaseActivity {
}
