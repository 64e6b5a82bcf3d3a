package app.ui;

/**
 * Listener that selects a price option when it differs from the current one.
 */
public final class StateChangeListener implements ValueListener {

    private BookTaxiFragment panel;


    public StateChangeListener(BookTaxiFragment panel) {
        this.panel = panel;
    }
    @Override
    public final void onResult(Object value) {
        BookTaxiFragment panel = this.panel;
        PriceOption newState = (PriceOption) value;
        if (panel.selectedPrice.order != newState.order) {
            panel.selectPrice(newState);
        }
    }
}
