/*
 * Shows a list of Bank entries as clickable logo icons in a RecyclerView and keeps track of one
 * selected position. Tapping an icon passes that bank to the ObjectIntAction callback with the
 * code 11, records the tapped position and refreshes the row that was selected before. selectBank
 * does the same from code, without the callback. onBindViewHolder loads each logo by bank code
 * through AppUtils and marks an icon selected only when its position equals selectedPosition.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.agribank3g.entity.business.Bank;

import java.util.List;

public final class BankListAdapter extends RecyclerView.Adapter {
    private final List<Bank> banks;
    private final ObjectIntAction callback;
    /**
     * -1 means no bank is selected, and selectBank returns it unchanged when the given bank is not
     * in the list.
     */
    private int selectedPosition = -1;

    final class BankViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        BankListAdapter getBankListAdapter() {
            return BankListAdapter.this;
        }

        public BankViewHolder(View view) {
            super(view);
            final BankViewHolder holder = this;
            this.icon = (ImageView)view;
            this.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // getAdapterPosition gives RecyclerView.NO_POSITION (-1) for a holder that is
                    // not bound. In that case the callback is skipped and the selection is not
                    // moved.
                    int adapterPosition = holder.getAdapterPosition();
                    int previousSelectedPosition = holder.getBankListAdapter().selectedPosition;
                    if (adapterPosition >= 0) {
                        ObjectIntAction listener = BankListAdapter.this.callback;
                        List<Bank> banks = BankListAdapter.this.banks;
                        try {
                            // Any exception from the callback is swallowed, so the selection still
                            // moves to the tapped position.
                            listener.apply((Bank) banks.get(adapterPosition), 11);
                        } catch (Exception e) {
                        }
                        holder.getBankListAdapter().selectedPosition = adapterPosition;
                    }
                    if (previousSelectedPosition >= 0) {
                        // The old row is rebound so it loses its selected look, while the tapped
                        // icon is marked directly instead of through a rebind.
                        holder.getBankListAdapter().notifyItemChanged(previousSelectedPosition);
                    }
                    holder.icon.setSelected(true);
                }
            });
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankViewHolder holderBank = (BankViewHolder) holder;
        AppUtils appUtils = AppUtils.getInstance();
        Context context = holderBank.icon.getContext();
        String bankCode = this.banks.get(position).getBankCode();
        this.banks.get(position).getBankName();
        // The logo is chosen by bank code only, and the bank name fetched just above is not used.
        Bitmap logo = appUtils.loadBankLogo(context, bankCode);
        holderBank.icon.setImageBitmap(logo);
        holderBank.icon.setSelected(this.selectedPosition == position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The second argument is the view type, and it is ignored because every row uses the same
        // icon layout.
        return new BankViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.brarador.Agribank3g.R.layout.adapter_icon_bank, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.banks.size();
    }

    public final int selectBank(Bank bankEntity) {
        int previousSelectedPosition = this.selectedPosition;
        for (int i = 0; i < this.banks.size(); i++) {
            // Banks are matched by reference (==), so an equal but distinct Bank object is not
            // found. Example: passing a copy of banks.get(2) leaves selectedPosition as it was.
            if (bankEntity == this.banks.get(i)) {
                this.selectedPosition = i;
                notifyItemChanged(i);
                break;
            }
        }
        // The old row is refreshed even when no match was found, and in that case the notify only
        // rebinds the same row.
        if (previousSelectedPosition >= 0) {
            notifyItemChanged(previousSelectedPosition);
        }
        return this.selectedPosition;
    }

    /**
     * The list is kept as given. Changes made to it later show in getItemCount, but RecyclerView
     * is not notified of them.
     */
    public BankListAdapter(ObjectIntAction listener, List<Bank> list) {
        this.banks = list;
        this.callback = listener;
    }
}
