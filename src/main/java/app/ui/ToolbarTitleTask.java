/*
 * Runnable that, when run, sets the captured title on the given toolbar controller's title view.
 */
package app.ui;

final class ToolbarTitleTask implements Runnable {
    private final ToolbarController toolbar;
    private final String title;

    ToolbarTitleTask(ToolbarController toolbar, String title) {
        this.toolbar = toolbar;
        this.title = title;
    }

    @Override
    public final void run() {
        this.toolbar.setTitle(this.title);
    }
}
