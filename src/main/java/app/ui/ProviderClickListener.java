/*
 * Opens the supplier picker when the provider row is tapped. It rebuilds activity.supplierItems
 * from the suppliers in paramsResponse, keyed by supplier name and skipping null entries. It then
 * shows a SearchDialog whose selection goes to ProviderSelectListener.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.KeyValueEntity;
import com.brarador.ticketlib.Entity.SupplierEntity;

import java.util.ArrayList;

final class ProviderClickListener implements View.OnClickListener {

    private PayLaterActivity activity;

    ProviderClickListener(PayLaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The list is reset on every tap, so repeated taps do not add duplicate entries.
        activity.supplierItems = new ArrayList<>();


        if(activity.paramsResponse != null && activity.paramsResponse.data != null &&
                activity.paramsResponse.data.supplier != null &&
                activity.paramsResponse.data.supplier.size() > 0) {

            for (SupplierEntity item : activity.paramsResponse.data.supplier) {
                if (item != null) {
                    activity.supplierItems.add(new KeyValueEntity<>(item.getSupplierName(), item));
                }

            }
            if (activity.supplierItems != null && activity.supplierItems.size() > 0) {
                // The dialog is built once with the first list; later taps replace supplierItems
                // but do not pass the new list to it.
                if (activity.providerDialog == null) {
                    activity.providerDialog = new SearchDialog(
                            activity,
                            activity.supplierItems,
                            1,
                            activity.getString(R.string.vmb20_select_provider),
                            new ProviderSelectListener(activity));
                }

                activity.providerDialog.show();
            }
        }
    }
}
