/*
 * Lists passenger types as rows with a minus and a plus control, and keeps each row's count in the
 * Customer objects it was given, so the list itself holds the selection. onBindViewHolder draws a
 * row and hands that row's Customer and holder to CustomerDecreaseListener and
 * CustomerIncreaseListener. Those listeners change SoLuong in place and redraw only the quantity
 * text, after asking canAddInfant or canAddAdult to check limits across all rows. setCounts loads
 * counts into the rows by maPT, and getSelectedCustomers reads back the rows whose count is above
 * zero. rootView must be set by onCreateViewHolder before any bind or click, because colors and
 * the Context come from it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Customer;

import java.util.ArrayList;
import java.util.Iterator;

public final class CustomerAdapter extends RecyclerView.Adapter {

    /**
     * New listeners are made on every bind, so a recycled holder's buttons act on the Customer now
     * at this position and not on the one it showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CustomerViewHolder customerViewHolder = (CustomerViewHolder) viewHolder;
        Customer customer = this.customers.get(i);
        customerViewHolder.decIcon.setOnClickListener(new CustomerDecreaseListener(this, customer, customerViewHolder));
        customerViewHolder.incIcon.setOnClickListener(new CustomerIncreaseListener(this, customer, customerViewHolder));
        // Black marks an empty row and any positive count takes the app's theme color, the same
        // rule the two listeners apply after a click.
        if (customer.SoLuong == 0) {
            customerViewHolder.quantityText.setTextColor(this.rootView.getResources().getColor(R.color.vt_black));
        } else {
            customerViewHolder.quantityText.setTextColor(AppUtils3.getThemeColor(this.rootView.getContext(), R.attr.attrDefaultAppColor));
        }
        int i2 = customer.maPT;
        ImageView imageView = customerViewHolder.customerIcon;
        // maPT 1, 2, 12 and 13 each have an icon; any other value leaves whatever image the
        // recycled view held before.
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 == 12) {
                    imageView.setImageResource(R.drawable.vt_datve_ic_sinvien);
                } else if (i2 == 13) {
                    imageView.setImageResource(R.drawable.vt_datve_ic_nguoigia);
                }
            } else {
                imageView.setImageResource(R.drawable.vt_datve_ic_treem);
            }
        } else {
            imageView.setImageResource(R.drawable.vt_datve_ic_nguoilon);
        }
        customerViewHolder.nameText.setText(customer.getDisplayName(this.rootView.getContext()));
        // The char comparison reduces to this: visible (0) for maPT 2, gone (8) for every other
        // type.
        customerViewHolder.yearOldText.setVisibility((customer.maPT == 2 ? '[' : 'X') != 'X' ? 0 : 8);
        // maPT 13 then forces the age line visible with the vt_tu_60_tuoi text, so this step must
        // stay after the visibility line above.
        if (customer.maPT == 13) {
            customerViewHolder.yearOldText.setVisibility(0);
            customerViewHolder.yearOldText.setText(R.string.vt_tu_60_tuoi);
        }
        TextView textView = customerViewHolder.quantityText;
        StringBuilder sb = new StringBuilder();
        sb.append(customer.SoLuong);
        textView.setText(sb.toString());
    }

    public CustomerAdapter(ArrayList<Customer> arrayList) {
        this.customers = arrayList;

    }


    /**
     * Shared with both listeners, which read and change these same objects; the list order is the
     * row order.
     */
    ArrayList<Customer> customers;
    /**
     * Holds the view most recently inflated by onCreateViewHolder and is used only for its
     * Resources and Context, so any inflated row serves.
     */
    View rootView;

    // True while the given child count is below 3 and at least one non-child passenger is selected.
    final boolean canAddAdult(int i) {
        ArrayList<Customer> arrayList = this.customers;
        int i2 = 0;
        for (Object next : arrayList) {
            if (((Customer) next).maPT != 2) {
                i2 += ((Customer) next).SoLuong;
            }
        }
        // Example: an argument of 2 with non-maPT-2 rows totalling 1 gives true, while an argument
        // of 3, or no other row selected, gives false. CustomerIncreaseListener passes the maPT 2
        // row's current count, so that count stops at 3.
        if (i >= 3 || i2 <= 0) {
            return false;
        }
        return true;
    }

    // True when no child is selected, or more than one non-child passenger remains.
    final boolean canAddInfant() {
        ArrayList<Customer> arrayList = this.customers;
        int i = 0;
        int i2 = 0;
        for (Object next : arrayList) {
            if (((Customer) next).maPT == 2) {
                // This is an assignment, not a sum, so if several maPT 2 rows exist, the last
                // one's count is used.
                i = ((Customer) next).SoLuong;
            } else {
                i2 += ((Customer) next).SoLuong;
            }
        }
        if (i == 0) {
            return true;
        }
        // Example: a maPT 2 count of 1 with others totalling 2 gives true, so a decrease takes the
        // others to 1; with others at 1 it gives false. Other rows therefore never fall below 1
        // while a maPT 2 count is above zero.
        if (i != 0 && i2 > 1) {
            return true;
        }
        return false;
    }

    @Override
    public final int getItemCount() {
        ArrayList<Customer> arrayList = this.customers;
        // A null list shows as empty.
        return arrayList != null ? arrayList.size() : 0;
    }

    /**
     * Keeps the row order and skips zero counts; each entry is a new Customer built from the row,
     * so the returned list is not the adapter's list.
     */
    public final ArrayList<Customer> getSelectedCustomers() {
        ArrayList<Customer> arrayList = new ArrayList<>();
        for (Customer next : this.customers) {
            if (next.SoLuong > 0) {
                arrayList.add(new Customer(next));
            }
        }
        return arrayList;
    }

    public final void setCounts(ArrayList<Customer> arrayList) {
        // Zeroing first means any type missing from the argument ends at 0.
        resetCounts();
        for (Customer next : arrayList) {
            Iterator<Customer> it2 = this.customers.iterator();
            while (true) {
                if (it2.hasNext()) {
                    Customer next2 = it2.next();
                    // Only the first row with a matching maPT is set. Entries whose maPT has no
                    // row are ignored, and a later entry with the same maPT overwrites an earlier
                    // one. Nothing here notifies the RecyclerView, so visible rows change only
                    // when they are rebound.
                    if (next.maPT == next2.maPT) {
                        next2.SoLuong = next.SoLuong;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }

    private void resetCounts() {
        for (Customer next : this.customers) {
            next.SoLuong = 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the root's XML layout_ attributes are not turned into layout
        // params; the same view is kept as rootView.
        this.rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vt_customer_item, null, false);
        return new CustomerViewHolder(this.rootView);
    }


    /**
     * Called by CustomerIncreaseListener when canAddAdult refuses an increase; if it stays null,
     * the refusal is silent.
     */
    public TimeoutCallback listener;

    /**
     * Looks up the row's child views once per inflation, so binds do not repeat findViewById.
     */
    public final class CustomerViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, quantityText, yearOldText;
        public AppCompatImageView customerIcon, decIcon, incIcon;

        public CustomerViewHolder(View v) {
            super(v);
            this.nameText = (TextView) v.findViewById(R.id.tvName);
            this.yearOldText = (TextView) v.findViewById(R.id.tvYearOld);
            this.quantityText = (TextView) v.findViewById(R.id.tvQuantity);
            this.customerIcon = (AppCompatImageView) v.findViewById(R.id.ivCustomer);
            this.incIcon = (AppCompatImageView) v.findViewById(R.id.ivIncrase);
            this.decIcon = (AppCompatImageView) v.findViewById(R.id.ivDecrase);
        }
    }

}
