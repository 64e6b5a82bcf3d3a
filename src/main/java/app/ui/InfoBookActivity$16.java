/*
 * A Runnable that calls the activity's onLayoutReady hook on whatever thread runs it.
 */
package app.ui;

final class InfoBookActivity$16
        implements Runnable {
    private InfoBookActivity activity;

    InfoBookActivity$16(InfoBookActivity infoBookActivity) {
        this.activity = infoBookActivity;
    }

    @Override
    public final void run() {
        InfoBookActivity.onLayoutReady(this.activity);
    }
}
