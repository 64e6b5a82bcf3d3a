/*
 * Shows a list of BranchEntity items as single text rows in a RecyclerView and keeps track of one
 * selected branch. When a row is tapped, the row of the previous selection is refreshed with
 * notifyItemChanged, the tapped branch is stored as selectedBranch, its text view is marked
 * selected, and the listener is told. onBindViewHolder redraws each row's selected state by
 * comparing its branch with selectedBranch, so a rebound row loses or keeps its highlight.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.utility.BranchEntity;

import java.util.List;

public final class BranchAdapter extends RecyclerView.Adapter {
    public interface OnBranchSelectedListener {

        void onBranchSelected(BranchEntity branchEntity);

    }

    final class BranchViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;

        public BranchViewHolder(final View itemView) {
            super(itemView);
            // The root view of the inflated item layout must itself be a TextView, otherwise this
            // cast throws.
            this.nameText = (TextView) itemView;
            final BranchAdapter.BranchViewHolder holder = this;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    int currentPosition = holder.getAdapterPosition();
                    // getAdapterPosition is negative while the item is being removed or has not
                    // been laid out, so such taps are ignored.
                    if (currentPosition >= 0) {
                        BranchAdapter adapter = holder.outer();

                        // Finds the row of the old selection so it is rebound and loses its
                        // highlight; only the first row equal to it is refreshed.
                        for (int i = 0; i < adapter.branches.size(); ++i) {
                            if (adapter.selectedBranch != null && adapter.selectedBranch.equals(adapter.branches.get(i))) {
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }

                        holder.outer().selectedBranch = holder.outer().branches.get(currentPosition);
                        // Set directly instead of waiting for a rebind, so the tapped row
                        // highlights at once.
                        holder.nameText.setSelected(true);
                        // The listener is called without a null check, so a null listener passed
                        // to the constructor makes every tap throw.
                        holder.outer().listener.onBranchSelected(holder.outer().selectedBranch);
                    }
                }
            });
        }

        final BranchAdapter outer() {
            return BranchAdapter.this;
        }
    }

    private final List<BranchEntity> branches;

    private OnBranchSelectedListener listener;

    private BranchEntity selectedBranch;

    public BranchAdapter(List<BranchEntity> branches,
                         OnBranchSelectedListener listener) {
        this.branches = branches;
        this.listener = listener;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.adapter_item_branch, viewGroup, false);
        return new BranchViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        BranchViewHolder viewHolder = (BranchViewHolder) holder;
        BranchEntity branch = this.branches.get(position);
        viewHolder.nameText.setText(branch.getBranchName());
        // Uses equals, so with no selection every row is drawn unselected.
        viewHolder.nameText.setSelected(this.selectedBranch != null && this.selectedBranch.equals(this.branches.get(position)));
    }

    @Override
    public final int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return this.branches == null ? 0 : this.branches.size();
    }

}
