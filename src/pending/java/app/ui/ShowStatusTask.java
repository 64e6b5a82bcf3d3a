/*
 * Runnable that shows the status text view with the given message and then asks the controller to
 * update its status with -1; as it changes views it must run on the UI thread.
 */
package app.ui;

import android.view.View;

public final class ShowStatusTask implements Runnable {
    private ToolbarController controller;
    private String message;

    public ShowStatusTask(ToolbarController controller, String message) {
        this.controller = controller;
        this.message = message;
    }

    @Override
    public final void run() {
        controller.statusText.setVisibility(View.VISIBLE);
        controller.statusText.setText(this.message);
        boolean enabled = AppState.enabled;
        controller.updateStatus(-1);
    }


}
