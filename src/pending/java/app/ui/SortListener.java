package app.ui;

final class SortListener implements SortByAdapter.OnSortSelectedListener {
    private HotelSortDialog dialog;

    SortListener(HotelSortDialog hotelSortDialog) {
        this.dialog = hotelSortDialog;
    }

    @Override
    public final void onSortChanged() {
        HotelSortDialog hotelSortDialog = this.dialog;
        HotelSortDialog.assignSelectedItem(hotelSortDialog, HotelSortDialog.accessAdapter(hotelSortDialog).selected);
        this.dialog.dismiss();
        if (HotelSortDialog.accessSelectedItem(this.dialog) != null) {
            Constants2.getInstance().post(new KeyValueRequest.KeyValuePair(HotelSortDialog.accessSelectedItem(this.dialog).label, HotelSortDialog.accessSelectedItem(this.dialog).key));
        }
    }
}
