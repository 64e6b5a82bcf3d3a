/*
 * Applies the first page of a hotel search on the UI thread. It rebuilds the adapter from page 1
 * and copies the adapter's hotels into the activity's results. It then either requests more pages
 * or finishes by refreshing the filter bar and result views and reporting completion.
 */
package app.ui;

import android.app.Dialog;

import com.ralleza.entity.respon.SearchResponse;
import com.brarador.Agribank3g.R;

import java.io.StringReader;

final class ResultRunnable implements Runnable {
    private SearchCallback owner;
    private String response;

    ResultRunnable(SearchCallback owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {

        SearchResponse resp = SearchResponse.class.cast(response == null ? null : owner.activity.jsonConverter.fromJson(new StringReader(response),
                SearchResponse.class));

        owner.activity.prepareResults();
        if (owner.activity.results == null) {
            owner.activity.results = new SearchResponse();
        }
        // Page 1 starts the list afresh, before the results are copied from the adapter.
        owner.activity.adapter.updateItems(resp.hotels, 1);
        owner.activity.results.hotels.clear();
        owner.activity.results.hotels.addAll(owner.activity.adapter.hotels);
        owner.activity.refreshList();
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the load-more row shows only while
        // results are incomplete.
        owner.activity.loadMoreView.setVisibility(resp.completed ? 8 : 0);
        if (!resp.completed) {
            owner.activity.loadMoreHotels();
            return;
        }

        owner.activity.hideLoading();

        owner.activity.updateFilterBar();
        owner.activity.updateResultViews();
        owner.activity.onSearchCompleted();

        // A closable no-results dialog appears only when the finished search left the list empty
        // and the result container is visible.
        if(owner.activity.results != null
                && owner.activity.results.hotels.isEmpty()
                && owner.activity.resultContainer.getVisibility() == 0

        ) {
            Dialog dialog = new ErrorDialog(owner.activity, owner.activity.getString(R.string.bh_search_result_not_found), owner.activity.getString(R.string.bh_close));
            dialog.setCancelable(true);

            dialog.show();
        }
    }

}
