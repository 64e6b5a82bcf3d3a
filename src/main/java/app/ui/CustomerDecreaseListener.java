/*
 * Handles the minus control on one CustomerAdapter row: it lowers that row's Customer.SoLuong in
 * place and rewrites the row's quantity text directly, without notifying the adapter.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Customer;

final class CustomerDecreaseListener implements View.OnClickListener {
    CustomerDecreaseListener(CustomerAdapter customerAdapter, Customer customer, CustomerAdapter.CustomerViewHolder customerViewHolder) {
        this.adapter = customerAdapter;
        this.customer = customer;
        this.holder = customerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // A click on a zero count is ignored, so counts never go below 0.
        if (this.customer.SoLuong > 0) {
            if (this.customer.maPT != 2) {
                // Rows other than maPT 2 go down only when canAddInfant allows it; the maPT 2 row
                // in the else branch goes down without that check.
                if (this.adapter.canAddInfant()) {
                    Customer customer = this.customer;
                    customer.SoLuong--;
                    TextView textView = this.holder.quantityText;
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.customer.SoLuong);
                    textView.setText(sb.toString());
                }
            } else {
                Customer customer2 = this.customer;
                customer2.SoLuong--;
                TextView textView2 = this.holder.quantityText;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.customer.SoLuong);
                textView2.setText(sb2.toString());
            }
            // The text turns back to black once the count reaches zero, mirroring the color rule
            // used when binding.
            if (this.customer.SoLuong == 0) {
                this.holder.quantityText.setTextColor(this.adapter.rootView.getResources().getColor(R.color.vt_black));
            }
        }
    }

    private CustomerAdapter adapter;
    private Customer customer;
    private CustomerAdapter.CustomerViewHolder holder;
}
