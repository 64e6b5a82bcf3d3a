package app.ui;

final class SelectHandler extends LambdaBase implements Callback {
    private PriceFilterDialog owner;

    @Override
    public final Object invoke(Object arg0) {
        FilterItem it = (FilterItem) arg0;
        if (it != null) {
            MainViewModel viewModel = PriceFilterDialog.getViewModel(this.owner);
            NullChecks.checkParameterNotNull(it, MainViewModel.decodeString(127, null, null, new byte[]{}).intern());
            viewModel.tokenLiveData.update(it);
        }

        this.owner.dismiss();
        return UnitValue.INSTANCE;
    }

    SelectHandler(PriceFilterDialog owner) {
        super(1);
        this.owner = owner;
    }
}
