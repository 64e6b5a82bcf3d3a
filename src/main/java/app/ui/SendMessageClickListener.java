package app.ui;

import android.view.View;

/**
 * Click listener that asks the status dialog to send a message.
 */
public final class SendMessageClickListener implements View.OnClickListener {

    private StatusView dialog;


    public SendMessageClickListener(StatusView dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        this.dialog.sendMessage();
    }
}
