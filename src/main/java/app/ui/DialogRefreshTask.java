/*
 * Runnable that calls updateStarLabels on the RatingDialog it was given.
 */
package app.ui;

public final class DialogRefreshTask implements Runnable {
    private RatingDialog owner;

    public DialogRefreshTask(RatingDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.updateStarLabels();
    }
}
