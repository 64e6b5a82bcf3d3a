/*
 * Shows a list of CancelEntity title/value pairs as RecyclerView rows, each inflated from the fee
 * layout. A row whose title equals the R.string.vxr_title_tienhoan text gets its value drawn bold
 * in the app's default color.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.CancelEntity;

import java.util.ArrayList;

public final class FeeAdapter extends RecyclerView.Adapter {
    /**
     * Holds the most recently inflated row, and onBindViewHolder uses it only to reach resources
     * and a context.
     */
    private View itemView;
    private ArrayList<CancelEntity> cancelEntities;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeeViewHolder holder2 = (FeeViewHolder) holder;
        if (cancelEntities != null && this.cancelEntities.size() > 0) {
            CancelEntity bean = this.cancelEntities.get(position);
            holder2.titleView.setText(bean.getTitle());
            holder2.valueView.setText(bean.getValue());

            // The title must not be null, because equals is called on it.
            if (bean.getTitle().equals(this.itemView.getResources().getString(R.string.vxr_title_tienhoan))) {
                holder2.valueView.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.vxr_color_default_app));
                holder2.valueView.setTypeface(null, Typeface.BOLD);
            }
        }
    }

    public FeeAdapter(ArrayList<CancelEntity> cancelEntities) {
        this.cancelEntities = cancelEntities;
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked for a position.
        return cancelEntities != null ? cancelEntities.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        this.itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vxr_item_fee_cancel,
                parent, false);

        return new FeeViewHolder(itemView);
    }

    public final class FeeViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView valueView;

        public FeeViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_fee_title);
            this.valueView = (TextView) itemView.findViewById(R.id.tv_fee_value);
        }
    }
}
