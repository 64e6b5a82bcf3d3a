package app.ui;

public class CalendarActivity extends TicketBaseActivity {
}
