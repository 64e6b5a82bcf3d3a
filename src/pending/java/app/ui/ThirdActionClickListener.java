package app.ui;

import android.view.View;

final class ThirdActionClickListener implements View.OnClickListener{
    private MainActivity home;

    ThirdActionClickListener(MainActivity a) {
        home = a;
    }

    @Override
    public final void onClick(View view) {
        ScreenNavigator.startZtPayment(home);
    }
}
