/*
 * Click listener that calls ScreenNavigator.openDkScreen with its HomeActivity on every click.
 */
package app.ui;

import android.view.View;

final class FirstActionClickListener implements View.OnClickListener {
    private HomeActivity home;

    FirstActionClickListener(HomeActivity a) {
        home = a;
    }

    @Override
    public final void onClick(View view) {
        ScreenNavigator.openDkScreen(home);
    }
}
