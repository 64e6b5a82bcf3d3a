package app.ui;

final class StringPickListener extends Lambda implements Function1 {
    private CityPickerDialog owner;

    @Override
    public final Object invoke(Object p1) {
        String value = (String) p1;
        if (value != null) {
            AuthViewModel viewModel = CityPickerDialog.getViewModel(owner);
            Preconditions2.checkParameterIsNotNull(value,
                    AuthViewModel.decodeChars(new char[]{}, true, 4, 118, 3).intern());
            viewModel.tokenStringLiveData.setValue(value);
        }
        owner.dismiss();
        return Unit.INSTANCE;
    }

    StringPickListener(CityPickerDialog owner) {
        super(1);
        this.owner = owner;
    }
}
