/*
 * Turns each card list emitted by the view model into RecyclerView contents. The first emission
 * creates the LockCardAdapter with a LockCardClickListener that points back to this observer, and
 * attaches it to the activity's list. Later emissions copy the new cards into that same adapter
 * and redraw it.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.brarador.agribank3g.entity.QueryCardEntity;

import java.util.ArrayList;

final class LockCardListObserver implements Observer {
    LockCardListObserver(LockCardActivity youngFgmt) {
        this.activity = youngFgmt;
    }

    final LockCardActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        // A null queryCards marks the first emission, when no adapter exists yet.
        if (this.activity.viewModel.queryCards == null) {
            this.activity.viewModel.queryCards = arrayList;
            this.activity.viewModel.lockCardAdapter = new LockCardAdapter(this.activity, this.activity.viewModel.queryCards, new LockCardClickListener(this));

            //Set the lookupCard to the recyclerview attribute
            this.activity.recyclerView.setAdapter(this.activity.viewModel.lockCardAdapter);
            return;
        }
        //Add and remove items
        this.activity.viewModel.queryCards = arrayList;
        LockCardAdapter adapter = this.activity.viewModel.lockCardAdapter;
        ArrayList<QueryCardEntity> cards = this.activity.viewModel.queryCards;
        // Clearing and then re-adding replaces the adapter's contents in place, so the adapter and
        // its click listener are kept. notifyDataSetChanged rebinds every visible row.
        adapter.cards.clear();
        adapter.cards.addAll(cards);
        adapter.notifyDataSetChanged();
    }
}
