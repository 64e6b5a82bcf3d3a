/*
 * Click handler that switches the screen it was built with to the cinema tab.
 */
package app.ui;

import android.view.View;

final class CinemaClickListener implements View.OnClickListener {
    private ApiService2 screen;

    CinemaClickListener(ApiService2 screen1) {
        screen = screen1;
    }

    @Override
    public final void onClick(View view) {
        screen.openTab(ApiService2.BookingTab.CINEMA);
    }
}
