/*
 * Click listener for one adapter row. It hands the Place2 at its stored position in the adapter's
 * current list to the adapter's item listener, passing null when the list is null and doing
 * nothing when no listener is set.
 */
package app.ui;

import android.view.View;

import java.util.List;

/**
 * xu ly nhan vao mot dia chi trong danh sach
 */
public final class ListItemClickListener implements View.OnClickListener {
    private AddressAdapter2 owner;
    private int position;

    public ListItemClickListener(AddressAdapter2 outer, int position) {
        this.owner = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.itemListener != null) {
            List<Place2> list = owner.addresses;
            owner.itemListener.onValue(list == null ? null : list.get(position));
        }
    }
}
