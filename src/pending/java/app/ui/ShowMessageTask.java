package app.ui;

import android.view.View;

public final class ShowMessageTask implements Runnable {
    private ToolbarController controller;
    private String message;

    public ShowMessageTask(ToolbarController controller, String message) {
        this.controller = controller;
        this.message = message;
    }

    @Override
    public final void run() {
        controller.messageText.setVisibility(View.VISIBLE);
        controller.messageText.setText(this.message);
    }


}
