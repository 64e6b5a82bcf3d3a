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

        SearchResponse resp = SearchResponse.class.cast(response == null ? null : owner.activity.converter.fromJson(new StringReader(response),
                SearchResponse.class));

        owner.activity.prepareResults();
        if (owner.activity.getResults() == null) {
            owner.activity.setResults(new SearchResponse());
        }
        owner.activity.getAdapter().merge(resp.hotels, 1);
        owner.activity.getResults().hotels.clear();
        owner.activity.getResults().hotels.addAll(owner.activity.getAdapter().items);
        owner.activity.refreshList();
        if (owner.activity.getResultListener() != null) {
            owner.activity.getResultListener();
            owner.activity.getResults();
        }
        owner.activity.getLoadMoreView().setVisibility(resp.completed ? 8 : 0);
        if (!resp.completed) {
            owner.activity.loadMoreResults();
            return;
        }

        owner.activity.hideLoading();

        owner.activity.updateFilterBar();
        owner.activity.updateResultViews();
        owner.activity.onSearchCompleted();

        if(owner.activity.getResults() != null
                && owner.activity.getResults().hotels.isEmpty()
                && owner.activity.getResultContainer().getVisibility() == 0

        ) {
            Dialog dialog = new ErrorDialog(owner.activity, owner.activity.getString(R.string.bh_search_result_not_found), owner.activity.getString(R.string.bh_close));
            dialog.setCancelable(true);

            dialog.show();
        }
    }

}
