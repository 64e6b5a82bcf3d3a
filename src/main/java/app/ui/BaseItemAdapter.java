/*
 * Base RecyclerView adapter that holds a plain item list and one click callback. Subclasses create
 * and fill their own view holders, while this class counts the items and wires each row's click to
 * the callback with the bound position. setItems only swaps the list and does not notify the view.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseItemAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {
    protected List<T> items;

    AdapterItemCallback clickHandler;

    BaseItemAdapter self;

    public BaseItemAdapter(Context context, AdapterItemCallback clickHandler) {
        this.clickHandler = clickHandler;
        this.self = this;
        LayoutInflater inflater = LayoutInflater.from(context);
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(K holder, final int position) {
        BaseItemAdapter adapter = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is reported, not the holder's current adapter
                // position.
                adapter.clickHandler.onItemClick(adapter.self, position);
            }
        });
    }

}
