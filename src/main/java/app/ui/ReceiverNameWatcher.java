package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class ReceiverNameWatcher extends LimitedTextWatcher {
   // scrambling state used by the opaque branch checks
   private static int sequence = 0;
   private static int state = 1;
   // key for the string decoder
   private static int[] equals = {};
   private OrderActivity owner;

   ReceiverNameWatcher(OrderActivity owner, EditText text) {
      super(text, 60, 14);
      this.owner = owner;
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      int step = ReceiverNameWatcher.state + 7;
      sequence = step % 128;
      int parity = step % 2;
      super.onTextChanged(text, start, before, count);
      CompoundButton checkBox = (AppCompatCheckBox) owner.findView(com.brarador.Agribank3g.R.id.flrCbReceiver);
      Intrinsics.checkNotNull(checkBox, decodeText(new int[]{}, 13).intern());
      if ((checkBox.isChecked() ? 39 : 84) == 39) {
         int branchStep = ReceiverNameWatcher.state + 105;
         sequence = branchStep % 128;
         if ((branchStep % 2 != 0 ? 0 : 1) != 0) {
            ((StyledEditText) owner.findView(com.brarador.Agribank3g.R.id.flrEdtReceiverName))
                  .setText(String.valueOf(text));
         } else {
            ((StyledEditText) owner.findView(com.brarador.Agribank3g.R.id.flrEdtReceiverName))
                  .setText(String.valueOf(text));
            ((ReceiverNameWatcher) null).superHashCode();
         }
      }
   }

   private static String decodeText(int[] encoded, int length) {
      int step = ReceiverNameWatcher.state + 117;
      sequence = step % 128;
      char[] block;
      char[] result;
      int[] key;
      if ((step % 2 != 0 ? 27 : 49) != 49) {
         block = new char[4];
         result = new char[encoded.length / 0];
         key = (int[]) equals.clone();
      } else {
         block = new char[4];
         result = new char[encoded.length << 1];
         key = (int[]) equals.clone();
      }

      for (int index = 0; (index < encoded.length ? 1 : 0) != 0; index += 2) {
         int loopStep = sequence + 11;
         ReceiverNameWatcher.state = loopStep % 128;
         int loopParity = loopStep % 2;
         block[0] = (char) (encoded[index] >> 16);
         block[1] = (char) encoded[index];
         int next = index + 1;
         block[2] = (char) (encoded[next] >> 16);
         block[3] = (char) encoded[next];
         CharBlockCipher.apply(block, key, false);
         int position = index << 1;
         result[position] = block[0];
         result[position + 1] = block[1];
         result[position + 2] = block[2];
         result[position + 3] = block[3];
      }

      return new String(result, 0, length);
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
