/*
 * A ticket screen whose behaviour all comes from TicketBaseActivity.
 */
package app;

import app.ui.TicketBaseActivity;

public class BookSuccessActivity extends TicketBaseActivity {
}
