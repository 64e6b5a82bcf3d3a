/*
 * Runs for HomeActivity to show the description of a response entity. It first stores a status
 * string decoded by decodeMessage in SessionManager, then reuses or creates the activity's
 * NoticeDialog, resets it and sets its message to the entity's Des field. The static stateIndex
 * and stateSeed counters are shared between run and decodeMessage and change on each call.
 */
package app.ui;

import com.brarador.agribank3g.entity.BaseEntity;

final class EntityRunnable implements Runnable {
    private static int stateIndex = 1;
    private static int stateSeed = 0;
    private static char cipherCharA = 14819;
    private static char cipherCharB = 34387;
    private static char cipherCharC = 27881;
    private static char cipherCharD = 48858;
    private HomeActivity activity;
    private BaseEntity entity;

    EntityRunnable(HomeActivity mainActivity, BaseEntity baseEntity) {
        this.activity = mainActivity;
        this.entity = baseEntity;
    }

    @Override
    public final void run() {
        int state = (stateSeed + 27) % 128;
        stateIndex = state;
        SessionManager.setOttStatus(decodeMessage(new char[]{},
                1).intern());
        HomeActivity mainActivity = this.activity;
        // The dialog is created once and kept on the activity, so later runnables reuse the same
        // instance.
        if (mainActivity.loadingDialog == null) {
            mainActivity.loadingDialog = new NoticeDialog(mainActivity);
        }
        mainActivity.loadingDialog.reset().setMessage(this.entity.getEntity().Des);
        int next = (stateSeed + 39) % 128;
        stateIndex = next;
        if (next % 2 == 0) {
            // deliberately throws NullPointerException
            ((Object) null).hashCode();
        }
    }

    /**
     * Decodes encoded two chars at a time through CipherUtil.decipherPair with the four key chars,
     * then returns the first length chars. length must not exceed encoded.length, or the String
     * constructor throws.
     */
    private static String decodeMessage(char[] encoded, int length) {
        int first = (stateIndex + 27) % 128;
        stateSeed = first;
        char[] output;
        char[] chars;
        int start;
        if (first % 2 != 0) {
            output = new char[encoded.length];
            chars = new char[3];
            start = 1;
        } else {
            output = new char[encoded.length];
            chars = new char[2];
            start = 0;
        }
        for (int i = start; i < encoded.length; i += 2) {
            int next = (stateSeed + 29) % 128;
            stateIndex = next;
            boolean z = next % 2 == 0;
            chars[0] = encoded[i];
            chars[1] = encoded[i + 1];
            CipherUtil.decipherPair(chars,
                    cipherCharA,
                    cipherCharC,
                    cipherCharB,
                    cipherCharD);
            output[i] = chars[0];
            output[i + 1] = chars[1];
        }
        return new String(output, 0, length);
    }
}
