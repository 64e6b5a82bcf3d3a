/*
 * Refreshes HomeActivity's notification counter and side list. It touches views, so it must run on
 * the UI thread.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class UpdateRunnable2 implements Runnable {

    private HomeActivity home;
    private int count;

    public UpdateRunnable2(HomeActivity home, int count) {
        this.home = home;
        this.count = count;
    }

    @Override
    public void run() {
        // Visibility follows the hub's live count, while the text shows the count given to the
        // constructor.
        home.counterText.setVisibility(NotificationHub.getInstance().getCount() == 0 ? View.GONE : View.VISIBLE);
        TextView counterText = home.counterText;
        counterText.setText(AppUtils.getInstance().padNumber(count));
        if (home.sideItemsList.getAdapter() != null) {
            home.sideItemsList.getAdapter().notifyDataSetChanged();
        }
    }

    UpdateRunnable2() {
    }
}
