/*
 * Root screen for the user's tickets. Creating its view stores this fragment in a static field, so
 * callbacks and child fragments can reach it. It also sizes a status-bar spacer on API 21 and up
 * and puts a MyTicketListFragment into root_container through the child fragment manager. Loading
 * flags and the fetched response are public fields written by the request callback.
 * hasNestedBackStack reports whether a child screen sits above the list.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.MyTicketRespon;


public class MyTicketFragment extends BackButtonFragment {
    /**
     * Assigned in onCreateView, so getInstance returns null until the first view exists, and
     * afterwards returns the most recently created instance.
     */
    private static MyTicketFragment instance;
    public boolean isLoaded = false;
    public boolean isLoading = false;
    MyTicketListFragment listFragment;
    public LinearLayout loadingView;
    public MyTicketRespon myTicketResponse;
    public FrameLayout rootContainer;

    public static MyTicketFragment getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.vxp_fragment_my_ticket_root, container, false);
        instance = this;
        bindBackButton();
        if (Build.VERSION.SDK_INT >= 21) {
            // -1 is MATCH_PARENT for the width; the height equals the status bar height, so the
            // screen's content starts below the bar.
            this.rootView.findViewById(R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(-1, DeviceUtils2.getStatusBarHeight(getContext())));
        }
        this.rootContainer = (FrameLayout) this.rootView.findViewById(R.id.root_container);
        this.loadingView = (LinearLayout) this.rootView.findViewById(R.id.llLoading);
        this.listFragment = new MyTicketListFragment();
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.root_container, this.listFragment);
        // The list itself goes on the child back stack, so a count of one means only the list is
        // showing.
        transaction.addToBackStack(null);
        transaction.commit();
        return this.rootView;
    }

    public final boolean hasNestedBackStack() {
        try {
            int backStackSize = getChildFragmentManager().getBackStackEntryCount();
            // Example: the list plus one detail screen gives 2, which returns true. Any exception
            // from the fragment manager counts as no nested stack.
            if (backStackSize > 1) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
