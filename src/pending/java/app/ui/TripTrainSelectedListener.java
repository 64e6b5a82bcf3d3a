package app.ui;

import com.brarador.vetaulib.Entity.Respon.SearchJourneyRespon;

final class TripTrainSelectedListener
        implements TrainListAdapter.OnTrainSelectedListener {
    private TripListActivity screen;

    TripTrainSelectedListener(TripListActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onTrainSelected(SearchJourneyRespon.Train selectedTrain) {
        TripListActivity.applySelectedTrain(this.screen, selectedTrain);
        switch (TripListActivity.getTripType(this.screen)) {
            case MotChieu:
                // One-way: continue is shown only while a train is checked, and edit is always
                // hidden.
                if (selectedTrain.isCheck) {
                    TripListActivity.getContinueButton(this.screen).setVisibility(0);
                } else {
                    TripListActivity.getContinueButton(this.screen).setVisibility(8);
                }
                TripListActivity.getEditButton(this.screen).setVisibility(8);
                return;
            case KhuHoi:
                // Return trip: continue stays hidden until a return train is also chosen; edit
                // shows while the outbound train is checked.
                TripListActivity.getContinueButton(this.screen).setVisibility(8);
                if (selectedTrain.isCheck) {
                    TripListActivity.getEditButton(this.screen).setVisibility(0);
                    return;
                } else {
                    TripListActivity.getEditButton(this.screen).setVisibility(8);
                    return;
                }
            // Any other trip type leaves the buttons as they are.
            default:
                break;
        }
    }
}
