package app.ui;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * Shows the reply to the paylater payment's init request (4001) on the screen: the amount to pay in the info list.
 * The paylater rows of the reply are read under keys the code hides, so that list stays empty.
 */
final class PaylaterSummaryTask implements Runnable {
    private final PaylaterPaymentActivity activity;
    private final String totalAmount;
    private final JsonElement reply;

    PaylaterSummaryTask(PaylaterPaymentActivity activity, String totalAmount, JsonElement reply) {
        this.activity = activity;
        this.totalAmount = totalAmount;
        this.reply = reply;
    }

    @Override
    public final void run() {
        ArrayList<CommonEntity> details = new ArrayList<>();
        details.add(new CommonEntity().setTitle(activity.getString(R.string.des_success_payment_bill_flight))
                .setDescript(totalAmount));
        PaylaterPaymentActivity.setDetailItems(activity, details);
        PaylaterPaymentActivity.setPaylaterItems(activity, new ArrayList<CommonEntity>());
        activity.itemsInfo.setAdapter(new ConfirmItemAdapter(activity, PaylaterPaymentActivity.getDetailItems(activity)));
        activity.itemsPaylater.setAdapter(
                new ConfirmItemAdapter(activity, PaylaterPaymentActivity.getPaylaterItems(activity)));
    }
}
