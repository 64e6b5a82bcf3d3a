/*
 * Runs a real measure and layout pass on a FlowLayout 100 px wide holding three 40x20 children,
 * each added with FlowLayoutParams(5, 2). It checks where the third child wraps and how tall the
 * layout reports itself.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import com.brarador.Agribank3g.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlowLayoutTest {

    /**
     * The child reports exactly width x height whatever specs FlowLayout passes, so the wrap
     * arithmetic below depends only on these numbers.
     */
    private static View fixed(Context context, int width, int height) {
        return new View(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                setMeasuredDimension(width, height);
            }
        };
    }

    @Test
    public void wrapsChildrenThatDoNotFitOntoTheNextLine() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Agribank3g", context.getString(R.string.app_name));

        FlowLayout layout = new FlowLayout(context);
        for (int i = 0; i < 3; i++) {
            layout.addView(fixed(context, 40, 20), new FlowLayout.FlowLayoutParams(5, 2));
        }
        // EXACTLY 100 fixes the width the children wrap against, and UNSPECIFIED lets the layout
        // choose its own height.
        layout.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Child positions are set only by layout, so getLeft and getTop read 0 before this call.
        layout.layout(0, 0, 100, layout.getMeasuredHeight());

        // Trace: child 1 sits at 40+5 = 45, child 2 would need 90+40 = 130 > 100 and wraps to top
        // 20+2 = 22, so two lines give 2 x (20+2) = 44.
        assertEquals(44, layout.getMeasuredHeight());
        assertEquals(45, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(2).getLeft());
        assertEquals(22, layout.getChildAt(2).getTop());
    }
}
