/*
 * Builds a NumberStepper from attributes min 1, max 3 and start 2, then clicks its plus and minus
 * images. It checks that the shown number stays within the bounds and that the listener hears only
 * the steps actually taken.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.brarador.Agribank3g.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NumberStepperTest {

    @Test
    public void stepsStayWithinMinAndMaxAndReportTheChange() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.min, "1").addAttribute(R.attr.max, "3").addAttribute(R.attr.number, "2").build();
        NumberStepper stepper = new NumberStepper(RuntimeEnvironment.getApplication(), attrs);
        ImageView minus = stepper.findViewById(R.id.tvMinus);
        ImageView plus = stepper.findViewById(R.id.tvPlus);
        minus.setImageDrawable(new ColorDrawable());
        plus.setImageDrawable(new ColorDrawable());
        List<Integer> changes = new ArrayList<>();
        stepper.listener = changes::add;
        assertEquals("2", stepper.numberView.getText().toString());

        // From 2, the first plus reaches 3 and reports 1. The second plus is already at max, so
        // the number stays 3 and nothing is reported.
        plus.performClick();
        plus.performClick();
        assertEquals("3", stepper.numberView.getText().toString());
        // Minus goes from 3 to 2 to 1 and reports -1 each time. The third minus is at min and is
        // dropped, which leaves changes as [1, -1, -1].
        minus.performClick();
        minus.performClick();
        minus.performClick();
        assertEquals("1", stepper.numberView.getText().toString());
        assertEquals(List.of(1, -1, -1), changes);
    }
}
