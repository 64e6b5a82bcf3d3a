/*
 * Click listener that does nothing when its view, the section title in film rows, is tapped.
 */
package app.ui;

import android.view.View;

final class TitleClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(final View view) {
    }
}
