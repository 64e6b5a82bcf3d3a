package app.ui;

import android.widget.EditText;

public final class PhoneFormatWatcher extends PrefixTextWatcher {
   PhoneFormatWatcher(EditText text) {
      super(text);
   }
}
