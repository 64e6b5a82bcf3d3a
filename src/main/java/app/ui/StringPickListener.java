package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringPickListener extends Lambda implements Function1 {
    private CityPickerDialog owner;

    @Override
    public final Object invoke(Object p1) {
        String value = (String) p1;
        if (value != null) {
            AuthViewModel viewModel = CityPickerDialog.getViewModel(owner);
            Intrinsics.checkParameterIsNotNull(value,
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
