package app.ui;

public final class DialogRefreshTask implements Runnable {
    private RatingDialog$3 owner;

    public DialogRefreshTask(RatingDialog$3 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        RatingDialog.access$4000(this.owner.this$0);
    }
}
