package app.ui;

import android.view.View;

/**
 * Click handler that holds a DialogActivity and calls its goBack each time the view it is set on
 * is clicked.
 */
public final class BackClickListener5 implements android.view.View.OnClickListener {

    private DialogActivity activity;

    public BackClickListener5(DialogActivity dialogactivity) {
        activity = dialogactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.goBack();
    }

}
