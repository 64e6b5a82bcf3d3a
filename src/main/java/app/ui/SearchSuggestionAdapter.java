/*
 * Shows TextValue suggestions as one-line rows of their value text and reports a tapped suggestion
 * to the listener. The items list is public; when it changes, the holder of this adapter has to
 * make the notify calls, since this class makes none itself.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.List;

public final class SearchSuggestionAdapter extends RecyclerView.Adapter {

    public List<TextValue> items;

    private Context context;

    OnSuggestionClickListener listener;

    public SearchSuggestionAdapter(Context context, List<TextValue> items, OnSuggestionClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuggestionViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_search_goiy, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) holder;
        final TextValue info = items.get(position);
        // A final copy of the position for the anonymous listener; the item is fetched again when
        // the click happens.
        final int p = position;


        suggestionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(items.get(p));
            }
        });

        // Only the value field is shown.
        suggestionViewHolder.textView.setText(info.value);
    }

    final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        SuggestionViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tvContent);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives the TextValue of the tapped row.
     */
    public interface OnSuggestionClickListener {
        void onItemSelected(TextValue info);
    }
}
