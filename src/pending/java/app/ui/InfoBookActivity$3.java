package app.ui;

import com.brarador.ticketlib.Entity.AncillaryInfo;
import com.brarador.ticketlib.Entity.DataItemEntity;
import com.brarador.ticketlib.Entity.ListPassengersEntity;

final class InfoBookActivity$3 implements ItemEventListener {
    private InfoBookActivity activity;

    InfoBookActivity$3(InfoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        DataItemEntity dataItem = (DataItemEntity) item;
        if (dataItem == null) {
            ;
        } else {
            if (InfoBookActivity.access$5300(this.activity) != -1 && InfoBookActivity.access$5300(this.activity) < InfoBookActivity.access$5000(this.activity).size() && position < InfoBookActivity.access$6500(this.activity).size()) {
                ListPassengersEntity.PassengerData.passengersEntity passenger = (ListPassengersEntity.PassengerData.passengersEntity) InfoBookActivity.access$6500(this.activity).get(position);
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setPassengerId(passenger.passengerId);
                InfoBookActivity.access$6000(this.activity).add(passenger);
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setName(dataItem.getLabel());
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setIndexChd(InfoBookActivity.access$6700(this.activity));
                if (InfoBookActivity.access$4700(this.activity) != null && InfoBookActivity.access$4700(this.activity).getChildCount() > 0 && InfoBookActivity.access$5300(this.activity) < InfoBookActivity.access$4700(this.activity).getChildCount()) {
                    PassengerView passengerView = (PassengerView) InfoBookActivity.access$4700(this.activity).getChildAt(InfoBookActivity.access$5300(this.activity));
                    if (passengerView != null && passengerView.nameInput != null) {
                        passengerView.nameInput.setText(dataItem.getLabel());
                    }
                }
            }

        }
    }
}
