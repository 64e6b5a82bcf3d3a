/*
 * Runnable that, when run, moves focus to the search input field that HotelNavigator exposes
 * through getSearchInput.
 */
package app.ui;

/**
 *   Requests focus for the search input.
 */
final class FocusRunnable implements Runnable {
    private HotelNavigator activity;

    FocusRunnable(HotelNavigator navigator) {
        this.activity = navigator;
    }

    @Override
    public final void run() {
        HotelNavigator.getSearchInput(this.activity).requestFocus();
    }
}
