/*
 * Clicks CustomerAdapter's plus and minus icons and checks the SoLuong counts on the Customer list
 * the adapter was given. Gson builds each customer from maPT and SoLuong only, and rows are
 * created and bound by hand under VTAppTheme. The tests cover the rule that a child needs an
 * adult, with its notice callback, the four-passenger cap, keeping the last adult while a child
 * travels, and how getSelectedCustomers and setCounts treat the list.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Customer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The train booking form's passenger picker (CustomerDialog over CustomerAdapter): its + and - rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomerAdapterTest {

    /**
     * In these tests, type 1 rows act as adults and type 2 rows as children.
     */
    private static Customer customer(int type, int count) {
        return new Gson().fromJson("{\"maPT\":" + type + ",\"SoLuong\":" + count + "}", Customer.class);
    }

    private static CustomerAdapter.CustomerViewHolder row(CustomerAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.VTAppTheme));
        CustomerAdapter.CustomerViewHolder holder = (CustomerAdapter.CustomerViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void aChildNeedsAnotherPassengerFirstAndTheNoticeIsShown() {
        ArrayList<Customer> customers = new ArrayList<>();
        customers.add(customer(1, 0));
        customers.add(customer(2, 0));
        CustomerAdapter adapter = new CustomerAdapter(customers);
        // A one-element array lets the anonymous callback record that the notice fired.
        final boolean[] notice = new boolean[1];
        adapter.listener = new TimeoutCallback() {
            @Override
            public void onTimeout() {
                notice[0] = true;
            }
        };
        CustomerAdapter.CustomerViewHolder child = row(adapter, 1);
        // With no adult chosen, the child's plus is refused: the count stays 0 and onTimeout
        // fires.
        child.incIcon.performClick();
        assertEquals(0, customers.get(1).SoLuong);
        assertTrue(notice[0]);

        CustomerAdapter.CustomerViewHolder adult = row(adapter, 0);
        adult.incIcon.performClick();
        // The same child holder is clicked again, and with one adult its count goes from 0 to 1
        // and the quantity text follows.
        child.incIcon.performClick();
        assertEquals(1, customers.get(1).SoLuong);
        assertEquals("1", child.quantityText.getText().toString());
    }

    @Test
    public void atMostFourPassengersAndTheLastAdultStaysWhileAChildTravels() {
        ArrayList<Customer> customers = new ArrayList<>();
        customers.add(customer(1, 1));
        customers.add(customer(2, 3));
        CustomerAdapter adapter = new CustomerAdapter(customers);
        CustomerAdapter.CustomerViewHolder adult = row(adapter, 0);
        // 1 adult plus 3 children is already 4, so plus leaves the adult at 1.
        adult.incIcon.performClick();
        assertEquals(1, customers.get(0).SoLuong);
        // Minus is refused as well, because it would leave the three children without an adult.
        adult.decIcon.performClick();
        assertEquals(1, customers.get(0).SoLuong);
    }

    @Test
    public void selectedPassengersAreCopiesAndSetCountsZeroesTheMissingTypes() {
        ArrayList<Customer> customers = new ArrayList<>();
        customers.add(customer(1, 2));
        customers.add(customer(13, 0));
        CustomerAdapter adapter = new CustomerAdapter(customers);
        // Only types with a count above zero are returned, so type 13 at 0 is left out.
        ArrayList<Customer> selected = adapter.getSelectedCustomers();
        assertEquals(1, selected.size());
        // Changing the returned copy leaves the adapter's own entry at 2.
        selected.get(0).SoLuong = 1;
        assertEquals(2, customers.get(0).SoLuong);

        ArrayList<Customer> chosen = new ArrayList<>();
        chosen.add(customer(13, 1));
        // setCounts copies counts by type, so type 1, absent from chosen, drops to 0.
        adapter.setCounts(chosen);
        assertEquals(0, customers.get(0).SoLuong);
        assertEquals(1, customers.get(1).SoLuong);
    }
}
