/*
 * Filters the activity's entity list by a search keyword. Android's Filter calls performFiltering
 * off the UI thread to build the match list. publishResults then wraps the result in a
 * FilterResultsTask and posts it through runOnUiThread.
 */
package app.ui;

import android.widget.Filter;

import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

final class SearchFilter extends Filter {
    final MultiSelectActivity activity;

    SearchFilter(MultiSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Filter.FilterResults performFiltering(CharSequence keyword) {
        // The keyword is lowercased but not normalized; names are normalized and then lowercased,
        // values only lowercased.
        String lowerCase = keyword.toString().toLowerCase();
        Filter.FilterResults results = new Filter.FilterResults();
        // An entity matches when its name or its value contains the keyword. For example, "Air"
        // becomes "air" and matches the value "AIR01".
        if (!StringUtils.isEmpty(lowerCase)) {
            String lowerCase2 = lowerCase;
            ArrayList arrayList = new ArrayList();
            for (DetailEntity entity : activity.entities) {
                String vi = StringUtils.normalize(entity.name);
                String lowerCase3 = entity.value.toLowerCase();
                boolean booleanValue = !StringUtils.isEmpty(vi) ? vi.toLowerCase().contains(lowerCase) : false;
                if (booleanValue || lowerCase3.contains(lowerCase2))
                    arrayList.add(entity);
            }
            results.values = arrayList;
            results.count = arrayList.size();
        } else {
            // An empty keyword returns the entities list itself, not a copy.
            ArrayList<DetailEntity> arrayList2 = activity.entities;
            results.values = arrayList2;
            results.count = arrayList2.size();
        }
        return results;
    }

    @Override
    protected final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        activity.runOnUiThread(new FilterResultsTask(this, filterResults.values));
    }
}
