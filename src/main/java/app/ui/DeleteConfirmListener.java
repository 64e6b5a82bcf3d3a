/*
 * Attached as the last listener of FollowItemListener's confirmation dialog, it dismisses that
 * dialog and builds an OrderRequest for the row's symbol with false. It fills an ApiRequest2 with
 * device info, marks the activity active and passes the request to requestData with code 3.
 */
package app.ui;

import android.view.View;

final class DeleteConfirmListener implements View.OnClickListener {
    private FollowItemListener itemListener;

    @Override
    public final void onClick(View view) {
        FollowItemListener followItemListener = this.itemListener;
        followItemListener.viewHolder.getOuter().confirmDialog.dismiss();
        ApiRequest2 apiRequest2 = new ApiRequest2();
        OrderRequest orderRequest = new OrderRequest(((TradeShare) followItemListener.viewHolder.getOuter().items.get(followItemListener.viewHolder.getAdapterPosition())).symbol, false);
        BaseActivity3 outer = followItemListener.viewHolder.getOuter().activity;
        apiRequest2.data = DeviceReportHelper.populateDeviceInfo(outer, orderRequest);
        followItemListener.viewHolder.getOuter().activity.active = true;
        followItemListener.viewHolder.getOuter().activity.requestData(apiRequest2, 3);
    }

    DeleteConfirmListener(FollowItemListener followItemListener) {
        this.itemListener = followItemListener;
    }
}
