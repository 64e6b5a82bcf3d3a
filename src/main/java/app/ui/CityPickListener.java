package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CityPickListener extends Lambda implements Function1 {
    private CityPickerDialog owner;

    @Override
    public final Object invoke(Object p1) {
        ShippingZone zone = (ShippingZone) p1;
        if (zone != null) {
            AuthViewModel viewModel = CityPickerDialog.getViewModel(owner);
            Intrinsics.checkParameterIsNotNull(zone,
                    AuthViewModel.decodeChars(new char[]{}, false, 4, 121, 3).intern());
            viewModel.selectedCity.setValue(zone);
        }
        owner.dismiss();
        return Unit.INSTANCE;
    }

    CityPickListener(CityPickerDialog owner) {
        super(1);
        this.owner = owner;
    }
}
