/*
 * Starts AvatarPickerActivity with Robolectric and checks two choices. Deleting the avatar opens a
 * confirmation dialog first, and the delete option hides only after the positive answer. Cancel
 * finishes the activity.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.brarador.Agribank3g.R;

/** Set a profile avatar (AvatarPickerActivity): the screen starts; its delete and cancel choices run without a hidden string. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarPickerActivityTest {
    @Test
    public void deletingTheAvatarAsksFirstThenHidesTheDeleteChoice() {
        AvatarPickerActivity activity = Robolectric.buildActivity(AvatarPickerActivity.class).setup().get();
        View delete = activity.findViewById(R.id.delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The dialog opened by the click is taken as the latest dialog Robolectric recorded.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button must leave the delete option visible. This proves that nothing is
        // removed before the user confirms.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any work the dialog button posted before visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, delete.getVisibility());
    }

    @Test
    public void cancelClosesThePicker() {
        AvatarPickerActivity activity = Robolectric.buildActivity(AvatarPickerActivity.class).setup().get();
        activity.findViewById(R.id.cancel_avatar).performClick();
        // Cancel calls finish, which isFinishing reports at once without a lifecycle step.
        assertTrue(activity.isFinishing());
    }
}
