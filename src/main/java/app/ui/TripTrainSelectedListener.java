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
        this.screen.selectedDepartTrain = selectedTrain;
        switch (this.screen.tripType) {
            case MotChieu:
                // One-way: continue is shown only while a train is checked, and edit is always
                // hidden.
                if (selectedTrain.isCheck) {
                    this.screen.continueButton.setVisibility(0);
                } else {
                    this.screen.continueButton.setVisibility(8);
                }
                this.screen.chooseReturnButton.setVisibility(8);
                return;
            case KhuHoi:
                // Return trip: continue stays hidden until a return train is also chosen; edit
                // shows while the outbound train is checked.
                this.screen.continueButton.setVisibility(8);
                if (selectedTrain.isCheck) {
                    this.screen.chooseReturnButton.setVisibility(0);
                    return;
                } else {
                    this.screen.chooseReturnButton.setVisibility(8);
                    return;
                }
            // Any other trip type leaves the buttons as they are.
            default:
                break;
        }
    }
}
