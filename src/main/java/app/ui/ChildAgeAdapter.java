package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.List;

public final class ChildAgeAdapter extends RecyclerView.Adapter<ChildAgeAdapter.ChildAgeViewHolder> {
    private List<Integer> ages;
    public AgeSelectListener listener;

    public interface AgeSelectListener {
        void onAgeSelected(int i);
    }

    public static final class ChildAgeViewHolder extends RecyclerView.ViewHolder {
        FontAwareTextView endAgeView;
        FontAwareTextView titleView;

        public ChildAgeViewHolder(View view) {
            super(view);
            this.titleView = (FontAwareTextView) view.findViewById(R.id.tvTitleChildren);
            this.endAgeView = (FontAwareTextView) view.findViewById(R.id.tvEndAge);
        }

        static String formatAge(Context context, int i) {
            return i <= 0 ? context.getString(R.string.bh_duoi_mot_tuoi) : String.format(context.getString(R.string.bh_value_tuoi), Integer.valueOf(i));
        }
    }

    @Override
    public final int getItemCount() {
        return this.ages.size();
    }

    public ChildAgeAdapter(List<Integer> list) {
        this.ages = list;
    }

    @Override
    public final ChildAgeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ChildAgeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bh_item_child_age, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(ChildAgeViewHolder childAgeViewHolder, int i) {
        ChildAgeViewHolder childAgeViewHolder2 = childAgeViewHolder;
        Integer age = this.ages.get(Integer.valueOf(i).intValue());
        childAgeViewHolder2.titleView.setText(String.format(childAgeViewHolder2.titleView.getContext().getString(R.string.bh_tre_em_value), Integer.valueOf(i + 1)));
        childAgeViewHolder2.endAgeView.setText(ChildAgeViewHolder.formatAge(childAgeViewHolder2.endAgeView.getContext(), age.intValue()));
        childAgeViewHolder2.endAgeView.setOnClickListener(new ChildAgeClickListener(this.listener, Integer.valueOf(i)));
    }
}
