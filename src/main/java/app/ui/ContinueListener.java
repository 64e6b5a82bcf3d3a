/*
 * Ignores the value it receives and asks the presenter given at construction to reload the map.
 */
package app.ui;

public final class ContinueListener implements ValueCallback3 {

    private BookingMapPresenter presenter;

    public ContinueListener(BookingMapPresenter bookingMapPresenter) {
        presenter = bookingMapPresenter;
    }

    @Override
    public final void onValue(Object obj) {
        presenter.reloadMap();
    }
}
