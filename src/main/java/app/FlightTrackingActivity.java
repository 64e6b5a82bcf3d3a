/*
 * A ticket screen that relies entirely on TicketBaseActivity.
 */
package app;

import app.ui.TicketBaseActivity;

public class FlightTrackingActivity extends TicketBaseActivity {
}
