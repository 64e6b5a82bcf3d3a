/*
 * Forwards each click to HomeActivity.runHomeAction for the activity given at construction,
 * ignoring the view.
 */
package app.ui;

import android.view.View;

final class ReloadClickListener2 implements View.OnClickListener {
    private HomeActivity activity;

    ReloadClickListener2(HomeActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity.runHomeAction(this.activity);
    }
}
