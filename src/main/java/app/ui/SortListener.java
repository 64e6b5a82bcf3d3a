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
            AppConstants2.getInstance().post(new KeyValueRequest.KeyValuePair(HotelSortDialog.accessSelectedItem(this.dialog).name, HotelSortDialog.accessSelectedItem(this.dialog).code));
        }
    }
}
