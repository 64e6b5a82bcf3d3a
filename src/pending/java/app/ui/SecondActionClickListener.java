package app.ui;

import android.view.View;

final class SecondActionClickListener implements View.OnClickListener {

    private MainActivity home;

    SecondActionClickListener(MainActivity a) {
        home = a;
    }

    @Override
    public final void onClick(View view) {
        ScreenNavigator.startOttPayment(home);
    }
}
