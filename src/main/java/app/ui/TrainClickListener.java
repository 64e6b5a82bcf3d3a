/*
 * Handles a tap on one train row so that at most one train is marked at a time. It clears the flag
 * and background of each recorded checked train except the tapped one, toggles the tapped train's
 * isCheck and redraws its row, then makes it the adapter's only checked entry and reports it to
 * the adapter's listener.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Respon.SearchJourneyRespon;

final class TrainClickListener implements View.OnClickListener {
    private SearchJourneyRespon.Train train;
    private TrainListAdapter.TripViewHolder holder;
    private TrainListAdapter adapter;

    TrainClickListener(TrainListAdapter adapter, SearchJourneyRespon.Train train, TrainListAdapter.TripViewHolder holder)
    {
        this.adapter = adapter;
        this.train = train;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v)
    {
        // An entry for the tapped train is skipped, so its isCheck stays true and the toggle below
        // turns it off: a second tap on a selected row deselects it.
        for (TrainListAdapter.CheckedTrain item : adapter.checkedItems)
        {
            if (!(item.train.macTau.equals(train.macTau)))
            {
                item.train.isCheck = false;
                item.checkIcon.setImageDrawable(AppUtils3.getWhiteCornerBackground(adapter.inflatedView.getContext(),
                        R.drawable.bg_corners_white));
            }
        }

        adapter.checkedItems.clear();

        train.isCheck = !(train.isCheck);
        if (train.isCheck)
        {

            holder.backgroundImage.setImageDrawable(AppUtils3.getThemedDrawable(
                    adapter.inflatedView.getContext(), R.attr.attrBgTripItemSeleted));
        }
        else
        {
            holder.backgroundImage.setImageDrawable(AppUtils3.getWhiteCornerBackground(adapter.inflatedView.getContext(),
                    R.drawable.bg_corners_white));
        }

        // The train is recorded and reported even when the toggle turned it off.
        adapter.checkedItems.add(adapter.new CheckedTrain(train, holder.backgroundImage));
        if (adapter.listener != null)
        {
            adapter.listener.onTrainSelected(train);
        }
    }
}
