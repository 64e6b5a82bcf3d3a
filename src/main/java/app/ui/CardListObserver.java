/*
 * Reacts to each card-list update from the view model. An empty list posts a notice to the UI
 * thread; the first non-empty list creates a CardListAdapter and attaches it to the RecyclerView.
 * Later lists replace the adapter's contents in place, with the view model's queryCards telling
 * the two cases apart.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.brarador.agribank3g.entity.QueryCardEntity;

import java.util.ArrayList;

final class CardListObserver implements Observer {
    final CardListActivity activity;

    CardListObserver(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object queryCards) {
        ArrayList<QueryCardEntity> ql = (ArrayList<QueryCardEntity>) queryCards;
        // An empty list returns before queryCards is touched, so it never counts as the first
        // list.
        if(ql.isEmpty()) {
            this.activity.runOnUiThread(new EmptyCardNotifier(this));
            return;
        }
        if (activity.viewModel.queryCards == null) {
            activity.viewModel.queryCards = ql;
            activity.viewModel.cardListAdapter = new CardListAdapter(activity, activity.viewModel.queryCards, new CardSelectionListener(this));
            activity.itemsList.setAdapter(activity.viewModel.cardListAdapter);
        } else {
            activity.viewModel.queryCards = ql;
            CardListAdapter adapter = activity.viewModel.cardListAdapter;
            ArrayList<QueryCardEntity> latestCards = activity.viewModel.queryCards;
            // Contents are swapped inside the existing adapter list so the RecyclerView keeps the
            // same adapter; notifyDataSetChanged redraws every row.
            adapter.cards.clear();
            adapter.cards.addAll(CardListAdapter.filterCards(latestCards));
            adapter.notifyDataSetChanged();
        }
    }
}
