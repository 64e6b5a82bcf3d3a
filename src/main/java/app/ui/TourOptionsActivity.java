/*
 * Activity that hosts the tour-option fragments in the realtabcontent container, starting with
 * SelectPackageFragment. Each fragment shown through showFragment goes on the back stack. Pressing
 * back on the last entry closes the activity instead of leaving the container empty.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class TourOptionsActivity extends BaseActivity5 {
    public final void showFragment(Fragment fragment, boolean useAnimation) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (useAnimation) {
            fragmentTransaction.setCustomAnimations(com.brarador.Agribank3g.R.anim.back_slide_in_right, com.brarador.Agribank3g.R.anim.back_slide_out_left,
                    com.brarador.Agribank3g.R.anim.back_slide_in_left, com.brarador.Agribank3g.R.anim.back_slide_out_right);
        }
        // The class name serves as the fragment tag, so the fragment can later be looked up by its
        // class name.
        fragmentTransaction.replace(com.brarador.Agribank3g.R.id.realtabcontent, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        // Runs the commit right away, so the fragment is attached by the time this method returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onBackPressed() {
        // A count of 1 means only the first fragment is left.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.brarador.Agribank3g.R.layout.bh_activity_book_suggest_tour);
        ((TextView) findViewById(com.brarador.Agribank3g.R.id.tvHeaderTitle)).setText(com.brarador.Agribank3g.R.string.bh_tuy_chon_don_hang);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and up, the status-bar placeholder gets full width and the height from
            // DeviceUtils3.getSystemDimension.
            findViewById(com.brarador.Agribank3g.R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(-1, DeviceUtils3.getSystemDimension(this)));
        }
        initHeader();
        showFragment(SelectPackageFragment.newInstance(this), false);
    }
}
