/*
 * Passes a tap on a segment row's flight link to the adapter's stopListener, with the position and
 * segment captured at bind time.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.Segment;

final class SegmentClickListener implements View.OnClickListener {
    private SegmentAdapter adapter;
    private Segment segment;

    private int position;

    SegmentClickListener(SegmentAdapter adapter, int position, Segment segment) {
        this.adapter = adapter;
        this.position = position;
        this.segment = segment;
    }

    @Override
    public final void onClick(View v) {
        // Read at tap time; if the listener is null, the tap is ignored.
        if (adapter.stopListener != null) {
            adapter.stopListener.onItemEvent(position, segment);
        }
    }

}
