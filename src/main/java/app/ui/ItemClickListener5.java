/*
 * Row click listener for PassengerAdapter7 that reports the position fixed at construction to the
 * adapter's listener, with null as the event's second argument.
 */
package app.ui;

import android.view.View;

final
class ItemClickListener5 implements View.OnClickListener {
    private PassengerAdapter7 adapter;
    private            int       position;

    // ======================
    //  CONSTRUCTOR
    // ======================

    ItemClickListener5(PassengerAdapter7 adapter, int position) {
        this.adapter  = adapter;
        this.position = position;
    }


    // ======================
    //  LISTENER IMPLEMENTATION
    // ======================

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after binding is still used; with none
        // set, the click is ignored.
        if(adapter.listener != null) {
            adapter.listener.onItemEvent(this.position, null);
        }
    }
}
