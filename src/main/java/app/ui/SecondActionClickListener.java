/*
 * Click listener that starts the OTT payment flow through ScreenNavigator for its HomeActivity on
 * every click.
 */
package app.ui;

import android.view.View;

final class SecondActionClickListener implements View.OnClickListener {

    private HomeActivity home;

    SecondActionClickListener(HomeActivity a) {
        home = a;
    }

    @Override
    public final void onClick(View view) {
        ScreenNavigator.startOttPayment(home);
    }
}
