/*
 * One-argument function that the list adapter calls with the picked item. A non-null Message is
 * stored in the view model's selectedMessage; the dialog is then dismissed in either case,
 * returning Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hands a picked message to the view model and dismisses the dialog.
 */
final class MessageSelectHandler extends Lambda implements Function1 {
    private MessageDialog3 fragment;

    @Override
    public final Object invoke(Object obj) {
        Message message = (Message) obj;
        // A null argument skips the view model, so the dialog still closes but no selection is
        // published.
        if (message != null) {
            AuthViewModel viewModel = MessageDialog3.getViewModel(this.fragment);
            Intrinsics.checkNotNullParameter(message, AuthViewModel.decodeChars(new char[]{}, false, 7, 116, 3).intern());
            // Observers of selectedMessage on the activity-wide model receive the pick.
            viewModel.selectedMessage.setValue(message);
        }
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }

    MessageSelectHandler(MessageDialog3 messageDialog3) {
        super(1);
        this.fragment = messageDialog3;
    }
}
