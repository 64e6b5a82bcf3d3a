package app.ui;

/**
 * Activity that takes all of its behaviour from TicketBaseActivity and adds nothing.
 */
public class BoardingPassActivity extends TicketBaseActivity {
}
