/*
 * Runnable that, when run, sets the given toolbar controller's right-hand text to the captured
 * string.
 */
package app.ui;

final class ToolbarRightTextTask implements Runnable {
    private final ToolbarController toolbar;
    private final String text;

    ToolbarRightTextTask(ToolbarController toolbar, String text) {
        this.toolbar = toolbar;
        this.text = text;
    }

    @Override
    public final void run() {
        this.toolbar.setRightText(this.text);
    }
}
