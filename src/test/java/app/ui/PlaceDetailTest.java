package app.ui;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaceDetailTest {

    // Place detail, as PlaceClickListener opens it with the place as JSON: the screen is built through the places
    // guide's base screen, whose title label is a hidden string; the job stops there when the screen is made.
    @Test
    public void placeDetailStopsAtTheBaseScreensHiddenTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity2.class)
                .putExtra("place", "{\"name\":\"Pho 24\",\"address\":\"1 Le Loi\"}");
        try {
            Robolectric.buildActivity(DetailActivity2.class, intent).setup();
            fail("LocationActivity2's hidden title decodes");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            boolean atTitle = false;
            for (StackTraceElement frame : cause.getStackTrace()) {
                atTitle |= frame.getClassName().equals(LocationActivity2.class.getName()) && frame.getMethodName().equals("<init>");
            }
            assertTrue(cause.toString(), atTitle);
        }
    }
}
