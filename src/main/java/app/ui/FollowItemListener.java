/*
 * Long-pressing a row builds a TwoButtonDialog whose message formats confirm_delete_follow with
 * the row's symbol. This object is the dialog's first button listener, which only dismisses it,
 * and DeleteConfirmListener is the second.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class FollowItemListener implements View.OnLongClickListener, View.OnClickListener {
    final FollowAdapter.FollowViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        viewHolder.getOuter().confirmDialog.dismiss();
        return;
    }

    @Override
    public final boolean onLongClick(View view) {
        FollowAdapter followAdapter = viewHolder.getOuter();
        BaseActivity3 baseActivity = viewHolder.getOuter().activity;
        String string = viewHolder.getOuter().activity.getString(R.string.Thong_bao);
        String string2 = viewHolder.getOuter().activity.getString(R.string.confirm_delete_follow);
        Object[] objArr = new Object[1];
        // The row is read at the current adapter position; a holder that is no longer bound gives
        // -1, and get then throws.
        objArr[0] = ((TradeShare) viewHolder.getOuter().items.get(viewHolder.getAdapterPosition())).symbol;
        followAdapter.confirmDialog = new TwoButtonDialog(baseActivity, string, String.format(string2, objArr), viewHolder.getOuter().activity.getString(R.string.Huy), viewHolder.getOuter().activity.getString(R.string.Dong_y), this, new DeleteConfirmListener(this));
        viewHolder.getOuter().confirmDialog.show();
        // Returning false leaves the long press unconsumed, so Android still performs the row's
        // click when the finger lifts.
        return false;
    }

    FollowItemListener(FollowAdapter.FollowViewHolder followViewHolder) {
        this.viewHolder = followViewHolder;
    }
}
