/*
 * Header row that, when clicked, flips the picker's expanded flag and calls toggleList, switching
 * the list between all items and the selected ones.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class ToggleHeaderView extends ClickableRowHolder {
    private LocationPickerActivity activity;

    ToggleHeaderView(LocationPickerActivity us, View itemView, int viewPacketId) {
        super(itemView, R.id.item_horizontal_text_image);
        activity = us;
    }

    @Override
    public final void onRowClick() {
        activity.expanded = !activity.expanded;
        activity.toggleList();
    }

}
