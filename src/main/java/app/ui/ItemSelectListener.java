package app.ui;

final class ItemSelectListener implements IconListAdapter.ItemClickListener {
    private SearchBottomSheet owner;

    ItemSelectListener(SearchBottomSheet searchBottomSheet) {
        this.owner = searchBottomSheet;
    }

    @Override
    public final void onItemClick(int i) {
        AppConstants2 bus = AppConstants2.getInstance();
        owner.allItems.get(i);
        bus.post(new BottomSheetEvents.ItemSelected());
        owner.dismiss();
    }
}
