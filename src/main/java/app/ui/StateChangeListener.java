package app.ui;

/**
 * Listener that selects a price option when it differs from the current one.
 */
public final class StateChangeListener implements ValueCallback3 {

    private BookTaxiFragment panel;


    public StateChangeListener(BookTaxiFragment panel) {
        this.panel = panel;
    }
    @Override
    public final void onValue(Object value) {
        BookTaxiFragment panel = this.panel;
        PriceOption newState = (PriceOption) value;
        if (panel.selectedPrice.order != newState.order) {
            panel.selectPrice(newState);
        }
    }
}
