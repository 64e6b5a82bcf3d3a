package app.ui;

import com.brarador.ticketlib.Entity.AncillaryInfo;
import com.brarador.ticketlib.Entity.FrequentAirlinesEntity;

final class InfoBookActivity$21 implements ItemEventListener {
    private InfoBookActivity activity;

    InfoBookActivity$21(InfoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        InfoBookActivity.access$5100(this.activity, position);
        if (InfoBookActivity.access$5300(this.activity) != -1 && InfoBookActivity.access$5300(this.activity) < InfoBookActivity.access$5000(this.activity).size() && position < this.activity.frequentAirlines.size()) {
            FrequentAirlinesEntity airline = this.activity.frequentAirlines.get(position);
            if (airline == null) {
                ;
            } else {
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setAirlineCode(airline.getCode());
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setAirlineName(airline.getName());
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setIndexAirline(position);
                if (InfoBookActivity.access$4700(this.activity) != null && InfoBookActivity.access$4700(this.activity).getChildCount() > 0 && InfoBookActivity.access$5300(this.activity) < InfoBookActivity.access$4700(this.activity).getChildCount()) {
                    PassengerView passengerView = (PassengerView) InfoBookActivity.access$4700(this.activity).getChildAt(InfoBookActivity.access$5300(this.activity));
                    if (passengerView != null && passengerView.airlinesView != null) {
                        passengerView.airlinesView.setContent(airline.getName());
                    }
                }

            }
        }
    }
}
