package app.ui;

import com.brarador.ticketlib.Entity.AncillaryInfo;
import com.brarador.ticketlib.Entity.LstDepartBag;

final class InfoBookActivity$5 implements ItemEventListener {
    private InfoBookActivity activity;

    InfoBookActivity$5(InfoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        InfoBookActivity.access$4600(this.activity, position);
        if (InfoBookActivity.access$5300(this.activity) != -1 && InfoBookActivity.access$5300(this.activity) < InfoBookActivity.access$5000(this.activity).size() && InfoBookActivity.access$5800(this.activity) < InfoBookActivity.access$6400(this.activity).size()) {
            LstDepartBag bag = (LstDepartBag) InfoBookActivity.access$6400(this.activity).get(position);
            if (bag == null) {
                ;
            } else {
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setBagNameDpt(bag.getName());
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setBagCodeDpt(String.valueOf(bag.getId()));
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setAmountBagDpt(bag.getTotalAmount());
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setIndexBagDpt(InfoBookActivity.access$5800(this.activity));
                if (InfoBookActivity.access$4700(this.activity) != null && InfoBookActivity.access$4700(this.activity).getChildCount() > 0 && InfoBookActivity.access$5300(this.activity) < InfoBookActivity.access$4700(this.activity).getChildCount()) {
                    PassengerView passengerView = (PassengerView) InfoBookActivity.access$4700(this.activity).getChildAt(InfoBookActivity.access$5300(this.activity));
                    if (passengerView != null && passengerView.bagDptView != null) {
                        passengerView.bagDptView.setContent(bag.getName());
                    }
                }

            }
        }
    }
}
