/*
 * A click listener whose onClick accepts every click and does nothing.
 */
package app.ui;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    NoOpClickListener() {
    }

    public final void onClick(View v) {
    }
}
