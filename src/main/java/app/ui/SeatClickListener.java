/*
 * Toggles one SeatGroup's isCheck on each row click, then refreshes the whole adapter so every row
 * rebinds and the adapter's listener is told the new state.
 */
package app.ui;

import android.view.View;

import com.brarador.vetaulib.Entity.SeatGroup;

final class SeatClickListener implements View.OnClickListener {
    SeatClickListener(SeatGroupAdapter paramAdapter, SeatGroup paramSeatGroup) {
        this.adapter = paramAdapter;
        this.group = paramSeatGroup;
    }

    private SeatGroupAdapter adapter;

    private SeatGroup group;

    @Override
    public final void onClick(View paramView)
    {
        group.isCheck = !group.isCheck;
        adapter.notifyDataSetChanged();
    }
}
