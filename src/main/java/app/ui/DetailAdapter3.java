/*
 * Shows a list of DetailEntity rows of three kinds, taken from each entry's typeRecycle: header,
 * body and bodyCheckBox. getItemViewType turns that kind into its RecycleType int.
 * onCreateViewHolder inflates the matching layout with padding, and DetailHolder looks up only the
 * views that kind has. onBindViewHolder then fills them from the entry. A checkbox tap goes to
 * DetailCheckListener, which toggles the entry's isCheck and reports the entry through listener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;
import app.ui.FlightConstants.RecycleType;

public final class DetailAdapter3 extends SearchableAdapter<DetailEntity, RecyclerView.ViewHolder> {
    /**
     * Optional callback that DetailCheckListener calls with the toggled entry; null means toggles
     * are not reported.
     */
    ValueCallback2 listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DetailHolder detailHolder = (DetailHolder) viewHolder;
        super.onBindViewHolder(detailHolder, i);
        DetailEntity detailEntity = this.items.get(i);
        // Each case touches only the views that DetailHolder looked up for the same kind; in any
        // other kind they are null.
        switch (detailEntity.typeRecycle) {
            case header:
                detailHolder.headerText.setText(detailEntity.desc);
                return;
            case body:
                detailHolder.titleText.setText(detailEntity.value);
                detailHolder.subtitleText.setText(detailEntity.name);
                return;
            case bodyCheckBox:
                detailHolder.titleText.setText(detailEntity.value);
                detailHolder.subtitleText.setText(detailEntity.name);
                // The checked state is restored from the entry on each bind, because recycled
                // checkboxes would otherwise keep the state of an earlier row.
                detailHolder.checkBox.setChecked(detailEntity.isCheck);
                // The position is stored as the tag so the click listener can find the entry when
                // the click happens.
                detailHolder.checkBox.setTag(Integer.valueOf(i));
                detailHolder.checkBox.setOnClickListener(new DetailCheckListener(this, detailHolder));
                return;
            default:
                return;
        }
    }

    public DetailAdapter3(Context context, AdapterBinder adapterBinder) {
        super(context, adapterBinder);
    }

    @Override
    public final int getItemViewType(int i) {
        // The enum's int value is the view type, and onCreateViewHolder compares against these
        // same values, so they must stay distinct.
        return this.items.get(i).typeRecycle.getValue();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i == RecycleType.header.getValue()) {
            View inflate = from.inflate(R.layout.vmb20_item_head, viewGroup, false);
            // getDimension returns pixels as a float, and the cast drops the fraction; the larger
            // value pads left and right, the smaller pads top and bottom.
            int dimension = (int) viewGroup.getContext().getResources().getDimension(R.dimen.vnp_padding_13);
            int dimension2 = (int) viewGroup.getContext().getResources().getDimension(R.dimen.vnp_padding_10);
            inflate.setPadding(dimension, dimension2, dimension, dimension2);
            return new DetailHolder(inflate, RecycleType.header);
        } else if (i == RecycleType.body.getValue()) {
            View inflate2 = from.inflate(R.layout.vmb20_item_horizontal_text_text, viewGroup, false);
            int dimension3 = (int) viewGroup.getContext().getResources().getDimension(R.dimen.vnp_padding_13);
            int dimension4 = (int) viewGroup.getContext().getResources().getDimension(R.dimen.vnp_padding_10);
            inflate2.setPadding(dimension3, dimension4, dimension3, dimension4);
            return new DetailHolder(inflate2, RecycleType.body);
        } else if (i != RecycleType.bodyCheckBox.getValue()) {
            // An unrecognised view type yields no holder.
            return null;
        } else {
            View inflate3 = from.inflate(R.layout.vmb20_item_horizontal_child_checbox, viewGroup, false);
            int dimension5 = (int) viewGroup.getContext().getResources().getDimension(R.dimen.vnp_padding_13);
            int dimension6 = (int) viewGroup.getContext().getResources().getDimension(R.dimen.vnp_padding_10);
            // Checkbox rows get no right padding, unlike the other two kinds.
            inflate3.setPadding(dimension5, dimension6, 0, dimension6);
            return new DetailHolder(inflate3, RecycleType.bodyCheckBox);
        }
    }

    public static final class DetailHolder extends RecyclerView.ViewHolder {
        public TextView headerText;
        public TextView titleText;
        public TextView subtitleText;
        public CheckBox checkBox;

        /**
         * Only the fields for the given kind are set, so a header holder has null title, subtitle
         * and checkbox fields, and body holders have a null headerText.
         */
        DetailHolder(View view, RecycleType recycleType) {
            super(view);
            switch (recycleType) {
                case body:
                    this.titleText = (TextView) view.findViewById(R.id.tvText1);
                    this.subtitleText = (TextView) view.findViewById(R.id.tvText2);
                    return;
                case bodyCheckBox:
                    this.titleText = (TextView) view.findViewById(R.id.tvText1);
                    this.subtitleText = (TextView) view.findViewById(R.id.tvText2);
                    this.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
                    return;
                case header:
                    this.headerText = (TextView) view.findViewById(R.id.tvHeader);
                    return;
                default:
                    return;
            }
        }
    }
}
