package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class ReceiverPhoneWatcher extends PrefixTextWatcher {
   private OrderActivity owner;
   // scrambling state used by the opaque branch checks
   private static int flag = 0;
   private static int counter = 1;
   private static long key = 8191884112232626092L;

   ReceiverPhoneWatcher(OrderActivity owner, EditText text) {
      super(text);
      this.owner = owner;
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      int step = ReceiverPhoneWatcher.flag + 67;
      counter = step % 128;
      int parity = step % 2;
      super.onTextChanged(text, start, before, count);
      CompoundButton checkBox = (AppCompatCheckBox) this.owner.findView(com.brarador.Agribank3g.R.id.flrCbReceiver);
      Intrinsics.checkNotNull(checkBox, decodeText(new char[]{}, 367).intern());
      if ((checkBox.isChecked() ? 2 : 29) == 2) {
         int branchStep = counter + 31;
         ReceiverPhoneWatcher.flag = branchStep % 128;
         if ((branchStep % 2 != 0 ? 0 : 1) != 1) {
            ((StyledEditText) this.owner.findView(com.brarador.Agribank3g.R.id.flrEdtReceiverPhone))
                  .setText(String.valueOf(text));
            int trap = 7 / 0;
         } else {
            ((StyledEditText) this.owner.findView(com.brarador.Agribank3g.R.id.flrEdtReceiverPhone))
                  .setText(String.valueOf(text));
         }
      }
      int endStep = ReceiverPhoneWatcher.flag + 89;
      counter = endStep % 128;
      int endParity = endStep % 2;
   }

   private static String decodeText(char[] encoded, int factor) {
      int step = ReceiverPhoneWatcher.flag + 5;
      counter = step % 128;
      int parity = step % 2;
      char[] result = new char[encoded.length];
      int nextStep = ReceiverPhoneWatcher.flag + 83;
      counter = nextStep % 128;
      int nextParity = nextStep % 2;
      for (int index = 0; (index < encoded.length ? 0 : 1) == 0; index++) {
         result[index] = (char) (int) (encoded[index] ^ index * factor ^ key);
      }
      return new String(result);
   }
}
