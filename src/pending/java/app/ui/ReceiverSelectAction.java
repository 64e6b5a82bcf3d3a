package app.ui;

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
            Preconditions2.checkNotNullParameter(callInfo,
                    AuthViewModel.decodeString(new char[]{}, false, 16, 112, 4).intern());
            viewModel.notificationLiveData.e(callInfo);
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
