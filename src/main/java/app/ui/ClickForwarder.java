/*
 * A click listener that, when tapped, calls RegisterPrompt.openRegistration with the NoticeDialog
 * given to the constructor.
 */
package app.ui;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    private NoticeDialog owner;

    public ClickForwarder(NoticeDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        RegisterPrompt.openRegistration(owner);
    }
}
