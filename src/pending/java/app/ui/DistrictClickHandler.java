package app.ui;

import com.brarador.seslib.networks.entities.response.DistrictItem;

final class DistrictClickHandler extends LambdaBase implements Function1 {
    private DistrictBottomSheet sheet;

    @Override
    public final Object invoke(Object itemObj) {
        DistrictItem item = (DistrictItem) itemObj;
        SearchViewModel vm = DistrictBottomSheet.getViewModel(this.sheet);

        if (item == null) {
            Preconditions2.throwNpe();
        }

        String key = SearchViewModel.decryptString(12, 92, '\u83ad');
        Preconditions2.checkParameterIsNotNull(item, key.intern());
        SelectDistrictCoroutine coroutine = new SelectDistrictCoroutine(vm, item, null);
        SuspendFunction2 task = (SuspendFunction2) coroutine;
        ContentViewModel.load(vm, task, null);
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }

    DistrictClickHandler(DistrictBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }
}
