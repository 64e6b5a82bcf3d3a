/*
 * A second ticket screen that inherits everything from TicketBaseActivity.
 */
package app;

import app.ui.TicketBaseActivity;

public class BookSuccessActivity2 extends TicketBaseActivity {
}
