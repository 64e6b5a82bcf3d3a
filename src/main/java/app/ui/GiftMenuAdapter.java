/*
 * Shows a fixed list of seven gift category labels and keeps one of them selected. A tap stores
 * the new index and passes it to SendGiftActivity.setContentType when that activity is current. It
 * then rebinds every row so the selected state moves to the tapped label.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

public final class GiftMenuAdapter extends RecyclerView.Adapter {
    /**
     * The order of the adds in the constructor sets the index sent to setContentType: 0 is the all
     * label, 1 is birthday, and so on up to 6 for hongbao.
     */
    private final List<String> items = new ArrayList<>();
    /**
     * Starts at 0, so the all label is selected until the user taps another one.
     */
    private int selectedIndex;

    final class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public MenuViewHolder(View view) {
            super(view);
            this.label = (TextView) view;
            this.label.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    int adapterPosition = MenuViewHolder.this.getAdapterPosition();
                    if (adapterPosition >= 0) {
                        GiftMenuAdapter.this.selectedIndex = adapterPosition;
                        if (SessionManager.currentActivity instanceof SendGiftActivity) {
                            ((SendGiftActivity) SessionManager.currentActivity).setContentType(adapterPosition);
                        }
                        // A full rebind is used because both the old row and the new row change,
                        // and the old index is lost once selectedIndex is overwritten above.
                        GiftMenuAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public GiftMenuAdapter(Context context) {
        this.items.add(context.getString(R.string.all));
        this.items.add(context.getString(R.string.birthday));
        this.items.add(context.getString(R.string.married));
        this.items.add(context.getString(R.string.new_house));
        this.items.add(context.getString(R.string.first_month));
        this.items.add(context.getString(R.string.thanks));
        this.items.add(context.getString(R.string.hongbao));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MenuViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_menu_gift, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) viewHolder;
        menuViewHolder.label.setText(this.items.get(position));
        // setSelected drives the label's selected state, which state-list colors and drawables in
        // the layout can react to. Only the row whose position equals selectedIndex is marked
        // selected.
        menuViewHolder.label.setSelected(this.selectedIndex == position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
