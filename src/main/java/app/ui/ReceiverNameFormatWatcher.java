package app.ui;

import android.widget.EditText;

public final class ReceiverNameFormatWatcher extends LimitedTextWatcher {
   ReceiverNameFormatWatcher(EditText text) {
      super(text, 60, 14);
   }
}
