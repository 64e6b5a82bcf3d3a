/*
 * Base for RecyclerView adapters that keep a list of items and send each row tap to an
 * AdapterBinder, along with this adapter and the tapped row's position. Subclasses still create
 * their own view holders. Items are supplied through setItems, and the count stays 0 until a list
 * is set.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K>  {
    AdapterBinder binder;
    BaseListAdapter self;
    protected Context context;
    protected List<T> items;

    public BaseListAdapter(Context c, AdapterBinder binder) {
        this.binder = binder;
        this.self = this;
        this.context = c;
        LayoutInflater.from(c);
    }

    /**
     * Subclasses that override this should call super, or their rows lose the tap routing; the
     * position is the one captured at bind time.
     */
    @Override
    public void onBindViewHolder(K holder, int position) {
        BaseListAdapter adapter = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.binder.bindAdapter(adapter.self, position);
            }
        });
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

}
