package app.ui;

import com.brarador.ticketlib.Entity.AncillaryInfo;
import com.brarador.ticketlib.Entity.LstDepartBag;

final class InfoBookActivity$4 implements ItemEventListener {
    private InfoBookActivity activity;

    InfoBookActivity$4(InfoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        InfoBookActivity.access$5900(this.activity, position);
        if (InfoBookActivity.access$5300(this.activity) != -1 && InfoBookActivity.access$5300(this.activity) < InfoBookActivity.access$5000(this.activity).size() && InfoBookActivity.access$6300(this.activity) < InfoBookActivity.access$6200(this.activity).size()) {
            LstDepartBag bag = (LstDepartBag) InfoBookActivity.access$6200(this.activity).get(position);
            if (bag == null) {
                ;
            } else {
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setBagNameRet(bag.getName());
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setBagCodeRet(String.valueOf(bag.getId()));
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setAmountBagRet(bag.getTotalAmount());
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setIndexBagRet(InfoBookActivity.access$6300(this.activity));
                if (InfoBookActivity.access$4700(this.activity) != null && InfoBookActivity.access$4700(this.activity).getChildCount() > 0 && InfoBookActivity.access$5300(this.activity) < InfoBookActivity.access$4700(this.activity).getChildCount()) {
                    PassengerView passengerView = (PassengerView) InfoBookActivity.access$4700(this.activity).getChildAt(InfoBookActivity.access$5300(this.activity));
                    if (passengerView != null && passengerView.bagRetView != null) {
                        passengerView.bagRetView.setContent(bag.getName());
                    }
                }

            }
        }
    }
}
