package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PricePickListener extends Lambda implements Function1 {
    private CityPickerDialog owner;

    @Override
    public final Object invoke(Object p1) {
        CodeText price = (CodeText) p1;
        if (price != null) {
            AuthViewModel viewModel = CityPickerDialog.getViewModel(owner);
            Intrinsics.checkParameterIsNotNull(price,
                    AuthViewModel.decodeBytes(127, null, null, new byte[]{}).intern());
            viewModel.priceSelected.setValue(price);
        }
        owner.dismiss();
        return Unit.INSTANCE;
    }

    PricePickListener(CityPickerDialog owner) {
        super(1);
        this.owner = owner;
    }
}
