/*
 * Click listener that starts the verification flow through ScreenNavigator for its HomeActivity on
 * every click.
 */
package app.ui;

import android.view.View;

final class FourthActionClickListener implements View.OnClickListener{

    private HomeActivity home;

    FourthActionClickListener(HomeActivity a) {
        home = a;
    }

    @Override
    public final void onClick(View view) {
        ScreenNavigator.startVerificationFlow(home);
    }
}
