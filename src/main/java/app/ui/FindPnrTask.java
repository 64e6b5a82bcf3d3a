/*
 * Runnable that reveals the controller's PNR text view and shows the string captured at
 * construction; since it changes views, it has to run on the UI thread.
 */
package app.ui;

import android.view.View;

public final class FindPnrTask implements Runnable {
    private ToolbarController controller;
    private String pnr;

    public FindPnrTask(ToolbarController controller, String pnr) {
        this.controller = controller;
        this.pnr = pnr;
    }

    @Override
    public final void run() {
        controller.pnrText.setVisibility(View.VISIBLE);
        controller.pnrText.setText(this.pnr);
    }
}
