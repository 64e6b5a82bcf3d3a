/*
 * A click listener that does nothing with the clicks it receives.
 */
package app.ui;

import android.view.View;

final class ActionClickListener9 implements View.OnClickListener {
    ActionClickListener9() {
    }

    @Override
    public final void onClick(View view) {
    }
}
