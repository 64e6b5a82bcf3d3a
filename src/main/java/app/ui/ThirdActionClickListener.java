/*
 * Click listener that starts the ZT payment flow through ScreenNavigator for its HomeActivity on
 * every click.
 */
package app.ui;

import android.view.View;

final class ThirdActionClickListener implements View.OnClickListener{
    private HomeActivity home;

    ThirdActionClickListener(HomeActivity a) {
        home = a;
    }

    @Override
    public final void onClick(View view) {
        ScreenNavigator.startZtPayment(home);
    }
}
