package app.ui;

import android.widget.EditText;

public final class LongTextWatcher extends LimitedTextWatcher {
   LongTextWatcher(EditText text) {
      super(text, 150, 10);
   }
}
