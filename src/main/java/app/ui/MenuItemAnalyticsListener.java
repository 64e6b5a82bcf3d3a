/*
 * Grid item click listener that first passes the tapped MenuBankEntity to
 * HomeActivity.onMenuItemSelected. It then logs a Firebase Analytics event whose name is a prefix
 * from sh followed by the item's id. The event parameters are the bundle held by the ParamBuilder
 * singleton. The clicked index is used directly on menuItems, so the list must be in the same
 * order as the adapter's items.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brarador.agribank3g.entity.MenuBankEntity;

import java.util.ArrayList;

final class MenuItemAnalyticsListener implements AdapterView.OnItemClickListener {
    private static int nu = 1;
    private static long xu = -6085229907896738494L;
    private static int lu = 0;
    private HomeActivity home;
    private ArrayList menuItems;

    MenuItemAnalyticsListener(HomeActivity a, ArrayList b) {
        home = a;
        menuItems = b;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Selection runs before logging, so a logging failure cannot stop navigation to the chosen
        // item.
        HomeActivity.onMenuItemSelected(home, (MenuBankEntity) menuItems.get(i));
        ParamBuilder c = ParamBuilder.getInstance();
        String l = sh(new char[]{}, 22433).intern() + ((MenuBankEntity) menuItems.get(i)).getId();
        try {
            // FirebaseAnalytics is obtained from SessionManager.currentActivity, not from home, so
            // that static field must be set before any click.
            FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
            Bundle bundle = c.bundle;
            logger.logEvent(l, bundle);
        } catch (Exception e) {
            return;
        }
        int ntm = nu + 87;
        lu = ntm % 128;
        boolean itsNor = (ntm % 2 == 0 ? false : true);
    }

    /**
     * Produces one char per element of c: each value is XORed with i * k and then with xu, and the
     * low 16 bits are kept.
     */
    private static String sh(char[] c, int k) {
        try {
            int ntm = nu + 79;
            lu = ntm % 128;
            boolean itsNor = (ntm % 2 == 0 ? false : true);
            char[] nc = new char[c.length - 0];
            int i = 0;
            while ((i < c.length ? 37 : 80) == 37) {
                int ntm4 = lu + 77;
                nu = ntm4 % 128;
                itsNor = (ntm4 % 2 == 0 ? false : true);
                long t = c[i] ^ (i * k);
                int ntm2 = nu + 67;
                lu = ntm2 % 128;
                itsNor = (ntm2 % 2 == 0 ? false : true);
                long l = t ^ xu;
                int ii = (int) (l);
                nc[i] = (char) (ii << 0);
                i += 1;
            }
            return new String(nc);
        } catch (Exception e) {
            throw e;
        }
    }
}
