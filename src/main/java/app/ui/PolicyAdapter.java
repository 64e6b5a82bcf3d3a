/*
 * Shows cancellation policy strings in a RecyclerView, one row per string. onCreateViewHolder
 * inflates a row and caches its text view in a PolicyHolder, and onBindViewHolder formats the
 * string at the position into the bh_cancel_policy resource. The list is held by reference, not
 * copied, so changes to it need a notify call on the adapter before the rows update.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.List;

public final class PolicyAdapter extends RecyclerView.Adapter {

    private BaseActivity5 activity;
    public final class PolicyHolder extends RecyclerView.ViewHolder {
        FontAwareTextView policyText;
        PolicyHolder(View itemView) {
            super(itemView);
            policyText = itemView.findViewById(R.id.tvPolicy);
        }

    }
    private List<String> policies;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PolicyHolder holder = (PolicyHolder) viewHolder;
        final String policy = policies.get(position);
        holder.policyText.setText(activity.getString(R.string.bh_cancel_policy, policy));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the attaching to RecyclerView.
        final View view = inflater.inflate(R.layout.bh_item_cancel_policy, parent ,false);
        final PolicyHolder holder = new PolicyHolder(view);
        return holder;
    }

    @Override
    public final int getItemCount() {
        return policies.size();
    }

    public PolicyAdapter(List<String> cancelPolicies, BaseActivity5 activity) {
        this.policies = cancelPolicies;
        this.activity = activity;
    }
}
