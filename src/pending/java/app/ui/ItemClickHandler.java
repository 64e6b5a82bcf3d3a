package app.ui;

import com.brarador.seslib.networks.entities.response.CategoryItem;

final class ItemClickHandler extends LambdaBase implements Function1 {
    private SelectFieldDialog dialog;

    @Override
    public final Object invoke(final Object o) {
        final CategoryItem categoryItem = (CategoryItem)o;
        final SearchViewModel viewModel = SelectFieldDialog.getViewModel(dialog);
        if (categoryItem == null) {
            Preconditions2.failNull();
        }
        final String decodeChars = SearchViewModel.decodeChars(new char[]{}, 3821);
        Preconditions2.checkParameter((Object)categoryItem, decodeChars.intern());
        viewModel.selectedCategory.b(categoryItem);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    ItemClickHandler(final SelectFieldDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
