/*
 * Click listener that starts NotificationActivity2 from its HomeActivity, using an explicit intent
 * built from the clicked view's context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class OpenActivityClickListener implements View.OnClickListener {
    private HomeActivity home;

    OpenActivityClickListener(HomeActivity a) {
        home = a;
    }

    @Override
    public final void onClick(View view) {
        home.startActivity(new Intent(view.getContext(), NotificationActivity2.class));
    }
}
