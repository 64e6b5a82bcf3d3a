package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.util.List;

public final class IconListAdapter extends RecyclerView.Adapter<IconListAdapter.IconItemViewHolder> {
    ItemClickListener listener;
    private Context context;
    List<BottomItems.SelectionListener> items;

    public interface ItemClickListener {
        void onItemClick(int i);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    IconListAdapter(Context context, List<BottomItems.SelectionListener> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public final IconItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new IconItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bh_bottom_item, viewGroup, false), this.listener);
    }

    @Override
    public final void onBindViewHolder(IconItemViewHolder iconItemViewHolder, int i) {
        IconItemViewHolder iconItemViewHolder2 = iconItemViewHolder;
        iconItemViewHolder2.titleView.setText(this.items.get(i).getTitle());
        Picasso.with(this.context).load(this.items.get(i).getIcon()).centerCrop().into(iconItemViewHolder2.iconView);
    }

    public static final class IconItemViewHolder extends RecyclerView.ViewHolder {
        private ItemClickListener listener;
        private ImageView iconView;
        private TextView titleView;

        public IconItemViewHolder(View view, ItemClickListener itemClickListener) {
            super(view);
            this.listener = itemClickListener;
            this.titleView = (TextView) view.findViewById(R.id.tvTitle);
            this.iconView = (ImageView) view.findViewById(R.id.ivIcon);
            final IconItemViewHolder iconItemViewHolder = this;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    if (iconItemViewHolder.listener != null) {
                        int adapterPosition = iconItemViewHolder.getAdapterPosition();
                        if (adapterPosition != -1) {
                            iconItemViewHolder.listener.onItemClick(adapterPosition);
                        }
                    }
                }
            });
        }
    }
}
