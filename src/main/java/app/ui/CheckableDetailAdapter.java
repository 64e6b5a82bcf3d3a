/*
 * Shows a list of DetailEntity rows, each with a name and a check icon, and lets the user toggle a
 * row's check state by tapping it. The adapter keeps the caller's list itself and writes isCheck
 * back into those entities, so the caller reads the selection from the same list. Each bind picks
 * the icon from the active template and the entity's flags. A tap flips the flag and rebinds every
 * row through notifyDataSetChanged.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

public final class CheckableDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Shared with the caller; getItemCount treats null as an empty list, while onBindViewHolder
     * indexes it directly.
     */
    public ArrayList<DetailEntity> entities;

    /**
     * Holds the icon, label and row container found once per inflated row, so binding does no view
     * lookups.
     */
    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        private ImageView checkIcon;
        private TextView nameText;
        private LinearLayout root;

        public DetailViewHolder(View view) {
            super(view);
            this.checkIcon = (ImageView) view.findViewById(R.id.ivCheck);
            this.nameText = (TextView) view.findViewById(R.id.tvName);
            this.root = (LinearLayout) view.findViewById(R.id.lnRoot);
        }
    }

    public CheckableDetailAdapter(Context context, ArrayList<DetailEntity> arrayList) {
        this.context = context;
        this.entities = arrayList;
    }

    public final int getItemCount() {
        ArrayList<DetailEntity> arrayList = this.entities;
        // A null list yields 0 rows, so RecyclerView never calls onBindViewHolder and the list is
        // never indexed.
        return arrayList == null ? 0 : arrayList.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DetailViewHolder(LayoutInflater.from(this.context).inflate(R.layout.vna_check_send_mail_item, viewGroup, false));
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DetailViewHolder detailViewHolder = (DetailViewHolder) viewHolder;
        final DetailEntity detailEntity = this.entities.get(i);
        if (detailEntity != null) {
            // Template 12 takes the checked icon from the theme
            if (TemplateConfig.getInstance(CheckableDetailAdapter.this.context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                // In this template the checked drawable is resolved from the theme attribute on
                // each bind, while unchecked rows use a fixed inactive drawable.
                detailViewHolder.checkIcon.setImageResource(detailEntity.isCheck
                        ? TicketUtils.getThemeTypedValue(CheckableDetailAdapter.this.context, R.attr.vmb20_checkbox_active).resourceId
                        : R.drawable.vmb20_check_inactive);
            } else {
                detailViewHolder.checkIcon.setImageResource(detailEntity.isCheck ? R.drawable.vmb20_ic_check : R.drawable.ic_untick);
            }
            // Only checked icons get the theme's default app color as a tint.
            if (detailEntity.isCheck)
                detailViewHolder.checkIcon.setColorFilter(TicketUtils.getThemeAttrData(CheckableDetailAdapter.this.context, R.attr.vmb20_color_default_app));
            // GONE removes the icon's space from the row, but the row keeps its click listener and
            // can still toggle isCheck.
            detailViewHolder.checkIcon.setVisibility(detailEntity.isGoneCheck ? View.GONE : View.VISIBLE);
            detailViewHolder.nameText.setText(detailEntity.name);
            detailViewHolder.root.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // This changes the entity in the caller's list itself; a row with isCheck
                    // false becomes true after one tap and false again after a second.
                    detailEntity.isCheck = !detailEntity.isCheck;
                    // A full refresh rebinds every visible row, so the tapped row's icon and tint
                    // are redrawn from the new flag.
                    CheckableDetailAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
