/*
 * Backs a suggestion list by holding the full entity list plus a filtered view, and shows each
 * filtered entity as a title row whose description has the matched query text in bold, in the
 * primary color. SuggestionFilter works out the filtered list and the normalized query on the
 * Filter worker thread and writes both into this adapter's package-private fields. getView then
 * reads them, and matchMode picks both the filter rule and the highlight range.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionAdapter extends BaseAdapter implements Filterable {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Full source list; it is not changed here, and the filter reads it on every pass.
     */
    List<CommonEntity> entities;
    /**
     * Rows used by getCount, getItem and getView; it starts as a copy of entities, and the filter
     * later replaces it with its own result list.
     */
    List<CommonEntity> filtered;
    /**
     * Normalized text of the last non-empty constraint, set by the filter and used here only for
     * highlighting; it is null until the first such pass.
     */
    String query;

    /**
     * The value selects the match rule in SuggestionFilter (1, 2 or any other); 2 also widens the
     * highlight for a title match.
     */
    int matchMode;

    public SuggestionAdapter(Context context, List<CommonEntity> entities) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.entities = entities;
        this.filtered = new ArrayList<>(this.entities);
        this.matchMode = 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;

        final ViewHolder holder;
        final CommonEntity entc = filtered.get(position);
        // A row is inflated only when no recycled view is offered; a recycled view carries its
        // ViewHolder as its tag, so the view lookups are not repeated.
        if (v == null) {
            holder = new ViewHolder();
            v = inflater.inflate(R.layout.adapter_topup_filter, parent, false);
            holder.titleView = v.findViewById(com.facebook.core.R.id.title);
            holder.descriptView = v.findViewById(R.id.descript);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            holder.titleView.setText(entc.getTitle());
            // An empty description keeps index 0, so a title match highlights from its start
            int descriptIndex = 0;
            int titleIndex = -1;
            boolean matched = false;
            // The description is searched first, and the title only when the description has no
            // match, so a non-empty description that missed leaves descriptIndex at -1.
            if (!TextUtils.isEmpty(query)) {
                if (!TextUtils.isEmpty(entc.getDescript())) {
                    descriptIndex = entc.getDescript().indexOf(query);
                    matched = descriptIndex >= 0;
                }
                if (!matched && !TextUtils.isEmpty(entc.getTitle())) {
                    titleIndex = entc.getTitle().indexOf(query);
                    matched = titleIndex >= 0;
                }
            }
            if (matched) {
                // The span always goes on the description text, even when the match came from the
                // title, so title positions are applied to the description.
                Spannable newDetail = new SpannableString(entc.getDescript());

                int textStart = 0, textEnd = 0;
                // A single empty state set makes the primary color apply in every view state.
                ColorStateList textColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{
                        ContextCompat.getColor(context, R.color.colorPrimary)
                });


                TextAppearanceSpan span = new TextAppearanceSpan(null, Typeface.BOLD, -1, textColor, null);

                // Example: query "ab" found at description index 3 spans 3 to 5. For a title match
                // at index 2 with a 4-character query, mode 2 computes end 6 and textEnd 6 + 6/3 =
                // 8, while other modes give an empty span at 2.
                if (descriptIndex >= 0) {
                    textStart = descriptIndex;
                    textEnd = descriptIndex + query.length();
                } else if (matchMode == 2) {
                    textStart = titleIndex;
                    int end = titleIndex + query.length();
                    textEnd = end + end / 3;
                } else {
                    textStart = titleIndex;
                    textEnd = titleIndex;
                }

                // A range past the end of the description makes setSpan throw, and the catch below
                // then shows the plain description.
                newDetail.setSpan(span, textStart, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.descriptView.setText(newDetail);
            } else {
                holder.descriptView.setText(entc.getDescript());
            }
        } catch (Exception ex) {
            holder.descriptView.setText(entc.getDescript());
        }
        return v;
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new filter, and every such filter writes the same adapter fields.
        final Filter nameFilter = new SuggestionFilter(this);
        return nameFilter;
    }

    @Override
    public int getCount() {
        return filtered.size();
    }

    @Override
    public Object getItem(int position) {
        return filtered.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static final class ViewHolder {
        TextView titleView, descriptView;
    }
}
