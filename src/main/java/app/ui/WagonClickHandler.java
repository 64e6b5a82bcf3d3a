/*
 * Forwards a click on a wagon row to the owning WagonTrainAdapter's public onWagonClickListener,
 * passing the wagon bound at construction; it does nothing while no listener is set.
 */
package app.ui;

import android.view.View;

import com.brarador.vetaulib.Entity.WagonTrainEntity;

final class WagonClickHandler implements View.OnClickListener {
    private WagonTrainEntity _wagon;
    private WagonTrainAdapter _adapter;

    WagonClickHandler(WagonTrainAdapter adapter, WagonTrainEntity wagon) {
        _adapter = adapter;
        _wagon   = wagon;
    }

    @Override
    public final void onClick(View v) {
        if (_adapter.onWagonClickListener != null) {
            _adapter.onWagonClickListener.onWagonClick(_wagon);
        }
    }
}
