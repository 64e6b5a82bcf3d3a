/*
 * Click handler that shows the host's alert dialog when one exists; with a null dialog the click
 * does nothing.
 */
package app.ui;

import android.view.View;

final class InfoButtonListener implements View.OnClickListener {
    private SearchActivity2 host;

    InfoButtonListener(SearchActivity2 p0) {
        host = p0;
    }

    @Override
    public final void onClick(View v) {
        if (SearchActivity2.getAlertDialog(host) != null) {
            SearchActivity2.getAlertDialog(host).show();
        }
    }
}
