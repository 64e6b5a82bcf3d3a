package app.ui;

import android.view.View;

/** The positive button of the message PrepareRunnable shows on a LoadActivity: it closes the message. */
final class LoadCallback implements View.OnClickListener {
    private final LoadActivity activity;

    LoadCallback(LoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.dialog.dismiss();
    }
}
