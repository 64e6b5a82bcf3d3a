package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RecipientPickListener extends Lambda implements Function1 {
    private CityPickerDialog owner;
    private String currentId;

    @Override
    public final Object invoke(Object p1) {
        CallInfo info = (CallInfo) p1;
        if (!StringUtils.areEqual(currentId, info != null ? info.id : null) && info != null) {
            AuthViewModel viewModel = CityPickerDialog.getViewModel(owner);
            Intrinsics.checkParameterIsNotNull(info,
                    AuthViewModel.decodeChars(new char[]{}, false, 16, 112, 4).intern());
            viewModel.notificationLiveData.setValue(info);
        }
        owner.dismiss();
        return Unit.INSTANCE;
    }

    RecipientPickListener(CityPickerDialog owner, String currentId) {
        super(1);
        this.owner = owner;
        this.currentId = currentId;
    }
}
