/*
 * A View listener whose click does nothing. It serves as the retry dialog's cancel action.
 */
package app.ui;

import android.view.View;

// Empty click action
final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
