/*
 * Focus listener that ignores every focus change and the activity it receives.
 */
package app.ui;

import android.view.View;

final class EmptyFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    }

    EmptyFocusListener(SearchActivity2 searchActivity) {
    }
}
