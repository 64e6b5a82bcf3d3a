/*
 * Feeds an expandable list with two levels: each Airport in groups becomes a header row, and the
 * entries of its getAirports() list become the child rows under it. Header and child views are
 * inflated only when no recycled view is passed in. Their view holders are stored as the view's
 * tag, so later binds reuse the looked-up widgets instead of searching again. The language string
 * picks which name field each row shows, and tapping a child hands its in-group position and
 * AirportItem to the ItemEventListener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Airport;
import com.brarador.ticketlib.Entity.AirportItem;

import java.util.ArrayList;

public final class AirportAdapter extends BaseExpandableListAdapter {

    /**
     * Receives child-row taps; when it is null, taps are ignored.
     */
    ItemEventListener listener;
    /**
     * Kept by reference from the constructor, so every later call reads the caller's list as it is
     * at that moment.
     */
    public ArrayList<Airport> groups;
    private Context context;
    /**
     * Only an exact match with AppConstants.LANGUAGE_VI selects the non-En name getters; any other
     * value, or an empty one, selects the En getters.
     */
    private String language;

    // constructor
    public AirportAdapter(Context c, ArrayList<Airport> groups, ItemEventListener e, String lang) {
        this.context = c;
        this.groups = groups;
        this.listener = e;
        this.language = lang;
    }

    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Stays 0 when groups is null or empty, or when the group's airport list is null, so such
        // a header expands to no rows.
        int count = 0;
        if (groups != null && groups.size() > 0
                && groups.get(groupPosition).getAirports() != null) {
            count = groups.get(groupPosition).getAirports().size();
        }
        return count;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // Returns null under the same conditions in which getChildrenCount returns 0.
        Object ret = null;
        if (groups != null && groups.size() > 0
                && groups.get(groupPosition).getAirports() != null) {
            ret = groups.get(groupPosition).getAirports().get(childPosition);
        }
        return ret;
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds reports false, so the widget does not treat
        // ids as identity across data changes.
        return groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Uses childPosition alone, so children in different groups share ids; an id is unique
        // only within its group.
        return childPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;

        // Inflates and tags a new header only when nothing is recycled; the getTag cast below
        // relies on recycled group views having been created here.
        if (convertView == null) {
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            convertView = mInflater.inflate(R.layout.group_item, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        Airport airport = groups.get(groupPosition);

        // For a null airport nothing is rebound, so a recycled header keeps the text and icon it
        // showed before.
        if (airport != null) {
            // icon
            holder.iconView.setImageResource(isExpanded ? R.drawable.ic_chung_thugon_1 : R.drawable.ic_chung_morong_1);
            holder.iconView.setColorFilter(TicketUtils.getThemeColor(context, isExpanded ? R.attr.vmb20_color_default_app : R.attr.vmb20_gray));
            // Example: for language equal to LANGUAGE_VI, getRegionName() is shown; for any other
            // non-empty value, or an empty one, getRegionNameEn() is shown.
            holder.nameView.setText(!StringUtils.isEmpty(language) ? (language.equals(AppConstants.LANGUAGE_VI) ? airport.getRegionName() : airport.getRegionNameEn()) : airport.getRegionNameEn());
            // Expanded headers take the theme's default app colour, and collapsed headers take the
            // fixed vmb20_black colour.
            holder.nameView.setTextColor(isExpanded ? TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_default_app) : context.getResources().getColor(R.color.vmb20_black));
        }
        return convertView;
    }

    @Override
    public final View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            convertView = mInflater.inflate(R.layout.child_item, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // The element is cast to AirportItem, so each group's list must hold AirportItem entries.
        final AirportItem item = (AirportItem) groups.get(groupPosition).getAirports().get(childPosition);

        if (item != null) {
            // Made visible on every bind so that a recycled row always shows its content block.
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.nameView.setText(!StringUtils.isEmpty(language) ? (language.equals(AppConstants.LANGUAGE_VI) ? item.getCityName() : item.getCityNameEn()) : item.getCityNameEn());
            holder.codeView.setText(item.getCode());

            // Set again on each bind so the handler captures this row's current childPosition and
            // item; the position passed is within the group, not an index across all groups.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemEvent(childPosition, item);
                    }
                }
            });
        }
        return convertView;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports as selectable, so the list delivers click events for all child rows.
        return true;
    }

    /**
     * Used only as a tag holder for header views; RecyclerView never manages it, and the
     * superclass only keeps the root view.
     */
    public final class GroupViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private ImageView iconView;

        public GroupViewHolder(View v) {
            super(v);
            this.nameView = (TextView) v.findViewById(R.id.tvGroup);
            this.iconView = (ImageView) v.findViewById(R.id.ivRight);
        }
    }

    /**
     * Tag holder for child rows, filled once when a child view is inflated.
     */
    public final class ChildViewHolder extends RecyclerView.ViewHolder {
        private TextView codeView;
        private TextView nameView;
        private LinearLayout contentLayout;

        public ChildViewHolder(View v) {
            super(v);
            this.codeView = (TextView) v.findViewById(R.id.tvAirportCode);
            this.nameView = (TextView) v.findViewById(R.id.tvAirportName);
            this.contentLayout = (LinearLayout) v.findViewById(R.id.llContent);
        }
    }
}
