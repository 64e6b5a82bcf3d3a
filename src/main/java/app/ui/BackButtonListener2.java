/*
 * Click handler that passes a click on its view to the search activity's back handling.
 */
package app.ui;

import android.view.View;

final class BackButtonListener2 implements View.OnClickListener {
    private SearchActivity2 host;

    BackButtonListener2(SearchActivity2 p0) {
        host = p0;
    }

    @Override
    public final void onClick(View v) {
        host.onBackPressed();
    }
}
