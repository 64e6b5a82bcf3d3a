/*
 * A ticket screen that adds nothing to what TicketBaseActivity does.
 */
package app;

import app.ui.TicketBaseActivity;

public class BookHistoryActivity extends TicketBaseActivity {
}
