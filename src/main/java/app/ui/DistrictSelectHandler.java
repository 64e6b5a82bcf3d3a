package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DistrictSelectHandler extends Lambda implements Function1 {
    private FlowerSearchDialog dialog;

    @Override
    public final Object invoke(Object p1) {
        District district = (District) p1;
        if (district != null) {
            FlowerSearchDialog flowerSearchDialog = this.dialog;
            AuthViewModel viewModel = FlowerSearchDialog.getViewModel(flowerSearchDialog);
            Intrinsics.checkNotNullParameter(district, AuthViewModel.decodeBytes(127, null, null, new byte[0]).intern());
            viewModel.selectedDistrict.setValue(district);
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    DistrictSelectHandler(FlowerSearchDialog dialog) {
        super(1);
        this.dialog = dialog;
    }


}
