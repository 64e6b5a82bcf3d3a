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
        TripListActivity.applySelectedReturnTrain(this.screen, selectedTrain);
        if (selectedTrain.isCheck) {
            TripListActivity.getContinueButton(this.screen).setVisibility(0);
        } else {
            TripListActivity.getContinueButton(this.screen).setVisibility(8);
        }
    }
}
