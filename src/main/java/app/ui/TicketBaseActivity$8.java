/*
 * Carries a code and a message so that onFinished can be called with them later, from whatever
 * thread or handler runs this.
 */
package app.ui;

final class TicketBaseActivity$8 implements Runnable {
    private TicketBaseActivity owner;
    private int code;
    private String message;

    TicketBaseActivity$8(TicketBaseActivity owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        this.owner.onFinished(this.code, this.message);
    }
}
