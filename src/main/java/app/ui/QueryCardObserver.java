/*
 * Reacts to each new card list: an empty list posts EmptyCardNotifier2 to the UI thread and leaves
 * the stored list alone, the first non-empty list builds the adapter, and later lists are copied
 * into it.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.brarador.agribank3g.entity.QueryCardEntity;

import java.util.ArrayList;

final class QueryCardObserver implements Observer {

    final QueryCardActivity activity;

    QueryCardObserver(QueryCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        // A null value fails at isEmpty and a value that is not an ArrayList fails this cast; both
        // throw.
        final ArrayList list = (ArrayList) object;
        if(list.isEmpty()) {
            this.activity.runOnUiThread(new EmptyCardNotifier2(this));
        }else{
            // 'O' is 79 and 10 is not, so this test is true exactly when queryCards is still null.
            if ((this.activity.viewModel.queryCards == null ? 'O' : 10) == 'O') {
                this.activity.viewModel.queryCards = list;
                this.activity.viewModel.cardQueryAdapter = new CardQueryAdapter(this.activity, this.activity.viewModel.queryCards, new QueryCardActivity$1$3(this));
                this.activity.recyclerView.setAdapter(this.activity.viewModel.cardQueryAdapter);
            } else {
                this.activity.viewModel.queryCards = list;

                final CardQueryAdapter adapter = this.activity.viewModel.cardQueryAdapter;
                ArrayList<QueryCardEntity> cards = this.activity.viewModel.queryCards;

                // Clears and refills the adapter's own list in place, then notifyDataSetChanged
                // redraws every row.
                adapter.cards.clear();
                adapter.cards.addAll(cards);
                adapter.notifyDataSetChanged();
            }
        }

    }
}
