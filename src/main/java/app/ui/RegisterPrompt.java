/*
 * Builds a two-button notice dialog on SessionManager.currentActivity and connects its register
 * button through ClickForwarder. run looks up the message under a decoded key, first in
 * DiskCache's in-memory entries and then in its persistent storage, with null as the fallback.
 * openRegistration chooses the next screen from SessionManager.loggedIn. decodeString supplies
 * both the cache key and the intent extra name, and every method steps the shared counters
 * stateIndex and stateCounter.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Shows a dialog with a cached message and two buttons:
 *   [Later] and [Register].
 */
final class RegisterPrompt implements Runnable {

    /**
     * Both counters are written only modulo 128, so they stay in 0..127; each update reads one
     * counter to set the other.
     */
    static int stateIndex = 1;
    static int stateCounter;
    /**
     * decodeString reads slices of this array, so index plus count must stay within its length.
     */
    private static char[] encodedChars = {};
    private static long xorKey = -4503936606254960373L;


        @Override
        public final void run() {
            NoticeDialog dialog = new NoticeDialog(SessionManager.currentActivity);
            NoticeDialog noticeDialog = dialog.reset();
            DiskCache cache = DiskCache.getInstance();
            // Decodes 17 chars starting at position 7; the same key is used for both lookups
            // below.
            String key = decodeString(17, 7, '\u729c').intern();
            String string;
            // The in-memory map is checked first, and only on a miss does the persistent store
            // answer.
            if (cache.entries.containsKey(key)) {
                int newState = stateCounter + 99;
                stateIndex = newState % 128;
                int unused = newState % 2;
                string = cache.entries.get(key);
            } else {
                string = cache.storage.getString(key, null);
                int newState = stateIndex + 21;
                stateCounter = newState % 128;
                int unused = newState % 2;
            }
            NoticeDialog msg = noticeDialog.setMessage(string);
            Context context = msg.getContext();
            String l = context.getString(com.brarador.Agribank3g.R.string.later);
            NoticeDialog negButton = msg.setNegativeButton(
                l);
            
            android.view.View.OnClickListener listener = new ClickForwarder(dialog);
            negButton.setPositiveButton(
                negButton.getContext().getString(com.brarador.Agribank3g.R.string.register), listener);
            // Neither the back key nor a touch outside the dialog closes it, so the user has to
            // pick a button.
            negButton.setCancelable(false);
            negButton.setCanceledOnTouchOutside(false);
        }

        /**
         * Opens the registration screen directly when logged in, otherwise the login
         * screen with the registration screen passed on as the next target; then
         * dismisses the dialog. Any exception ends the call silently.
         */
        static void openRegistration(NoticeDialog dialog) {
            // For example, stateIndex 1 gives 32, which is even, so parity is 0 and the login
            // check goes ahead.
            int newState = stateIndex + 31;
            stateCounter = newState % 128;
            int parity = newState % 2;
            try {
                boolean loggedIn = SessionManager.loggedIn;
                if (parity != 0) {
                    // Always throws, so this path ends without opening anything.
                    int length = ((Object[]) null).length;
                }
                if (loggedIn) {
                    SessionManager.currentActivity.startActivity(new Intent(SessionManager.currentActivity, RegisterIntroActivity.class));
                    int openState = stateIndex + 31;
                    stateCounter = openState % 128;
                    int unused = openState % 2;
                } else {
                    // Passes RegisterIntroActivity's class name under a key decoded from the first
                    // 7 chars of encodedChars.
                    SessionManager.currentActivity.startActivity(new Intent(SessionManager.currentActivity, LoginActivity.class)
                            .putExtra(decodeString(7, 0, '\u3e14').intern(), RegisterIntroActivity.class.getName()));
                }
                dialog.dismiss();
            } catch (Exception e) {
                return;
            }
            // This is reached only when no exception occurred, because the catch block returns.
            int endState = stateCounter + 11;
            stateIndex = endState % 128;
            int unused = endState % 2;
        }

        /**
         * Builds startState chars, where char k is length ^ encodedChars[index + k] ^ k * xorKey,
         * cut to 16 bits. For k = 0 the xorKey term is zero, so the first char is just length ^
         * encodedChars[index]. startState serves as the count and then as the loop position, and
         * length serves as the mask char.
         */
        static String decodeString(int startState, int index, char length) {
            char[] out = new char[startState];
            startState = 0;
            while ((startState < out.length) ? true : false) {
                stateIndex = (stateCounter + 79) % 128;
                out[startState] = (char) (length ^ (
                    encodedChars[index + startState] ^ startState * xorKey
                ));
                int unused = stateIndex + 111;
                stateCounter = unused % 128;
                unused = unused % 2;
                startState++;
            }
            String s = new String(out);
            int unused = stateIndex + 59;
            stateCounter = unused % 128;
            unused = unused % 2;
            return s;
        }
        
}
