/*
 * Makes the toolbar controller's title view visible and sets the message as its text, so it must
 * run on the UI thread.
 */
package app.ui;

import android.view.View;

public final class ShowMessageRunnable implements Runnable {
    public ShowMessageRunnable(ToolbarController2 toolbarController, String message) {
        this.owner = toolbarController;
        this.message = message;
    }

    @Override
    public final void run() {
        owner.titleView.setVisibility(View.VISIBLE);
        owner.titleView.setText(message);
    }

    private ToolbarController2 owner = null;
    private String message = null;
}
