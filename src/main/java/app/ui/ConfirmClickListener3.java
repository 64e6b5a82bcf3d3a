/*
 * Confirm button of the dialog shown by ShowDialogRunnable. It removes one extra from the
 * activity's launching intent, calls submitRequest, and dismisses the activity's notice dialog,
 * creating the dialog first if none exists yet.
 */
package app.ui;

import android.view.View;

final class ConfirmClickListener3 implements View.OnClickListener {
    private ShowDialogRunnable outerActivity;

    ConfirmClickListener3(ShowDialogRunnable dialogRunnable) {
        outerActivity = dialogRunnable;
    }

    @Override
    public final void onClick(View v) {
        // The extra is removed before submitRequest runs, so that call no longer finds it in the
        // intent.
        outerActivity.activity.getIntent().removeExtra(decodeStringAlt(new char[]{},7).intern());
        outerActivity.activity.submitRequest();
        if (outerActivity.activity.loadingDialog == null) {
            outerActivity.activity.loadingDialog = new NoticeDialog(outerActivity.activity);
        }
        outerActivity.activity.loadingDialog.dismiss();
    }

    private static char KEY_D='\u92F1';
    private static char KEY_C='\u6AD8';
    private static char KEY_E='\u04D2';


    private static char KEY_A='\uECFF';

    // Decodes the chars two at a time with the four keys and keeps the first length chars
    private static String decodeStringAlt(char[] encoded,int length){
        char[] decoded=new char[encoded.length];
        char[] pair=new char[2];
        // Chars are read in pairs, so encoded must have an even length; length must not be larger
        // than encoded.length.
        for(int i=0, l=encoded.length; i<l; i+=2){
            pair[0]=encoded[i];
            pair[1]=encoded[i+1];
            CipherUtil.decodePair(pair,KEY_D, KEY_C, KEY_E, KEY_A);
            decoded[i]=pair[0];
            decoded[i+1]=pair[1];
        }
        return new String(decoded,0,length);
    }
}
