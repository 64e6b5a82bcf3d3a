/*
 * Activity with three tab buttons that swap the fragment in vxpContainer: a film list, cinemas, or
 * the user's tickets. It opens on the film tab. Its static helpers return what DialogActivity's
 * getInstance gives, either as an Activity or as that object's application context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brarador.Agribank3g.R;

/**
 * The movie ticket host (started by ScreenNavigator with request code 1001): films, cinemas and
 * my tickets as three tabs.
 */
public class ApiService2 extends DialogActivity {

    public enum BookingTab {
        FILM,
        CINEMA,
        MY_TICKET
    }

    public static Activity getActivity() {
        return getInstance();
    }

    public static Context getAppContext() {
        return getInstance().getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vxp_activity_main);
        findViewById(R.id.vxpTabFilm).setOnClickListener(new FilmClickListener(this));
        findViewById(R.id.vxpTabCinema).setOnClickListener(new CinemaClickListener(this));
        findViewById(R.id.vxpTabMyTicket).setOnClickListener(new MyTicketClickListener(this));
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // that was shown, and replacing it here would throw that state away.
        if (savedInstanceState == null) {
            openTab(BookingTab.FILM);
        }
    }

    public void openTab(BookingTab tab) {
        Fragment fragment;
        switch (tab) {
            case CINEMA:
                fragment = new CinemaFragment();
                break;
            case MY_TICKET:
                fragment = new MyTicketFragment();
                break;
            // FILM lands here. It takes its fragment from FilmListFragment.getInstance, while the
            // other two tabs construct a new fragment on every tap.
            default:
                fragment = FilmListFragment.getInstance();
                break;
        }
        // replace removes whatever fragment the container held. commit is applied asynchronously,
        // not before openTab returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.vxpContainer, fragment).commit();
    }
}
