package app.ui;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.brarador.Agribank3g.R;
import com.brarador.cameraview.CameraView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FaceCaptureActivityTest {

    // The capture screen builds its camera and guide, then stops at the hidden strings and the hidden view model.
    @Test
    public void captureScreenStopsAtItsHiddenViewModel() {
        ActivityController<FaceCaptureActivity> controller = Robolectric.buildActivity(FaceCaptureActivity.class).create();
        FaceCaptureActivity activity = controller.get();
        assertTrue(activity.findCachedView(R.id.cameraView) instanceof CameraView);
        assertTrue(activity.findCachedView(R.id.overlays) instanceof FaceGuideView);
        // The take-shot button's handler stops at its own hidden label (an empty table).
        assertThrows(StringIndexOutOfBoundsException.class, () -> activity.findCachedView(R.id.takeshot).performClick());
        // Once shown, the face step (FaceModeUpdater) asks the view model for its state.
        assertThrows(NullPointerException.class, () -> controller.start().resume().visible());
    }
}
