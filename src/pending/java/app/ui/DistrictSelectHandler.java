package app.ui;

final class DistrictSelectHandler extends LambdaBase implements Callback {
    private FlowerSearchDialog dialog;

    @Override
    public final Object invoke(Object p1) {
        District district = (District) p1;
        if (district != null) {
            FlowerSearchDialog flowerSearchDialog = this.dialog;
            AuthViewModel viewModel = FlowerSearchDialog.getViewModel(flowerSearchDialog);
            NullChecks.checkParameterNotNull(district, AuthViewModel.decodeString(127, null, null, new byte[0]).intern());
            viewModel.profileLiveData.e(district);
        }
        this.dialog.dismiss();
        return VoidResult.INSTANCE;
    }

    DistrictSelectHandler(FlowerSearchDialog dialog) {
        super(1);
        this.dialog = dialog;
    }


}
