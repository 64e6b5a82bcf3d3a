/*
 * Handles a click on one card by forwarding the position and FDepart captured at bind time to the
 * adapter's ItemEventListener.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.FDepart;

final class DepartClickListener implements View.OnClickListener {
    private int position;
    private DepartAdapter adapter;
    private FDepart depart;

    DepartClickListener(DepartAdapter departAdapter, int i, FDepart fDepart) {
        this.adapter = departAdapter;
        this.position = i;
        this.depart = fDepart;
    }

    @Override
    public final void onClick(View view) {
        // The listener is fetched when the click happens, so if none is set the click does
        // nothing.
        if (DepartAdapter.clickListenerOf(adapter) != null) {
            DepartAdapter.clickListenerOf(adapter).onItemEvent(position, depart);
        }
    }
}
