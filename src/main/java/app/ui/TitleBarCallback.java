/*
 * A title bar bound to the commontTitle view that forwards its left and right click and select
 * events to the LocationActivity2 it was built with.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class TitleBarCallback extends TabToggleBar
{
    private LocationActivity2 t;
    
    TitleBarCallback(LocationActivity2 t, LocationActivity2 activity, View decorView, int rId)
    {
        super(decorView, R.id.commontTitle);
        this.t = t;
    }

    @Override
    public final void onLeftClicked()
    {
        // A left click acts like the system back button.
        t.onBackPressed();

    }

    @Override
    public final void onLeftSelected()
    {
        t.refreshState();
    }

    @Override
    public final void onRightClicked()
    {
        LocationActivity2.handleRightClick();
    }

    @Override
    public final void onRightSelected()
    {
        t.navigateUp();
    }
}
