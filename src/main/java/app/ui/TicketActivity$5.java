/*
 * PatternInputWatcher for an EditText in TicketActivity; it fixes the third parent argument at 20
 * and passes on the given input format.
 */
package app.ui;

import android.app.Activity;
import android.widget.EditText;

final class TicketActivity$5 extends PatternInputWatcher {
    TicketActivity$5(Activity activity, EditText editText, FlightConstants.InputFormat inputFormat) {
        super(activity, editText, 20, inputFormat);
    }
}
