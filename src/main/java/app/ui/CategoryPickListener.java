package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryPickListener extends Lambda implements Function1 {
    private CityPickerDialog owner;

    @Override
    public final Object invoke(Object p1) {
        Category2 category = (Category2) p1;
        if (category != null) {
            AuthViewModel viewModel = CityPickerDialog.getViewModel(owner);
            Intrinsics.checkParameterIsNotNull(category,
                    AuthViewModel.decodeBytes(127, null, null, new byte[]{}).intern());
            viewModel.categorySelected.setValue(category);
        }
        owner.dismiss();
        return Unit.INSTANCE;
    }

    CategoryPickListener(CityPickerDialog owner) {
        super(1);
        this.owner = owner;
    }
}
