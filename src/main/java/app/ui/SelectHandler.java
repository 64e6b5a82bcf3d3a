/*
 * Handles a pick in the filter list. A non-null CodeText is published through the view model's
 * priceSelected value, and the dialog is dismissed whether or not an item arrived.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectHandler extends Lambda implements Function1 {
    private PriceFilterDialog owner;

    @Override
    public final Object invoke(Object arg0) {
        CodeText it = (CodeText) arg0;
        if (it != null) {
            // getViewModel throws if onViewCreated has not yet assigned the view model.
            AuthViewModel viewModel = PriceFilterDialog.getViewModel(this.owner);
            Intrinsics.checkNotNullParameter(it, AuthViewModel.decodeBytes(127, null, null, new byte[]{}).intern());
            viewModel.priceSelected.setValue(it);
        }

        this.owner.dismiss();
        return Unit.INSTANCE;
    }

    SelectHandler(PriceFilterDialog owner) {
        super(1);
        this.owner = owner;
    }
}
