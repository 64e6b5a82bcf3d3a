package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReceiverSelectAction extends Lambda implements Function1 {

    private ReceiverNameDialog dialog;

    ReceiverSelectAction(ReceiverNameDialog receiverNameDialog) {
        super(1);
        dialog = receiverNameDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        CallInfo callInfo = (CallInfo) obj;
        if (!StringUtils.areEqual(ReceiverNameDialog.getReceiverName(dialog), callInfo != null ? callInfo.id : null) && callInfo != null) {
            AuthViewModel viewModel = ReceiverNameDialog.getViewModel(dialog);
            Intrinsics.checkNotNullParameter(callInfo,
                    AuthViewModel.decodeChars(new char[]{}, false, 16, 112, 4).intern());
            viewModel.notificationLiveData.setValue(callInfo);
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
