/*
 * Makes the tapped input row the OptionAdapter selection, redraws the list so the selection shows,
 * then asks the adapter's listener for input if a listener is set.
 */
package app.ui;

import android.view.View;

final class InputClickListener implements View.OnClickListener {
    private OptionAdapter.InputHolder holder;
    InputClickListener(OptionAdapter.InputHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.adapter.selectedPosition = holder.getAdapterPosition();
        holder.adapter.notifyDataSetChanged();
        if(holder.adapter.listener != null){
            holder.adapter.listener.onInputRequested();
        }
    }
}
