package app;

import app.ui.TicketBaseActivity;

/**
 * A ticket screen that adds no behaviour to TicketBaseActivity.
 */
public class TermsActivity extends TicketBaseActivity {
}
