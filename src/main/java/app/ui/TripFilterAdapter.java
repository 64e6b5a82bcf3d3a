/*
 * Drives an expandable list of trip filters: group entities come from groups, and their children
 * come from childMap keyed by each group. Tapping a child row flips its choose flag, swaps the
 * check icon and adds or removes the child in the SelectionList at that group's index. Group 0
 * acts as a switch: its icon shows on or off and its entity's choose flag follows its expanded
 * state. Other groups show an arrow.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.FilterEntiy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter cho danh sách lọc chuyến đi dạng mở rộng
 */
public final class TripFilterAdapter extends BaseExpandableListAdapter {

    private List<FilterEntiy> groups;
    /**
     * Each group must be a key here; getChildrenCount and getChild use the mapped list directly,
     * so a missing key throws NullPointerException.
     */
    private HashMap<FilterEntiy, List<FilterEntiy>> childMap;
    Context context;

    //Mảng chứa các danh sách riêng biệt ứng với mỗi danh sách lớn
    public SelectionList[] selections;


    public TripFilterAdapter(Context context, List<FilterEntiy> groups, HashMap<FilterEntiy, List<FilterEntiy>> childMap) {
        this.context = context;
        this.groups = groups;
        this.childMap = childMap;
        // One SelectionList per group index, sized at construction; indexes match positions in
        // groups.
        selections = new SelectionList[groups.size()];
        for (int x = 0; x < groups.size(); x++) {
            selections[x] = new SelectionList();
        }
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childMap.get(groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return childMap.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, consistent with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.filter_trip_header, parent, false);
        }
        // isChild is false, so rightIcon is looked up for header rows.
        final FilterViewHolder holder = new FilterViewHolder(convertView, false);
        final FilterEntiy filterEntiy = groups.get(groupPosition);
        holder.title.setText(filterEntiy.getTvContent());
        holder.leftIcon.setImageResource(filterEntiy.getIvLeft());
        holder.rightIcon.setImageResource(filterEntiy.getIvRight());

        // Positions other than 0 overwrite the entity's right icon with an arrow that follows the
        // expanded state.
        if (groupPosition != 0) {
            holder.rightIcon.setImageResource(isExpanded ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right);
        } else {
            if (isExpanded) {
                holder.rightIcon.setImageDrawable(AppUtils3.getThemedDrawable(context, R.attr.attrIconSwitchColor));
            } else {
                holder.rightIcon.setImageResource(R.drawable.ic_switch_off);
            }
            // The expanded state is written into the group entity on every draw, so the switch's
            // value is whatever was last rendered.
            filterEntiy.setChoose(isExpanded);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.filter_trip_item, parent, false);
        }

        // isChild true leaves rightIcon null; child rows use only title, layout and leftIcon.
        final FilterViewHolder holder = new FilterViewHolder(convertView, true);
        final FilterEntiy child = childMap.get(groups.get(groupPosition)).get(childPosition);
        holder.title.setText(child.getTvContent());

        // The icon is taken from the child's current choose flag, so a recycled row shows the
        // right state.
        holder.leftIcon.setImageDrawable(child.isChoose() ? AppUtils3.getThemedDrawable(context, R.attr.attrIconCheckColor) : AppUtils3.getThemedDrawable(context, R.attr.attrIconUnCheckColor));

        // A new listener replaces the old one on each bind and captures this bind's child and
        // groupPosition.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                child.setChoose(!child.isChoose());
                holder.leftIcon.setImageDrawable(child.isChoose() ? AppUtils3.getThemedDrawable(context, R.attr.attrIconCheckColor) : AppUtils3.getThemedDrawable(context, R.attr.attrIconUnCheckColor));
                // The list follows toggles only: choosing adds the child and unchoosing removes it
                // by equals. A child that was chosen before its first tap is not in the list.
                if (child.isChoose()) {
                    selections[groupPosition].items.add(child);
                } else {
                    selections[groupPosition].items.remove(child);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false leaves clicks to the layout listener above rather than to the list's
        // child click handling.
        return false;
    }

    public final class FilterViewHolder {
        TextView title;
        AppCompatImageView leftIcon;
        AppCompatImageView rightIcon;
        LinearLayout layout;

        public FilterViewHolder(View view, boolean isChild) {
            this.title = view.findViewById(R.id.tvContent);
            this.layout = view.findViewById(R.id.layout);
            this.leftIcon = view.findViewById(R.id.ivLeft);
            if (!isChild) {
                this.rightIcon = view.findViewById(R.id.ivRight);
            }
        }
    }

    /**
     * Collects the chosen children of one group, in the order they were ticked.
     */
    public final class SelectionList {
        public ArrayList<FilterEntiy> items = new ArrayList<>();
    }
}
