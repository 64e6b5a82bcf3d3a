/*
 * Builds a CheckableTextView in a Robolectric activity from an attribute set that names both
 * drawables and starts it checked, then taps it once and checks the state and the listener.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;

import com.brarador.Agribank3g.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CheckableTextViewTest {

    // The checked state comes from the layout's attributes and a tap flips it, forwarding the tap to the screen's listener.
    @Test
    public void readsCheckedFromAttributesAndTogglesOnTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both drawables are given so the view has one for either state; the checked one is
        // expected in the left compound drawable slot, index 0.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.checkedDrawable, "@drawable/agree_bg")
                .addAttribute(R.attr.uncheckedDrawable, "@drawable/alien")
                .addAttribute(R.attr.checked, "true")
                .build();
        CheckableTextView view = new CheckableTextView(activity, attrs);
        // A one-element array lets the lambda record the call, because a captured local must be
        // effectively final.
        boolean[] forwarded = {false};
        view.setOnClickListener(v -> forwarded[0] = true);

        assertTrue(view.isChecked());
        assertNotNull(view.getCompoundDrawables()[0]);

        // One tap must both flip the state and reach the listener set above.
        view.performClick();

        assertFalse(view.isChecked());
        assertTrue(forwarded[0]);
    }
}
