package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.PointEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PointListAdapter extends BaseExpandableListAdapter {
    private static long decodeKey = -2106467525491686432L;
    private static char[] xorTable = {32, 973, 2016, 49, 50, 16867};

    private int customerCount;
    private List<String> groupTitles;
    private HashMap<String, List<PointEntity>> childrenByGroup;
    Context context;
    public PointListAdapter.OnPointInfoListener infoListener;
    public PointListAdapter.OnPointSelectedListener selectListener;
    PointListAdapter.SelectionState[] groupStates;

    public PointListAdapter(Context context, List<String> groupTitles, HashMap<String, List<PointEntity>> childrenByGroup, int customerCount) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.childrenByGroup = childrenByGroup;
        this.customerCount = customerCount;
        this.groupStates = new PointListAdapter.SelectionState[groupTitles.size()];

        for(int index = 0; index < this.groupStates.length; ++index) {
            this.groupStates[index] = new PointListAdapter.SelectionState();
        }
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return this.childrenByGroup.get(this.groupTitles.get(groupPosition)).get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return (long)childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.place_item, parent, false);
        }

        PointListAdapter.PointViewHolder holder = new PointListAdapter.PointViewHolder(view);
        PointEntity pointEntity = (PointEntity)this.getChild(groupPosition, childPosition);
        // A group with a single point has that point selected automatically
        if (this.childrenByGroup.get(this.groupTitles.get(groupPosition)).size() == 1) {
            pointEntity.setChoose(true);
            this.groupStates[groupPosition].selectedPoints.add(pointEntity);
            PointListAdapter.SelectionState state = this.groupStates[groupPosition];
            state.selectedIcons.add(holder.leftIcon);
        }

        if (!pointEntity.isChoose()) {
            holder.leftIcon.setImageDrawable(AppUtils4.getThemeDrawable(this.context, R.attr.attrIconRadioUnCheck));
        } else {
            holder.leftIcon.setImageDrawable(AppUtils4.getThemeDrawable(this.context, R.attr.attrIconRadioColor));
            holder.noteText.setText(TextUtils.isEmpty(pointEntity.getNoteLocation()) ? this.context.getString(R.string.vxr_title_add_note) : pointEntity.getNoteLocation());
        }

        holder.noteText.setText(this.context.getString(R.string.vxr_title_add_note));

        StringBuilder time;
        time = new StringBuilder();
        time.append(pointEntity.time_arrival);
        time.append(this.decodeString(3, 0, '\u0000').intern());

        if (pointEntity.isTransfer()) {
            time.append(this.context.getString(R.string.vxr_transfer_station));
        } else {
            time.append(pointEntity.name);
        }
        holder.timeText.setText(time.toString());
        holder.addressText.setText(TextUtils.isEmpty(pointEntity.address) ? this.context.getString(R.string.vxr_transfer_station) : pointEntity.address);
        if(this.decodeString(1, 3, '\u0000').intern().equals(pointEntity.unfixedPoint)) {
            holder.noteText.setVisibility(View.VISIBLE);
        }else {
            holder.noteText.setVisibility(View.GONE);
        }

        if (Integer.parseInt(pointEntity.surcharge) > 0) {
            holder.surchargeText.setVisibility(View.VISIBLE);
            if (this.decodeString(1, 4, '\u0000').intern().equals(pointEntity.surchargeType)) {
                holder.surchargeText.setText(this.context.getString(R.string.vxr_label_surcharge, new Object[]{AppUtils4.formatAmount(pointEntity.surcharge) + this.decodeString(1, 5, '\u40f2').intern()}));
                if (this.customerCount < Integer.parseInt(pointEntity.minCustomer)) {
                    holder.invalidText.setVisibility(View.VISIBLE);
                    holder.timeText.setTextColor(this.context.getResources().getColor(R.color.title_header_left));
                    holder.addressText.setTextColor(this.context.getResources().getColor(R.color.title_header_left));
                    holder.noteText.setTextColor(this.context.getResources().getColor(R.color.title_header_left));
                    holder.noteText.setCompoundDrawablesWithIntrinsicBounds(this.context.getResources().getDrawable(R.drawable.ic_note_invalid), (Drawable)null, (Drawable)null, (Drawable)null);
                    holder.locationLayout.setEnabled(false);
                    holder.container.setEnabled(false);
                    holder.noteText.setEnabled(false);
                } else {
                    holder.invalidText.setVisibility(View.GONE);
                    holder.timeText.setTextColor(this.context.getResources().getColor(R.color.vxr_black));
                    holder.addressText.setTextColor(this.context.getResources().getColor(R.color.vxr_black));
                    holder.noteText.setTextColor(AppUtils4.getThemeColor(this.context, R.attr.attrDefaultAppColor));
                    holder.noteText.setCompoundDrawablesWithIntrinsicBounds(AppUtils4.getThemeDrawable(this.context, R.attr.attrIconNote), (Drawable)null, (Drawable)null, (Drawable)null);
                    holder.locationLayout.setEnabled(true);
                    holder.container.setEnabled(true);
                    holder.noteText.setEnabled(true);
                }
            } else {
                holder.invalidText.setVisibility(View.GONE);
                holder.timeText.setTextColor(this.context.getResources().getColor(R.color.vxr_black));
                holder.addressText.setTextColor(this.context.getResources().getColor(R.color.vxr_black));
                holder.noteText.setTextColor(AppUtils4.getThemeColor(this.context, R.attr.attrDefaultAppColor));
                holder.noteText.setCompoundDrawablesWithIntrinsicBounds(AppUtils4.getThemeDrawable(this.context, R.attr.attrIconNote), (Drawable)null, (Drawable)null, (Drawable)null);
                holder.locationLayout.setEnabled(true);
                holder.container.setEnabled(true);
                holder.noteText.setEnabled(true);
                holder.surchargeText.setText(this.context.getString(R.string.vxr_label_surcharge_driver, new Object[]{AppUtils4.formatAmount(pointEntity.surcharge) + this.decodeString(1, 5, '\u40f2').intern()}));
            }
        } else {
            holder.invalidText.setVisibility(View.GONE);
            holder.timeText.setTextColor(this.context.getResources().getColor(R.color.vxr_black));
            holder.addressText.setTextColor(this.context.getResources().getColor(R.color.vxr_black));
            holder.noteText.setTextColor(AppUtils4.getThemeColor(this.context, R.attr.attrDefaultAppColor));
            holder.noteText.setCompoundDrawablesWithIntrinsicBounds(AppUtils4.getThemeDrawable(this.context, R.attr.attrIconNote), (Drawable)null, (Drawable)null, (Drawable)null);
            holder.locationLayout.setEnabled(true);
            holder.container.setEnabled(true);
            holder.noteText.setEnabled(true);
            holder.surchargeText.setVisibility(View.GONE);
        }

        if (holder.noteText.isEnabled()) {
            holder.noteText.setOnClickListener(new NoteInputClickListener(this, pointEntity, holder));
        }

        final PointViewHolder rowHolder = holder;
        final int rowGroup = groupPosition;
        holder.container.setOnClickListener(new View.OnClickListener() {
            private PointEntity point;
            private PointViewHolder holder;
            private int groupPosition;

            {
                this.point = pointEntity;
                this.holder = rowHolder;
                this.groupPosition = rowGroup;
            }

            @Override
            public void onClick(View view) {
                int iconId;
                if (this.holder.noteText.getVisibility() != View.VISIBLE){
                    for(int i = 0; i < PointListAdapter.this.groupStates[groupPosition].selectedPoints.size(); ++i) {
                        PointEntity childChoose = PointListAdapter.this.groupStates[groupPosition].selectedPoints.get(i);
                        if (childChoose.getOrderId() != this.point.getOrderId()) {
                            childChoose.setChoose(false);
                            PointListAdapter.this.groupStates[groupPosition].selectedIcons.get(i).setImageDrawable(AppUtils4.getThemeDrawable(PointListAdapter.this.context, R.attr.attrIconRadioUnCheck));
                        }
                    }

                    PointListAdapter.this.groupStates[groupPosition].selectedPoints.clear();
                    PointListAdapter.this.groupStates[groupPosition].selectedIcons.clear();
                    this.point.setChoose(!this.point.isChoose());
                    AppCompatImageView icon = this.holder.leftIcon;
                    Context iconContext;
                    if(this.point.isChoose()){
                        iconContext = PointListAdapter.this.context;
                        iconId = R.attr.attrIconRadioColor;
                    } else {
                        iconContext = PointListAdapter.this.context;
                        iconId = R.attr.attrIconRadioUnCheck;
                    }
                    icon.setImageDrawable(AppUtils4.getThemeDrawable(iconContext, iconId));
                    PointListAdapter.this.groupStates[groupPosition].selectedPoints.add(this.point);
                    PointListAdapter.this.groupStates[groupPosition].selectedIcons.add(this.holder.leftIcon);
                    PointListAdapter.this.selectListener.onPointSelected(groupPosition, this.point, this.point.isChoose());
                    return;
                }

                // With the note visible, selection only changes once a note has been entered
                if (!PointListAdapter.this.context.getString(R.string.vxr_title_add_note).equals(this.holder.noteText.getText().toString())) {
                    for(int i = 0; i < PointListAdapter.this.groupStates[groupPosition].selectedPoints.size(); ++i) {
                        PointEntity childChoose = PointListAdapter.this.groupStates[groupPosition].selectedPoints.get(i);
                        if (childChoose.getOrderId() != this.point.getOrderId()) {
                            childChoose.setChoose(false);
                            PointListAdapter.this.groupStates[groupPosition].selectedIcons.get(i).setImageDrawable(AppUtils4.getThemeDrawable(PointListAdapter.this.context, R.attr.attrIconRadioUnCheck));
                        }
                    }

                    PointListAdapter.this.groupStates[groupPosition].selectedPoints.clear();
                    PointListAdapter.this.groupStates[groupPosition].selectedIcons.clear();
                    this.point.setChoose(!this.point.isChoose());
                    AppCompatImageView icon = this.holder.leftIcon;
                    Context iconContext;
                    if(this.point.isChoose()){
                        iconContext = PointListAdapter.this.context;
                        iconId = R.attr.attrIconRadioColor;
                    } else {
                        iconContext = PointListAdapter.this.context;
                        iconId = R.attr.attrIconRadioUnCheck;
                    }
                    icon.setImageDrawable(AppUtils4.getThemeDrawable(iconContext, iconId));
                    PointListAdapter.this.groupStates[groupPosition].selectedPoints.add(this.point);
                    PointListAdapter.this.groupStates[groupPosition].selectedIcons.add(this.holder.leftIcon);
                    PointListAdapter.this.selectListener.onPointSelected(groupPosition, this.point, this.point.isChoose());
                    return;
                }
            }
        });

        holder.locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(pointEntity.address)) {
                    pointEntity.isChoose();
                    PointListAdapter.this.infoListener.onPointInfo(pointEntity);
                } else {
                    ((BookTicketActivity)PointListAdapter.this.context).showMessage(PointListAdapter.this.context.getString(R.string.notice_null_location));
                }

            }
        });

        return view;
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return (long)groupPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public final int getGroupCount() {
        return this.groupTitles.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return this.childrenByGroup.get(this.groupTitles.get(groupPosition)).size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.groupTitles.get(groupPosition);
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View contentView = convertView;
        if (convertView == null) {
            contentView = LayoutInflater.from(this.context).inflate(R.layout.filter_trip_header, parent, false);
        }

        String title = this.groupTitles.get(groupPosition);
        PointListAdapter.GroupViewHolder holder = new PointListAdapter.GroupViewHolder(contentView);
        holder.titleText.setText(title);
        boolean flag = groupPosition == 0;
        if (flag) {
            holder.leftIcon.setImageResource(R.drawable.ic_chucnang_diemdi);
        } else {
            holder.leftIcon.setImageResource(R.drawable.ic_chucnang_diemden);
        }

        holder.rightIcon.setImageResource(R.drawable.ic_arrow_right);
        AppCompatImageView arrowIcon = holder.rightIcon;
        int arrowRes = R.drawable.ic_arrow_right;
        if (isExpanded) {
            arrowRes = R.drawable.ic_arrow_down;
        }

        arrowIcon.setImageResource(arrowRes);
        return contentView;
    }

    // Rebuilds an obfuscated string from the xor table
    private static String decodeString(int length, int start, char xorMask) {
        char[] result = new char[length];
        char k = 0;
        while (k < length) {

            result[k] = (char) (xorMask ^ xorTable[k + start] ^ (k * decodeKey));
            k = (char) (k + 1);
        }
        return new String(result);
    }

    public interface OnPointSelectedListener {
        void onPointSelected(int groupPosition, PointEntity point, boolean chosen);
    }

    public interface OnPointInfoListener {
        void onPointInfo(PointEntity point);
    }

    public final class GroupViewHolder {
        AppCompatImageView leftIcon;
        AppCompatImageView rightIcon;
        TextView titleText;

        public GroupViewHolder(View view) {
            this.titleText = (TextView)view.findViewById(R.id.tvContent);
            this.leftIcon = (AppCompatImageView)view.findViewById(R.id.ivLeft);
            this.rightIcon = (AppCompatImageView)view.findViewById(R.id.ivRight);
        }
    }

    public final class PointViewHolder {
        AppCompatImageView leftIcon;
        TextView addressText;
        LinearLayout container;
        TextView timeText;
        LinearLayout locationLayout;
        TextView surchargeText;
        TextView noteText;
        TextView invalidText;

        public PointViewHolder(View view) {
            this.leftIcon = (AppCompatImageView)view.findViewById(R.id.ivLeft);
            this.addressText = (TextView)view.findViewById(R.id.tvAddress);
            this.container = (LinearLayout)view.findViewById(R.id.layout);
            this.timeText = (TextView)view.findViewById(R.id.tvTime);
            this.locationLayout = (LinearLayout)view.findViewById(R.id.location);
            this.surchargeText = (TextView)view.findViewById(R.id.surcharge);
            this.noteText = (TextView)view.findViewById(R.id.tvNote);
            this.invalidText = (TextView)view.findViewById(R.id.titleInvalid);
        }
    }

    final class SelectionState {
        public List<AppCompatImageView> selectedIcons = new ArrayList<>();
        public List<PointEntity> selectedPoints = new ArrayList<>();

        public SelectionState() {
        }
    }
}
