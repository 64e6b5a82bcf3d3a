/*
 * A ticket screen that adds no code to TicketBaseActivity.
 */
package app;

import app.ui.TicketBaseActivity;

public class DetailPriceActivity extends TicketBaseActivity {
}
