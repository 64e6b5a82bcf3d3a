package app.ui;

public final class CallbackAdapter implements ItemCallback {
    private TvChargeScreen.TvChargeView callback;

    public CallbackAdapter(TvChargeScreen.TvChargeView callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(int position, Object item) {
        TvChargeScreen.TvChargeView.bindDescript(this.callback, item);
    }
}
