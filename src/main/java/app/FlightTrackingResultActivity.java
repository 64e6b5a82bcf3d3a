/*
 * A ticket screen whose behaviour comes wholly from TicketBaseActivity.
 */
package app;

import app.ui.TicketBaseActivity;

public class FlightTrackingResultActivity extends TicketBaseActivity {
}
