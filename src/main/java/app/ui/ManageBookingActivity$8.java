/*
 * Attaches a PatternInputWatcher to a text field, passing the fixed value 50 and the given input
 * format to the superclass.
 */
package app.ui;

import android.app.Activity;
import android.widget.EditText;

final class ManageBookingActivity$8 extends PatternInputWatcher {
    ManageBookingActivity$8(Activity activity, EditText editText, FlightConstants.InputFormat inputFormat) {
        super(activity, editText, 50, inputFormat);
    }
}
