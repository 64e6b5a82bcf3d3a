/*
 * Handles the plus control on one CustomerAdapter row, raising that row's Customer.SoLuong in
 * place under two limits: a total of 4 across all rows, and canAddAdult for the maPT 2 row. The
 * quantity text is rewritten directly, without notifying the adapter.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Customer;

final class CustomerIncreaseListener implements View.OnClickListener {
    CustomerIncreaseListener(CustomerAdapter customerAdapter, Customer customer, CustomerAdapter.CustomerViewHolder customerViewHolder) {
        this.adapter = customerAdapter;
        this.customer = customer;
        this.holder = customerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        for (Customer next : this.adapter.customers) {
            i += next.SoLuong;
        }
        // Total cap: when the rows sum to 3, a click raises one row to 4; at 4, every plus click
        // does nothing and no callback fires.
        if (i < 4) {
            if (this.customer.maPT == 2) {
                // Passes this row's own count, so the maPT 2 count can reach 3 at most, and only
                // while another row has a count above zero; a refusal is reported through the
                // adapter's listener when one is set.
                if (this.adapter.canAddAdult(this.customer.SoLuong)) {
                    Customer customer = this.customer;
                    customer.SoLuong++;
                    TextView textView = this.holder.quantityText;
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.customer.SoLuong);
                    textView.setText(sb.toString());
                } else if (this.adapter.listener != null) {
                    this.adapter.listener.onTimeout();
                }
            } else {
                Customer customer2 = this.customer;
                customer2.SoLuong++;
                TextView textView2 = this.holder.quantityText;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.customer.SoLuong);
                textView2.setText(sb2.toString());
            }
        }
        // Runs even when nothing changed, reapplying the theme color to any row that is not empty.
        if (this.customer.SoLuong > 0) {
            this.holder.quantityText.setTextColor(AppUtils3.getThemeColor(this.adapter.rootView.getContext(), R.attr.attrDefaultAppColor));
        }
    }

    private CustomerAdapter adapter;
    private Customer customer;
    private CustomerAdapter.CustomerViewHolder holder;
}
