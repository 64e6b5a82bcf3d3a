/*
 * A ticket screen that takes all its behaviour from TicketBaseActivity.
 */
package app;

import app.ui.TicketBaseActivity;

public class ConfirmEbillActivity extends TicketBaseActivity {
}
