/*
 * Links an activity to its progress dialog for a ticket request flow, with callbacks that its
 * worker runnables use. showProgress always dismisses any current dialog first and builds a new
 * one only when asked, and postMessage moves to the UI thread before calling showMessage.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;

public class TicketFlow {
   // key table used by decodeString
   private static int[] decodeKey = {};
   boolean loading = false;
   AppCompatActivity activity;
   private ProgressTimeoutDialog dialog;
   /**
    * keepOpen is the show flag TicketFlow$5 passes to showProgress; TicketFlow$3 also checks it
    * before dismissing the dialog after a reply.
    */
   boolean shouldFinish = true, keepOpen = true;

   public TicketFlow(AppCompatActivity activity) {
      this.activity = activity;
   }

   final void dismissDialog() {
      StringDiagnostics.reportError(decodeString(new int[]{
      }, 20).intern(), decodeString(new int[]{
      }, 21).intern());
      if (dialog != null) {
         // While the activity is finishing, the dialog is neither cancelled nor cleared.
         if (activity.isFinishing()) {
            return;
         }
         dialog.cancel();
         dialog = null;
      }
   }

   public void showMessage(String msg) {
      loading = false;
   }

   public void showError(String msg) {
   }

   void showProgress(boolean show) {
      StringBuilder var4 = (new StringBuilder()).append(decodeString(new int[]{
      }, 8).intern());
      var4.append(AppConstants.storedValue);
      StringDiagnostics.reportError(decodeString(new int[]{
      }, 6).intern(), var4.toString());

      dismissDialog();
      if (activity.isFinishing()) {
         return;
      }

      if (show) {
         dialog = new ProgressTimeoutDialog(false, activity, 0, null, "") {
            @Override
            public final void onTimeout() {

            }
         };
      }
   }

   void postMessage(int code, final String message) {
      activity.runOnUiThread(new Runnable() {
         @Override
         public final void run() {
            showMessage(message);
         }
      });
   }

   // Decodes an encoded string: every two ints form a block of four chars run through the cipher.
   static String decodeString(int[] data, int length) {
      char[] block = new char[4];
      char[] out = new char[data.length << 1];
      // Works on a copy, so any change process makes to the key stays out of the shared table.
      int[] key = (int[]) decodeKey.clone();
      // data must have an even length, since each step reads data[i + 1].
      for (int i = 0; i < data.length; i += 2) {
         block[0] = (char) (data[i] >> 16);
         block[1] = (char) data[i];
         int next = i + 1;
         block[2] = (char) (data[next] >> 16);
         block[3] = (char) data[next];
         CharBlockCipher.process(block, key, false);
         int pos = i << 1;
         out[pos] = block[0];
         out[pos + 1] = block[1];
         out[pos + 2] = block[2];
         out[pos + 3] = block[3];
      }
      // Each int pair yields four chars, so out has twice data.length chars; with six ints out has
      // 12 chars, and a length of 10 keeps the first 10.
      return new String(out, 0, length);
   }
}
