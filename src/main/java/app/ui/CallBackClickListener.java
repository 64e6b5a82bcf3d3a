/*
 * Opens the settings screen in call-back mode for the owning HomeActivity on each tap.
 */
package app.ui;

import android.view.View;

final class CallBackClickListener implements View.OnClickListener {
    private HomeActivity activity;

    CallBackClickListener(HomeActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        ScreenNavigator.openSettingsScreen(this.activity, ActionType.ActionKind.CallBack);
    }
}
