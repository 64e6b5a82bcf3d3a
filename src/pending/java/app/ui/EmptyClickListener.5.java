package app.ui;

import android.view.View;

/**
 * Consumes a click and does nothing, so the tap stops at the view it is set on.
 */
final class EmptyClickListener implements View.OnClickListener{
    EmptyClickListener(){}
    @Override
    public final void onClick(View v){};
}
