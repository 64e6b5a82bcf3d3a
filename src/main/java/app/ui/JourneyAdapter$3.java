/*
 * Click handler for a suggested-journey row. When tapped, it passes that row's JourneyEntity to
 * journeyListener, or does nothing while no listener is set.
 */
package app.ui;

import android.view.View;

import com.brarador.vexerelib.Entity.JourneyEntity;

final class JourneyAdapter$3 implements View.OnClickListener {
    private JourneyAdapter adapter;
    private JourneyEntity journey;

    JourneyAdapter$3(JourneyAdapter adapter, JourneyEntity journey) {
        this.adapter = adapter;
        this.journey = journey;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.journeyListener != null) {
            adapter.journeyListener.onJourneySelected(journey);
        }
    }
}
