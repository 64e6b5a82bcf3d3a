package app.ui;

import android.view.View;

public final class BackClickListener implements android.view.View.OnClickListener {

    private DialogActivity activity;

    public BackClickListener(DialogActivity dialogactivity) {
        activity = dialogactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.goBack();
    }

}
