/*
 * Lists activity packages, each row with a radio button, and tracks the current choice. The
 * adapter keeps the selected position together with the holder that showed it. A click on either a
 * row or its button checks that button, unchecks the previously selected holder's button, and
 * records the new pair.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.List;

public final class PackageAdapter extends RecyclerView.Adapter {
    private OnPackageSelectedListener listener;
    private List<ActivityPackage> packages;
    /**
     * Last holder chosen; its button is unchecked when a different position is picked.
     */
    private PackageViewHolder selectedHolder;
    /**
     * -1 means no package has been chosen yet.
     */
    private int selectedPosition = -1;
    private LayoutInflater inflater;

    public final class PackageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RadioButton selectButton;
        private View rootView;
        private PackageAdapter adapter;

        final public void onClick(View view) {
            // Clicking the position that is already selected changes nothing.
            if (this.adapter.selectedPosition != getAdapterPosition()) {
                this.adapter.selectedPosition = getAdapterPosition();
                this.selectButton.setChecked(true);
                // When this same holder was also the previous choice, as after being rebound to a
                // new position, its freshly set check is kept.
                if (!(this.adapter.selectedHolder == null || this.adapter.selectedHolder.equals(this))) {
                    this.adapter.selectedHolder.selectButton.setChecked(false);
                }
                this.adapter.selectedHolder = this;
            }
        }

        PackageViewHolder(View view) {
            super(view);
            this.adapter = PackageAdapter.this;
            view.findViewById(R.id.tvTitle);
            view.findViewById(R.id.description);
            view.findViewById(R.id.originalPrice);
            view.findViewById(R.id.finalPrice);
            this.selectButton = (RadioButton) view.findViewById(R.id.rdbSelect);
            this.rootView = view.findViewById(R.id.rootView);
            // The radio button and the whole row both route to the same onClick.
            this.selectButton.setOnClickListener(PackageViewHolder.this);
            this.rootView.setOnClickListener(PackageViewHolder.this);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return packages == null ? 0 : packages.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the row rather than the package if the list
        // order changes.
        return (long) position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.bh_activity_package_item, parent, false);
        return new PackageViewHolder(v);
    }

    public PackageAdapter(Context context, List<ActivityPackage> activityPackages, OnPackageSelectedListener onPackageSelectedLister) {
        // The inflater is built once from the given context and reused for every row.
        this.inflater = LayoutInflater.from(context);
        this.packages = activityPackages;
        this.listener = onPackageSelectedLister;
    }

    public interface OnPackageSelectedListener {
    }
}
