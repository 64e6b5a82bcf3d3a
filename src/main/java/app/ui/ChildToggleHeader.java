/*
 * Header row of a child passenger block in PassengerInfoView; an image click flips person.isExpand
 * and shows an up arrow when expanded, a down arrow when collapsed.
 */
package app.ui;

import android.content.Context;

import com.brarador.Agribank3g.R;

final class ChildToggleHeader extends ImageTextRow {

    private PassengerInfoView owner;
    ChildToggleHeader(final PassengerInfoView owner,
                      final Context context,
                      final String text,
                      final int color) {
        super(context, text, color);
        this.owner = owner;
    }

    @Override
    public final void onImageClick() {
        if (owner.person.isExpand) {
            owner.headerView.setImageResouce(R.drawable.vmb20_arrow_down_ico);
            owner.person.isExpand = false;
        } else {
            owner.headerView.setImageResouce(R.drawable.vmb20_arrow_up_ico);
            owner.person.isExpand = true;
        }
        // Reads the flag after flipping, so rows follow the new state.
        owner.setExpanded(owner.person.isExpand);
    }
}
