/*
 * Selection callback for a CityDialogFragment. A non-null ShippingZone is posted to the fragment's
 * AuthViewModel.selectedCity, and the dialog is then dismissed whether or not an item arrived.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CityPickListener2
extends Lambda
implements Function1 {
    private CityDialogFragment fragment;

    CityPickListener2(CityDialogFragment cityDialogFragment) {
        super(1);
        this.fragment = cityDialogFragment;
    }

    @Override
    public final Object invoke(Object object) {
        ShippingZone item = (ShippingZone)object;
        if (item != null) {
            AuthViewModel viewModel = CityDialogFragment.access$getViewModel$p(this.fragment);
            // The null-check message text comes from AuthViewModel.decodeChars.
            Intrinsics.checkNotNullParameter(item, AuthViewModel.decodeChars(new char[]{}, false, 4, 121, 3).intern());
            viewModel.selectedCity.setValue(item);
        }
        // Also runs for a null item, so closing without a choice still closes the dialog.
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
