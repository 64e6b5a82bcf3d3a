/*
 * RecyclerView adapter that shows each CommonEntity of a list as one row of two text views, with
 * the entity's title as the label and its descript as the value. Rows are inflated from
 * item_common_info using the stored context. Each holder looks up both views once, so binding only
 * sets text.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.util.List;

/** Rows of title and value: the fields read from an identity paper, as EkycResultActivity lists them. */
public final class CommonInfoAdapter extends RecyclerView.Adapter<CommonInfoAdapter.InfoHolder> {
    private final Context context;
    /**
     * The list is kept as given, not copied. The row count follows its size, so changes made
     * elsewhere must be followed by a notify call on the adapter.
     */
    private final List<CommonEntity> items;

    public CommonInfoAdapter(Context context, List<CommonEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public InfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        return new InfoHolder(LayoutInflater.from(context).inflate(R.layout.item_common_info, parent, false));
    }

    @Override
    public void onBindViewHolder(InfoHolder holder, int position) {
        CommonEntity item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.value.setText(item.getDescript());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the tvTitle and tvValue views so that a bind does not search the layout again.
     */
    static final class InfoHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView value;

        InfoHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitle);
            value = view.findViewById(R.id.tvValue);
        }
    }
}
