package app.ui;

public final class CallbackAdapter2 implements ItemCallback {
    private MultiBillingChargeActivity.TvChargeView showToast;

    public CallbackAdapter2(MultiBillingChargeActivity.TvChargeView tvChargeView) {
        this.showToast = tvChargeView;
    }

    @Override
    public final void accept(int i, Object obj) {
        MultiBillingChargeActivity.TvChargeView.selectEntity(this.showToast, obj);
    }
}
