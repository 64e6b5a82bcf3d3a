package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FlowerSelectHandler extends Lambda implements Function1 {
    private FlowerSearchDialog dialog;

    @Override
    public final Object invoke(Object p1) {
        Message message = (Message) p1;
        if (message != null) {
            FlowerSearchDialog flowerSearchDialog = this.dialog;
            AuthViewModel viewModel = FlowerSearchDialog.getViewModel(flowerSearchDialog);
            char[] encoded = new char[0];
            Intrinsics.checkNotNullParameter(message, AuthViewModel.decodeChars(encoded, false, 7, 116, 3).intern());
            viewModel.selectedMessage.setValue(message);
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    FlowerSelectHandler(FlowerSearchDialog dialog) {
        super(1);
        this.dialog = dialog;
    }


}
