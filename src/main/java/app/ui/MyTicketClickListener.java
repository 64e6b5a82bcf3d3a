/*
 * Click handler that opens the my-ticket tab on the screen passed to its constructor, ignoring the
 * tapped view.
 */
package app.ui;

import android.view.View;

final class MyTicketClickListener implements View.OnClickListener {
    private ApiService2 screen;

    MyTicketClickListener(ApiService2 screen1) {
        screen = screen1;
    }

    @Override
    public final void onClick(View view) {
        screen.openTab(ApiService2.BookingTab.MY_TICKET);
    }
}
