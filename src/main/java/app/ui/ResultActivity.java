/*
 * A TicketBaseActivity subclass that adds no members of its own.
 */
package app.ui;

public class ResultActivity extends TicketBaseActivity {
}
