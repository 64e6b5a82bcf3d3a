/*
 * Notification callback that posts a non-empty item list to HomeActivity.showPromotions on the UI
 * thread, then auto-opens at most one notice. That notice is the first item whose display is 1,
 * and it opens only if a SecurePrefs counter, keyed by an sh-built prefix plus its noticeId, is 0;
 * the counter is then set to 1. The loop breaks after the first displayable item whether or not it
 * opened. A notice already counted therefore keeps later items in the same batch from opening.
 * AppUtils' preferences are created on first use from SessionManager.currentActivity.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

final class UnreadItemsListener implements NotificationCallback {
    final HomeActivity home;

    UnreadItemsListener(HomeActivity a) {
        home = a;
    }

    @Override
    public final void onItemsLoaded(List<NotificationResponse.NotificationItem> items) {
        // items must not be null; an empty list skips everything except the counter update at the
        // end.
        if (!items.isEmpty()) {

            // The runnable captures items, so showPromotions sees the list as it is when the
            // runnable runs on the UI thread.
            home.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    HomeActivity.showPromotions(home, items);
                }
            });
            Iterator<NotificationResponse.NotificationItem> it = items.iterator();
            // Both parity branches apply the same test: any item whose display is not 1 is
            // skipped.
            for (boolean hasNext = it.hasNext(); hasNext; hasNext = it.hasNext()) {
                int ntm = sw + 47;
                lw = ntm % 128;
                boolean itsNor = (ntm % 2 == 0 ? false : true);
                NotificationResponse.NotificationItem next;
                if (itsNor) {
                    next = it.next();
                    int i = next.display;
                    if (1 != i) {
                        continue;
                    }
                } else {
                    next = it.next();
                    boolean z3 = (1 == next.display);
                    if (!z3) {
                        continue;
                    }
                }
                AppUtils e = AppUtils.getInstance();
                // Preferences are created here if missing, so this check has to come before getInt
                // reads from them.
                if (e.preferences == null) {
                    e.preferences = new SecurePrefs(SessionManager.currentActivity);
                }
                int i2 = e.preferences.getInt(new StringBuilder().append(sh(-1360398889, 777747391, (short) 0, -80, (byte) 42).intern()).append(next.noticeId).toString());
                // A stored value of 0 is treated as "not yet auto-opened", so the notice is opened
                // and then marked.
                if (i2 == 0) {
                    NotificationActivity.open(home, next);
                    AppUtils e2 = AppUtils.getInstance();
                    if (e2.preferences == null) {
                        e2.preferences = new SecurePrefs(SessionManager.currentActivity);
                    }
                    // Stores i2 + 1, which is 1 here, because this branch runs only when i2 is 0.
                    e2.preferences.putInt(new StringBuilder().append(sh(-1360398889, 777747391, (short) 0, -80, (byte) 42).intern()).append(next.noticeId).toString(), i2 + 1);
                }
                // Ends the loop after the first item with display 1, whether or not it was opened.
                break;
            }
        }
        int ntm3 = lw + 35;
        sw = ntm3 % 128;
        boolean itsNor3 = (ntm3 % 2 == 0 ? false : true);
    }

    /**
     * Builds a string of length l + qw. When that sum is -1, the length is read from zw (or from
     * hw if zw is null) at jw + k. For example, l -80 with qw 79 gives -1, so the table is used.
     * The first char is p + kw. Each further char adds (table value + d) XOR c to the previous
     * one, reading the table backwards from a start chosen by counter parity.
     */
    private static String sh(int k, int p, short d, int l, byte c) {
        StringBuilder sb = new StringBuilder();
        int len = l + qw;
        int extra = 0;
        int pw = 1;
        // a length of -1 means the real length is read from the table
        boolean fromTable = (len == -1);
        if (fromTable) {
            int ntm = lw + 117;
            sw = ntm % 128;
            boolean itsNor = (ntm % 2 == 0 ? false : true);
            if (zw == null) {
                len = (short) (hw[jw + k] + qw);
            } else {
                len = (byte) (zw[jw + k] + qw);
            }
        }
        if (len > 0) {
            int pwr = sw + 103;
            lw = pwr % 128;
            int t;
            if (pwr % 2 != 0) {
                t = k + len - 2 + jw;
            } else {
                t = (k << len) - 4 >>> jw;
            }
            int nt = sw + 63;
            lw = nt % 128;
            if (fromTable) {
                extra = 1;
            }
            int pos = t + extra;

            char pc = (char) (p + kw);
            sb.append(pc);

            while (pw < len) {
                short g;
                int nextPos;
                if (zw != null) {
                    nextPos = pos - 1;
                    g = (byte) (zw[pos] + d);
                } else {
                    nextPos = pos - 1;
                    g = (short) (hw[pos] + d);
                }
                // pc is a char, so the addition wraps modulo 65536.
                pc += g ^ c;
                pos = nextPos;
                sb.append(pc);
                pw++;
                int ntm2 = sw + 123;
                lw = ntm2 % 128;
            }
        }
        return sb.toString();
    }

    /**
     * Static state read by sh: zw is used when non-null and hw otherwise, jw offsets table
     * lookups, and lw and sw are counters shared with onItemsLoaded.
     */
    private static byte[] zw = new byte[]{};
    private static int lw = 1;
    private static int kw = -777747324;
    private static int qw = 79;
    private static int sw = 0;
    private static short[] hw = null;
    private static int jw = 1360398889;
}
