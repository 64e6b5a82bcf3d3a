package app.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * simple click event listener for a retry loading data
 *
 * @see WebSecureActivity
 */
public final class SnackbarRetryListener implements View.OnClickListener {
    private WebSecureActivity activity;
    private Snackbar snackbar;

    /**
     * continue load page
     */
    @Override
    public final void onClick(View v) {
        WebSecureActivity activity = this.activity;
        this.snackbar.dismiss();
        activity.loadContent();
    }

    public SnackbarRetryListener(WebSecureActivity activity, Snackbar snackBar) {
        this.activity = activity;
        this.snackbar = snackBar;
    }
}
