package app.ui;

public final class DialogCallback implements LookupDialog.ResultListener {
    private TicketBaseActivity owner;

    public DialogCallback(TicketBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String result, int state) {
        if (TicketBaseActivity.access$3300(this.owner) != null && TicketBaseActivity.access$3300(this.owner).isShowing()) {
            TicketBaseActivity.access$3300(this.owner).dismiss();
        }
    }

}
