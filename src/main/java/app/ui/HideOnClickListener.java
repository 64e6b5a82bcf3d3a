/*
 * Click handler that hides the owner's dialog panel; 8 is View.GONE, so the panel also gives up
 * its layout space.
 */
package app.ui;

import android.view.View;

final class HideOnClickListener implements View.OnClickListener
{
    private RecentHotelsView owner;
    
    HideOnClickListener(final RecentHotelsView owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final View view) {
        this.owner.dialogView.setVisibility(8);
    }
}
