package app.ui;

final class FlowerSelectHandler extends LambdaBase implements Callback {
    private FlowerSearchDialog dialog;

    @Override
    public final Object invoke(Object p1) {
        Message message = (Message) p1;
        if (message != null) {
            FlowerSearchDialog flowerSearchDialog = this.dialog;
            AuthViewModel viewModel = FlowerSearchDialog.getViewModel(flowerSearchDialog);
            char[] encoded = new char[0];
            NullChecks.checkParameterNotNull(message, AuthViewModel.decodeChars(encoded, false, 7, 116, 3).intern());
            viewModel.sessionLiveData.e(message);
        }
        this.dialog.dismiss();
        return VoidResult.INSTANCE;
    }

    FlowerSelectHandler(FlowerSearchDialog dialog) {
        super(1);
        this.dialog = dialog;
    }


}
