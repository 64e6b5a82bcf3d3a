package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

// The transfer amount's watcher: the amount in words under the field (the first commit names it AmountTextWatcher,
// a name SendGiftActivity's watcher holds); it keeps the words formatter through InternalTransferActivity's accessors.
final class TransferAmountWatcher extends DigitsTextWatcher {
    private final InternalTransferActivity activity;

    TransferAmountWatcher(InternalTransferActivity activity, EditText anchor) {
        super(anchor);
        this.activity = activity;
    }

    @Override
    public final void applyText(String text) {
        super.applyText(text);
        if (TextUtils.isEmpty(text)) {
            activity.amountTranslater.setVisibility(View.GONE);
            return;
        }
        activity.amountTranslater.setVisibility(View.VISIBLE);
        if (InternalTransferActivity.getPresenter(activity) == null)
            InternalTransferActivity.setPresenter(activity, AppUtils.isLoggedIn() ? new NumberWordsFormatter(activity.getResources()) : FormatterFactory.create());
        activity.amountTranslater.setText(InternalTransferActivity.getPresenter(activity).resolve(ScreenUtils.toPlainNumber(text)));
    }
}
