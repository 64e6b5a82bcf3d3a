/*
 * Handles a tap on one category row by recording the clicked CategoryItem as the selected category
 * in the dialog's SearchViewModel and then closing that dialog.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.brarador.seslib.networks.entities.response.CategoryItem;

final class ItemClickHandler extends Lambda implements Function1 {
    private SelectFieldDialog dialog;

    @Override
    public final Object invoke(final Object o) {
        final CategoryItem categoryItem = (CategoryItem)o;
        // getViewModel throws while the dialog's model is still null, so a click only works after
        // onViewCreated has stored the model.
        final SearchViewModel viewModel = SelectFieldDialog.getViewModel(dialog);
        if (categoryItem == null) {
            Intrinsics.throwNpe();
        }
        final String decodeChars = SearchViewModel.decodeChars(new char[]{}, 3821);
        Intrinsics.checkNotNullParameter((Object)categoryItem, decodeChars.intern());
        // The selection is written before dismiss, so it is already recorded when the dialog goes
        // away.
        viewModel.selectedCategory.setValue(categoryItem);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    ItemClickHandler(final SelectFieldDialog dialog) {
        // Passing 1 to Lambda declares an arity of one, matching Function1's single argument.
        super(1);
        this.dialog = dialog;
    }
}
