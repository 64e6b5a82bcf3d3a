/*
 * Handles a tap on a district row. It gets the sheet's view model, starts a
 * SelectDistrictCoroutine with the chosen item through ContentViewModel.load, dismisses the sheet
 * and returns Unit. The handler is passed to the adapter as a one-argument function.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.brarador.seslib.networks.entities.response.DistrictItem;

final class DistrictClickHandler extends Lambda implements Function1 {
    private DistrictBottomSheet sheet;

    @Override
    public final Object invoke(Object itemObj) {
        DistrictItem item = (DistrictItem) itemObj;
        SearchViewModel vm = DistrictBottomSheet.getViewModel(this.sheet);

        // A null item raises NullPointerException before the coroutine is built.
        if (item == null) {
            Intrinsics.throwNpe();
        }

        String key = SearchViewModel.decryptString(12, 92, '\u83ad');
        Intrinsics.checkParameterIsNotNull(item, key.intern());
        SelectDistrictCoroutine coroutine = new SelectDistrictCoroutine(vm, item, null);
        Function2 task = (Function2) coroutine;
        ContentViewModel.load(vm, task, null);
        // The dialog is dismissed only after the load call has been made with the view model.
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }

    DistrictClickHandler(DistrictBottomSheet sheet) {
        // Arity 1 matches the Function1 interface that the adapter invokes.
        super(1);
        this.sheet = sheet;
    }
}
