/*
 * Runnable that calls applyPrices(2, null) on the booking fragment when it is run.
 */
package app.ui;

/**
 * Task that re-applies the booking prices.
 */
public final class DelayedRefreshTask implements Runnable {

    private BookTaxiFragment panel;


    public DelayedRefreshTask(BookTaxiFragment panel) {
        this.panel = panel;
    }
    @Override
    public final void run() {
        panel.applyPrices(2, null);
    }
}
