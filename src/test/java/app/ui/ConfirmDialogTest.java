/*
 * Subclasses ConfirmDialog to record which callback runs, then taps each button on its own
 * instance. The dialog is already showing when the constructor returns, so the test never calls
 * show().
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmDialogTest {

    /**
     * Stores the last answer so the test can tell whether the button reached onConfirm or
     * onCancel.
     */
    private static class Recorder extends ConfirmDialog {
        String answer;

        Recorder(Activity activity) {
            super(activity, "Delete", "Delete this contact?", "OK", "Cancel");
        }

        @Override
        public void onConfirm() {
            answer = "confirm";
        }

        @Override
        public void onCancel() {
            answer = "cancel";
        }
    }

    @Test
    public void showsItsTextsAndAnswersEachButtonOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder confirm = new Recorder(activity);
        // The constructor alone has shown the dialog.
        assertTrue(confirm.dialog.isShowing());
        assertEquals("Delete this contact?", ((TextView) confirm.dialog.findViewById(R.id.tvContent)).getText().toString());
        confirm.dialog.findViewById(R.id.btOK).performClick();
        assertEquals("confirm", confirm.answer);
        // OK both calls onConfirm and dismisses the dialog.
        assertFalse(confirm.dialog.isShowing());

        // A fresh dialog is used for cancel, because the first one is already dismissed.
        Recorder cancel = new Recorder(activity);
        cancel.dialog.findViewById(R.id.btCancel).performClick();
        assertEquals("cancel", cancel.answer);
        assertFalse(cancel.dialog.isShowing());
    }
}
