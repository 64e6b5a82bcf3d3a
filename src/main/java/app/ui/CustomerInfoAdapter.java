/*
 * Shows one editable contact form per customer in a RecyclerView and writes what the user enters
 * straight into the shared CustomerInfo list. Each bind detaches the row's previous text watchers,
 * fills the fields from the model, then attaches fresh watchers and click listeners that all
 * report back through one ApplyAllCallback. While apply-all is on, the first customer's contact
 * details are mirrored onto the others; an edit in any other row turns it off.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.List;

public final class CustomerInfoAdapter extends RecyclerView.Adapter {
    private List<CustomerInfo> customers;
    public ContactListener contactListener;
    /**
     * True while the first customer's details are mirrored onto the rest; only row 0's bind reads
     * it to set the checkbox.
     */
    public boolean applyAll;
    /**
     * Shared by every row's listeners, so all edits and toggles meet here and can update applyAll
     * and rebind rows.
     */
    private ApplyAllCallback callback = new ApplyAllCallback() {
        @Override
        final public void onDetailsEdited(boolean applyAll) {
            // Here the argument means the edit came from row 0, so its new values are copied to
            // the others again if apply-all is currently on.
            if (applyAll) {
                onApplyAllToggled(CustomerInfoAdapter.this.applyAll);
            } else if (CustomerInfoAdapter.this.applyAll) {
                CustomerInfoAdapter.this.applyAll = false;
                notifyItemChanged(0);
            }
        }

        @Override
        final public void onApplyAllToggled(boolean applyAll) {
            // With fewer than two customers there is nobody to copy to, so the toggle is ignored
            // and applyAll keeps its value.
            if (customers.size() < 2) {
                return;
            }
            if (applyAll) {
                applyFirstToAll();
                // Rebinds every row but the source, e.g. with four customers items 1 to 3, so they
                // show the copied values.
                notifyItemRangeChanged(1, getItemCount() - 1);
            } else {
                CustomerInfoAdapter.this.applyAll = false;
            }
        }
    };

    interface ApplyAllCallback {
        void onApplyAllToggled(boolean applyAll);

        void onDetailsEdited(boolean applyAll);
    }

    public interface ContactListener {
        void onContactClicked(int index);
    }

    public CustomerInfoAdapter(List<CustomerInfo> customers) {
        this.customers = customers;
        this.applyAll = false;
    }

    /**
     * Also loops over the first customer itself, which changes nothing there. It does not notify
     * the view, so callers must rebind the rows; an empty list makes the get call throw
     * IndexOutOfBoundsException.
     */
    public final void applyFirstToAll() {
        CustomerInfo info = customers.get(0);
        for (CustomerInfo customer : customers) {
            customer.name = info.name;
            customer.contactEmail = info.contactEmail;
            customer.phoneNumber = info.phoneNumber;
            // Id, special request and the check-in and check-out hours stay per customer.
            customer.guest = info.isGuest();
        }
        this.applyAll = true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerViewHolder customerHolder = (CustomerViewHolder) holder;
        CustomerInfo customer = customers.get(position);
        boolean multipleCustomers = customers.size() > 1;
        boolean applyAll = this.applyAll;
        ApplyAllCallback callback = this.callback;
        ContactListener contactListener = this.contactListener;
        boolean isFirstPosition = position == 0;
        customerHolder.title.setText(customerHolder.title.getContext().getString(R.string.bh_khach_dat_phong, position + 1));
        // A single customer shows no title; with two or more, every row shows its number, starting
        // at 1 for row 0.
        customerHolder.title.setVisibility(isFirstPosition && !multipleCustomers ? View.GONE : View.VISIBLE);
        // Detaching first keeps the setText calls below from reaching watchers tied to the
        // customer this recycled holder showed before.
        customerHolder.emailField.removeTextChangedListener(customerHolder.emailWatcher);
        customerHolder.nameField.removeTextChangedListener(customerHolder.nameWatcher);
        customerHolder.phoneField.removeTextChangedListener(customerHolder.phoneWatcher);
        customerHolder.emailField.setText(customer.contactEmail);
        customerHolder.phoneField.setText(customer.phoneNumber);
        customerHolder.nameField.setText(customer.name);
        // Attached only after the fields are filled, so populating them is not taken as an edit;
        // isFirstPosition goes in as the watcher's applyAll flag.
        customerHolder.emailField.addTextChangedListener(customerHolder.emailWatcher = new EmailWatcher(customerHolder, customer, callback, isFirstPosition));
        customerHolder.nameField.addTextChangedListener(customerHolder.nameWatcher = new NameWatcher(customerHolder, customer, callback, isFirstPosition));
        customerHolder.phoneField.addTextChangedListener(customerHolder.phoneWatcher = new PhoneWatcher(customerHolder, customer, callback, isFirstPosition));
        customerHolder.guestGroup.check(customer.isGuest() ? R.id.rbGuest : R.id.rbItSelf);
        customerHolder.guestGroup.setOnCheckedChangeListener(new GuestTypeListener(customerHolder, customer));
        customerHolder.guestRadio.setOnClickListener(new GuestRadioClickListener(callback, isFirstPosition));
        customerHolder.selfRadio.setOnClickListener(new SelfRadioClickListener(callback, isFirstPosition));
        // Only row 0 carries the apply-all box, shown when there is more than one customer;
        // recycled holders in other rows must hide it.
        if (isFirstPosition) {
            customerHolder.applyAllCheck.setChecked(applyAll);
            customerHolder.applyAllCheck.setVisibility(multipleCustomers ? View.VISIBLE : View.GONE);
            customerHolder.applyAllCheck.setOnCheckedChangeListener(new ApplyAllCheckListener(callback));
        } else {
            customerHolder.applyAllCheck.setVisibility(View.GONE);
        }
        customerHolder.contactButton.setOnClickListener(new ContactClickListener(contactListener, customer, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CustomerViewHolder(inflater.inflate(R.layout.bh_item_customer_info, parent, false));
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    public static final class CustomerViewHolder extends RecyclerView.ViewHolder {
        TextWatcherAdapter2 emailWatcher;
        TextWatcherAdapter2 phoneWatcher;
        TextWatcherAdapter2 nameWatcher;
        RadioButton selfRadio;
        ImageView contactButton;
        RadioButton guestRadio;
        /**
         * Raised by GuestTypeListener while it fills the fields, so the watchers store the text
         * without reporting an edit.
         */
        boolean updating = false;
        TextView title;
        RadioGroup guestGroup;
        AutoCompleteField nameField;
        AutoCompleteField phoneField;
        AutoCompleteField emailField;
        CheckBox applyAllCheck;

        public CustomerViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitleCustomer);
            guestGroup = view.findViewById(R.id.groupButtonCheck);
            nameField = view.findViewById(R.id.etCustomerName);
            phoneField = view.findViewById(R.id.etCustomerPhone);
            emailField = view.findViewById(R.id.etCustomerEmail);
            applyAllCheck = view.findViewById(R.id.cbApplyAll);
            contactButton = view.findViewById(R.id.btnContact);
            selfRadio = view.findViewById(R.id.rbItSelf);
            guestRadio = view.findViewById(R.id.rbGuest);
            // Added once per holder rather than per bind; they only recolour this row's underline
            // views.
            nameField.focusListeners.add(new NameFocusListener(view));
            emailField.focusListeners.add(new EmailFocusListener(view));
            phoneField.focusListeners.add(new PhoneFocusListener(view));
        }
    }
}
