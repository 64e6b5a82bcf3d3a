package app.ui;

import com.brarador.ticketlib.Entity.AncillaryInfo;
import com.brarador.ticketlib.Entity.LstDepartBag;

final class InfoBookActivity$23 implements ItemEventListener {
    private InfoBookActivity activity;

    InfoBookActivity$23(InfoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        InfoBookActivity.access$5400(this.activity, position);
        if (InfoBookActivity.access$5300(this.activity) != -1 && InfoBookActivity.access$5300(this.activity) < InfoBookActivity.access$5000(this.activity).size() && InfoBookActivity.access$5600(this.activity) < InfoBookActivity.access$5500(this.activity).size()) {
            LstDepartBag meal = (LstDepartBag) InfoBookActivity.access$5500(this.activity).get(position);
            if (meal == null) {
                ;
            } else {
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setMealNameRet(meal.getName());
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setMealCodeRet(String.valueOf(meal.getId()));
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setAmountMealRet(meal.getTotalAmount());
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setIndexMealRet(InfoBookActivity.access$5600(this.activity));
                if (InfoBookActivity.access$4700(this.activity) != null && InfoBookActivity.access$4700(this.activity).getChildCount() > 0 && InfoBookActivity.access$5300(this.activity) < InfoBookActivity.access$4700(this.activity).getChildCount()) {
                    PassengerView passengerView = (PassengerView) InfoBookActivity.access$4700(this.activity).getChildAt(InfoBookActivity.access$5300(this.activity));
                    if (passengerView != null && passengerView.mealRetView != null) {
                        passengerView.mealRetView.setContent(meal.getName());
                    }
                }

            }
        }
    }
}
