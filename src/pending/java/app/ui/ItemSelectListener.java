package app.ui;

final class ItemSelectListener implements IconListAdapter.ItemClickListener {
    private SearchBottomSheet owner;

    ItemSelectListener(SearchBottomSheet searchBottomSheet) {
        this.owner = searchBottomSheet;
    }

    @Override
    public final void onItemClick(int i) {
        Constants2 bus = Constants2.getInstance();
        owner.allItems.get(i);
        bus.post(new BottomSheetEvents.ItemSelected());
        owner.dismiss();
    }
}
