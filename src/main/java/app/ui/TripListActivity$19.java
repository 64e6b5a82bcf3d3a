/*
 * Records a train chosen in the return list as the screen's selected return train. The continue
 * button shows only while that train is checked (0 is VISIBLE, 8 is GONE).
 */
package app.ui;

import com.brarador.vetaulib.Entity.Respon.SearchJourneyRespon;

final class TripListActivity$19
        implements TrainListAdapter.OnTrainSelectedListener {
    private TripListActivity screen;

    TripListActivity$19(TripListActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onTrainSelected(SearchJourneyRespon.Train selectedTrain) {
        this.screen.selectedReturnTrain = selectedTrain;
        if (selectedTrain.isCheck) {
            this.screen.continueButton.setVisibility(0);
        } else {
            this.screen.continueButton.setVisibility(8);
        }
    }
}
