/*
 * Builds an activity whose layout is assembled in code, then lets ViewBinder.inject fill the
 * @FieldValue field and hook the @MethodValues method to a click. The test checks that the field
 * holds the same view that findViewById returns, and that two clicks back to back count only once.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBinderTest {

    public static class BoundActivity extends Activity {
        /**
         * The id must already be in the content view when inject runs, so onCreate sets it on the
         * TextView first.
         */
        @FieldValue(R.id.tv_content)
        TextView content;
        int clicks;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            TextView text = new TextView(this);
            text.setId(R.id.tv_content);
            TextView button = new TextView(this);
            button.setId(R.id.bt_right);
            root.addView(text);
            root.addView(button);
            setContentView(root);
            // inject must follow setContentView so that both ids can be found in the content view.
            new ViewBinder().inject(this);
        }

        /**
         * The method takes no View argument and is package-private; inject wires it to clicks on
         * bt_right.
         */
        @MethodValues(values = {R.id.bt_right})
        void onRight() {
            clicks++;
        }
    }

    @Test
    public void injectBindsTheAnnotatedFieldAndClick() {
        BoundActivity activity = Robolectric.buildActivity(BoundActivity.class).setup().get();
        assertSame(activity.findViewById(R.id.tv_content), activity.content);
        activity.findViewById(R.id.bt_right).performClick();
        assertEquals(1, activity.clicks);
        activity.findViewById(R.id.bt_right).performClick();
        assertEquals("a second click right after the first is dropped", 1, activity.clicks);
    }
}
