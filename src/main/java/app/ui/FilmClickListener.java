/*
 * Click handler that switches its construction-time screen to the film tab, whatever view was
 * tapped.
 */
package app.ui;

import android.view.View;

final class FilmClickListener implements View.OnClickListener {
    private ApiService2 screen;

    FilmClickListener(ApiService2 screen1) {
        screen = screen1;
    }

    @Override
    public final void onClick(View view) {
        screen.openTab(ApiService2.BookingTab.FILM);
    }
}
