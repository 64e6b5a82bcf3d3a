package app.ui;

import android.view.View;

public final class NoteOptionClickListener implements View.OnClickListener {

    private AddressBookAdapter.AddressViewHolder holder;

    @Override
    public final void onClick(View view) {
        AddressBookAdapter.AddressViewHolder addressViewHolder = holder;
        int adapterPosition = addressViewHolder.getAdapterPosition();

        if (!(addressViewHolder.adapter.clickCallback == null || adapterPosition < 0)) {
            addressViewHolder.adapter.clickCallback.onValue((Place2) addressViewHolder.adapter.addresses.get(adapterPosition));
        }
    }

    public NoteOptionClickListener(AddressBookAdapter.AddressViewHolder addressViewHolder) {
        this.holder = addressViewHolder;
    }
}
