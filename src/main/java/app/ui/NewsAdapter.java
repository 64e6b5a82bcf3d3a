/*
 * RecyclerView adapter that inflates market_news_item rows and fills each with a news item's title
 * and date. Every row shows the same source string passed to the constructor. The list reference
 * is stored as given and read on every call, so a caller that changes it must notify the adapter.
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

/**
 * News rows of a stock: title, date and the news source.
 */
public final class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.RowHolder> {
    private final Context context;
    private final List<NewsItem> items;
    private final String source;

    public NewsAdapter(Context context, List<NewsItem> items, String source) {
        this.context = context;
        this.items = items;
        this.source = source;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // only so the XML layout params apply.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.market_news_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        NewsItem item = items.get(position);
        holder.titleText.setText(item.title);
        holder.dateText.setText(item.dtNews);
        holder.sourceText.setText(source);
    }

    /**
     * Looks up the three TextViews once per inflated row, so binding only sets text.
     */
    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView dateText;
        final TextView sourceText;

        RowHolder(View rowView) {
            super(rowView);
            titleText = (TextView) rowView.findViewById(R.id.tvTitle);
            dateText = (TextView) rowView.findViewById(R.id.tvDate);
            sourceText = (TextView) rowView.findViewById(R.id.tvSource);
        }
    }
}
