package app.ui;

import android.view.View;

/**
 * Handles a checkbox click by flipping the isCheck flag of the entry at the position stored in the
 * checkbox tag, then passing that entry to the adapter's listener if one is set.
 */
final class DetailCheckListener implements View.OnClickListener {
    private DetailAdapter3 adapter;
    private DetailAdapter3.DetailHolder holder;

    DetailCheckListener(DetailAdapter3 detailAdapter, DetailAdapter3.DetailHolder detailHolder) {
        this.adapter = detailAdapter;
        this.holder = detailHolder;
    }

    @Override
    public final void onClick(View view) {
        // The tag holds the position from the holder's most recent bind.
        Integer num = (Integer) this.holder.checkBox.getTag();
        if (this.adapter.items.get(num.intValue()).isCheck) {
            this.adapter.items.get(num.intValue()).isCheck = false;
        } else {
            this.adapter.items.get(num.intValue()).isCheck = true;
        }
        if (this.adapter.listener != null) {
            this.adapter.listener.onValue(this.adapter.items.get(num.intValue()));
        }
    }
}
