/*
 * Forwards a Next tap to AddOnActivity.submitAddOns, which checks the picks and sends the request.
 */
package app.ui;

import android.view.View;

final class NextClickListener implements View.OnClickListener
{

    private AddOnActivity activity;

    NextClickListener(AddOnActivity caller)
    {
        activity = caller;
    }

    @Override
    public final void onClick(View buttonView)
    {
        AddOnActivity.submitAddOns(activity);
    }

}
