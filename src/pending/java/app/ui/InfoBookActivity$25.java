package app.ui;

import com.brarador.ticketlib.Entity.AncillaryInfo;
import com.brarador.ticketlib.Entity.LstDepartBag;

final class InfoBookActivity$25 implements ItemEventListener {
    private InfoBookActivity activity;

    InfoBookActivity$25(InfoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        InfoBookActivity.access$4900(this.activity, position);
        if (InfoBookActivity.access$5300(this.activity) != -1 && InfoBookActivity.access$5300(this.activity) < InfoBookActivity.access$5000(this.activity).size() && InfoBookActivity.access$4400(this.activity) < InfoBookActivity.access$5700(this.activity).size()) {
            LstDepartBag meal = (LstDepartBag) InfoBookActivity.access$5700(this.activity).get(position);
            if (meal == null) {
                ;
            } else {
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setMealNameDpt(meal.getName());
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setMealCodeDpt(String.valueOf(meal.getId()));
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setAmountMealDpt(meal.getTotalAmount());
                ((AncillaryInfo) InfoBookActivity.access$5000(this.activity).get(InfoBookActivity.access$5300(this.activity))).setIndexMealDpt(InfoBookActivity.access$4400(this.activity));
                if (InfoBookActivity.access$4700(this.activity) != null && InfoBookActivity.access$4700(this.activity).getChildCount() > 0 && InfoBookActivity.access$5300(this.activity) < InfoBookActivity.access$4700(this.activity).getChildCount()) {
                    PassengerView passengerView = (PassengerView) InfoBookActivity.access$4700(this.activity).getChildAt(InfoBookActivity.access$5300(this.activity));
                    if (passengerView != null && passengerView.mealDptView != null) {
                        passengerView.mealDptView.setContent(meal.getName());
                    }
                }

            }
        }
    }
}
