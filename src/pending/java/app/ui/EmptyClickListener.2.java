/*
 * Click listener that does nothing when its view, the empty layout in film rows, is tapped.
 */
package app.ui;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(final View view) {
    }
}
