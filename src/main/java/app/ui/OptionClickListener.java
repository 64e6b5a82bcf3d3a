/*
 * Makes the tapped row the OptionAdapter selection, redraws the list, and, when a listener is set,
 * reports the CancelReason found at the position given at construction.
 */
package app.ui;

import android.view.View;

import com.ralleza.entity.respon.CancelReason;

final class OptionClickListener implements View.OnClickListener {
    /**
     * Row index fixed when the listener is created; it picks the reason from the adapter's
     * options.
     */
    private int position;
    private OptionAdapter.OptionHolder holder;
    OptionClickListener(OptionAdapter.OptionHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        holder.adapter.selectedPosition = holder.getAdapterPosition();
        holder.adapter.notifyDataSetChanged();
        if(holder.adapter.listener != null){
            CancelReason reason = holder.adapter.options.get(position);
            holder.adapter.listener.onReasonSelected(reason);
        }
    }
}
