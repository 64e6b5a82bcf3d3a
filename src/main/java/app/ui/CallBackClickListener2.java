/*
 * Click listener that opens the history screen for the CallBack action kind through
 * ScreenNavigator, from its HomeActivity.
 */
package app.ui;

import android.view.View;

final class CallBackClickListener2 implements View.OnClickListener {
    private HomeActivity home;

    CallBackClickListener2(HomeActivity a) {
        home = a;
    }

    @Override
    public final void onClick(View view) {
        ScreenNavigator.openHistoryScreen(home, ActionType.ActionKind.CallBack);
    }
}
