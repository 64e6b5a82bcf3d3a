/*
 * Drives the hotel guest row and the child age wheel directly. The row test binds one CustomerInfo
 * into a CustomerInfoAdapter holder, flips its radio group, and checks that the fields, the
 * customer's guest flag and the contact button follow the choice. The wheel test sets a default
 * age, feeds it a down/up touch pair, and checks the age the listener receives.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.brarador.Agribank3g.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The hotel booking's guest rows (CustomerInfoAdapter with GuestTypeListener) and the child age wheel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HotelGuestPickersTest {

    @Test
    public void selfFillsTheRowFromTheSignedInUserAndGuestClearsIt() {
        // The "self" choice copies from AppSettings.setupHelper.user, so a session with known
        // name, phone and email is installed first.
        AppSettings.setupHelper = new AppSettings.SessionDataBuilder("", "0912345678", "", "");
        AppSettings.setupHelper.user.fullName = "Nguyen Van A";
        AppSettings.setupHelper.user.phone = "0912345678";
        AppSettings.setupHelper.user.email = "a@example.com";
        CustomerInfo customer = new CustomerInfo("", "", "");
        // The customer starts as a guest, so choosing self has to clear the flag.
        customer.guest = true;
        CustomerInfoAdapter adapter = new CustomerInfoAdapter(new ArrayList<>(Arrays.asList(customer)));
        // The row is inflated under AppTheme through this wrapper.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        CustomerInfoAdapter.CustomerViewHolder row = (CustomerInfoAdapter.CustomerViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);

        // Checking rbItSelf fills name and email from the user, clears guest on the model itself,
        // and hides the contact button.
        row.guestGroup.check(R.id.rbItSelf);
        assertEquals("Nguyen Van A", row.nameField.getText().toString());
        assertEquals("a@example.com", row.emailField.getText().toString());
        assertEquals(false, customer.guest);
        assertEquals(View.GONE, row.contactButton.getVisibility());

        // Switching back to rbGuest empties the phone field, sets guest again, and shows the
        // contact button.
        row.guestGroup.check(R.id.rbGuest);
        assertEquals("", row.phoneField.getText().toString());
        assertTrue(customer.guest);
        assertEquals(View.VISIBLE, row.contactButton.getVisibility());
    }

    @Test
    public void ageWheelStartsUnderOneAndADragPicksAnOlderAge() {
        Context context = RuntimeEnvironment.getApplication();
        AgePickerView wheel = new AgePickerView(context);
        List<Integer> picked = new ArrayList<>();
        wheel.setOnAgeSelectedListener(picked::add);
        // The first entry is the "under one" string, and the list holds 13 values in all.
        assertEquals(context.getString(R.string.bh_duoi_mot_tuoi), wheel.valueList.values.get(0));
        assertEquals(13, wheel.valueList.values.size());

        // The default is given as the formatted age text for 3, the same form the wheel lists.
        wheel.setDefault(context.getString(R.string.bh_value_tuoi, 3));
        // The test takes one row as 2 x scaledDensity x 18 px.
        float row = 2 * wheel.getResources().getDisplayMetrics().scaledDensity * 18;
        long now = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        // An upward drag of two rows plus one pixel moves the pick two steps past 3, giving 5.
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 100 - 2 * row - 1, 0));
        // The list holds only 5, so neither setDefault nor ACTION_DOWN calls the listener.
        assertEquals(Arrays.asList(5), picked);
    }
}
