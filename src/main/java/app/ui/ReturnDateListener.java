/*
 * Handles clicks by taking no action.
 */
package app.ui;

import android.view.View;

final class ReturnDateListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
