/*
 * Binds a list of DetailEntity rows into RecyclerView items, each with a title, an optional left
 * icon, a right-side icon and a nested list that can be fed by DetailAdapter4. Clicks on three
 * regions of each row become listener objects that report back through the shared actionListener
 * field, which DetailActionForwarder, InfoClickListener and ShareClickListener read. How a row
 * looks depends on the entity's menu kind and on the template chosen in TemplateConfig.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

public final class DetailAdapter2 extends RecyclerView.Adapter {
    /**
     * Package-private so the helper listener classes in this package can reach it from outside the
     * adapter.
     */
    ItemEventListener actionListener;
    private Context context;
    /**
     * May be null, which getItemCount treats as an empty list; onBindViewHolder indexes it
     * directly and is only reached when the count is above zero.
     */
    private ArrayList<DetailEntity> entities;

    /**
     * Looks up each row's child views once per inflated row, so binding only sets values on cached
     * references.
     */
    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        ImageView leftIcon;
        ImageView rightIcon;
        LinearLayout rightLayout;
        LinearLayout footerLayout;
        LinearLayout subLayout;
        RecyclerView subList;
        LinearLayout titleLayout;
        TextView titleText;

        public DetailViewHolder(View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(R.id.tvContent);
            this.leftIcon = (ImageView) view.findViewById(R.id.ivLeft);
            this.rightIcon = (ImageView) view.findViewById(R.id.ivRight);
            this.titleLayout = (LinearLayout) view.findViewById(R.id.LinearLayout01);
            this.subLayout = (LinearLayout) view.findViewById(R.id.llSub);
            this.rightLayout = (LinearLayout) view.findViewById(R.id.lnVj);
            this.footerLayout = (LinearLayout) view.findViewById(R.id.lnVn);
            this.subList = (RecyclerView) view.findViewById(R.id.rvList);
            // Each row's nested list gets its own vertical LinearLayoutManager built from the
            // adapter's context; a fixed size means adapter changes do not force that list to
            // re-measure itself.
            this.subList.setLayoutManager(new LinearLayoutManager(DetailAdapter2.this.context));
            this.subList.setHasFixedSize(true);
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList<DetailEntity> arrayList = this.entities;
        // A null list counts as zero rows, so RecyclerView never asks this adapter to bind
        // anything.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new DetailViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vmb20_item_detailentity, viewGroup, false));
    }

    public DetailAdapter2(Context context, ArrayList<DetailEntity> arrayList, ItemEventListener itemEventListener) {
        this.context = context;
        this.entities = arrayList;
        this.actionListener = itemEventListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DetailViewHolder detailViewHolder = (DetailViewHolder) viewHolder;
        DetailEntity detailEntity = this.entities.get(position);
        // A null entry leaves the recycled holder showing whatever it last displayed.
        if (detailEntity != null) {
            detailViewHolder.titleText.setText(detailEntity.name);
            // Under TEMPLATE12 the title keeps its current typeface but with style 1, which is
            // Typeface.BOLD.
            if (TemplateConfig.getInstance(this.context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                detailViewHolder.titleText.setTypeface(detailViewHolder.titleText.getTypeface(), 1);
            }
            // -1 marks an entity with no left icon, in which case the icon view is not touched.
            if (detailEntity.icLeft != -1) {
                detailViewHolder.leftIcon.setImageResource(detailEntity.icLeft);
                // The icon is tinted with the theme's default app color unless the template is
                // TEMPLATE07.
                if (!TemplateConfig.getInstance(this.context).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
                    detailViewHolder.leftIcon.setColorFilter(AppUtils4.getThemeColor(this.context, R.attr.vmb20_color_default_app));
                }
            }
            // Visibility 0 is VISIBLE and 8 is GONE. For CHECK_IN the sub section shows only when
            // both isCheck and isExpander are true, so isCheck true with isExpander false hides
            // it; MANA shows the expand icon on the right.
            switch (detailEntity.menu) {
                case CHECK_IN:
                    detailViewHolder.rightIcon.setVisibility(8);
                    if (detailEntity.isCheck) {
                        if (detailEntity.isExpander) {
                            detailViewHolder.subLayout.setVisibility(0);
                        } else {
                            detailViewHolder.subLayout.setVisibility(8);
                        }
                    } else {
                        detailViewHolder.subLayout.setVisibility(8);
                    }
                    break;
                case MANA:
                    detailViewHolder.rightIcon.setVisibility(0);
                    detailViewHolder.subList.setVisibility(8);
                    detailViewHolder.rightIcon.setImageResource(R.drawable.ic_chung_morong_1);
                    detailViewHolder.subLayout.setVisibility(8);
                    break;
                default:
                    detailViewHolder.rightIcon.setVisibility(8);
                    detailViewHolder.subLayout.setVisibility(8);
                    break;
            }
            // When the entity has child entries, a DetailAdapter4 over them is attached, and its
            // events travel through DetailActionForwarder to this adapter's actionListener.
            if (detailEntity.lists == null || detailEntity.lists.size() <= 0) {
                detailViewHolder.subList.setVisibility(8);
            } else {
                detailViewHolder.subList.setVisibility(8);
                detailViewHolder.subList.setAdapter(new DetailAdapter4(detailEntity.lists, new DetailActionForwarder(this)));
            }
            // Listeners are rebuilt on every bind so they capture the entity now shown: the footer
            // reports -100, the right area -101, and the title area goes to MenuClickListener2
            // with the holder and position.
            detailViewHolder.footerLayout.setOnClickListener(new InfoClickListener(this, detailEntity));
            detailViewHolder.rightLayout.setOnClickListener(new ShareClickListener(this, detailEntity));
            detailViewHolder.titleLayout.setOnClickListener(new MenuClickListener2(this, detailEntity, detailViewHolder, position));
        }
    }
}
