/*
 * Binds two cancellation fee rows through FeeAdapter and checks that each row shows its title and
 * value. Only the row whose title equals the refund string takes the app colour.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.CancelEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** Bus tickets: the fee rows of a cancellation (CancelTicketActivity), where only the refund is in the app colour. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BusTicketJobsTest {

    @Test
    public void cancellationFeeRowsShowTheirValuesAndOnlyTheRefundStandsOut() {
        // The VXRAppTheme wrapper supplies the theme attributes that the row layout needs when it
        // is inflated.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.VXRAppTheme));
        // The refund row is recognised by its title matching this string resource, so the test
        // builds its entry from the same resource.
        String refund = parent.getContext().getString(R.string.vxr_title_tienhoan);
        FeeAdapter adapter = new FeeAdapter(new ArrayList<>(Arrays.asList(new CancelEntity("Fee", "50.000"), new CancelEntity(refund, "200.000"))));
        FeeAdapter.FeeViewHolder fee = (FeeAdapter.FeeViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(fee, 0);
        FeeAdapter.FeeViewHolder back = (FeeAdapter.FeeViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(back, 1);
        assertEquals("Fee", fee.titleView.getText().toString());
        assertEquals("50.000", fee.valueView.getText().toString());
        int appColor = ContextCompat.getColor(parent.getContext(), R.color.vxr_color_default_app);
        // The ordinary fee row must keep a colour other than the app colour.
        assertNotEquals(appColor, fee.valueView.getCurrentTextColor());
        assertEquals("200.000", back.valueView.getText().toString());
        assertEquals(appColor, back.valueView.getCurrentTextColor());
    }
}
