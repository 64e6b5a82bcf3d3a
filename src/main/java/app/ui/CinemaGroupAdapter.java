/*
 * Shows cinema groups as an accordion list. Each row shows a group's logo and name, and a tapped
 * group expands to list its cinemas while every other group collapses. The isShow flag on each
 * group object is the only expand state. getView reads it to decide whether to rebuild the cinema
 * rows, show the content area and tint the arrow. The row's click listener flips the flag and
 * calls notifyDataSetChanged so the list redraws. Taps on a cinema row go to onCinemaClick, an
 * empty method a subclass can override.
 */
package app.ui;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.CinemaGroupRespon;

import java.util.ArrayList;

/**
 * List adapter for cinema groups, each expandable to show its cinemas.
 */
public class CinemaGroupAdapter extends BaseAdapter {

    // Host list view
    final ListView listView;

    // Hosting activity
    private final DialogActivity host;

    // Cinema group items source list
    public final ArrayList<CinemaGroupRespon.CinemaGroupObj> groups;

    /**
     * Cinema Group Adapter constructor
     *
     * @param listView     the current host list view
     * @param activity     the hosting activity
     * @param cinemaGroup  the cinema groups to show
     */
    public CinemaGroupAdapter(ListView listView, Activity activity,
                              ArrayList<CinemaGroupRespon.CinemaGroupObj> cinemaGroup) {
        super();
        // The activity must be a DialogActivity, because getView uses its inflater, resources and
        // theme; any other Activity fails here with a ClassCastException.
        this.host = (DialogActivity) activity;
        this.listView = listView;
        this.groups = cinemaGroup;
    }

    /**
     * @return cinema group count
     */
    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return groups == null ? 0 : groups.size();
    }

    /**
     * @return cinema group object by item position
     */
    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    /**
     * @return cinema group item ID by item position
     */
    @Override
    public long getItemId(int position) {
        // The group id is held as a string and parsed here, so a non-numeric id throws
        // NumberFormatException.
        return Long.parseLong(groups.get(position).id);
    }

    /**
     * Retrieves the cinema group view self
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // reuse views
        if (convertView == null) {
            // Only a fresh row is inflated and has its child views looked up. The holder stored as
            // the tag lets recycled rows skip findViewById.
            convertView = host.getLayoutInflater().inflate(
                    R.layout.vxp_item_group_cinema, parent, false);

            // configure view holder
            holder = new ViewHolder();
            holder.iconImage = (ImageView) convertView
                    .findViewById(R.id.ivIcon);
            holder.arrowIcon = (ImageView) convertView
                    .findViewById(R.id.ivArrow);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.tvNameGroup);
            convertView.findViewById(R.id.tvEmpty);
            holder.cinemaListLayout = (LinearLayout) convertView
                    .findViewById(R.id.llListCinema);
            holder.groupLayout = (LinearLayout) convertView
                    .findViewById(R.id.llCinemaGroup);
            holder.contentLayout = (LinearLayout) convertView
                    .findViewById(R.id.llContent);
            holder.triangleLayout = (LinearLayout) convertView
                    .findViewById(R.id.llTriangle);
            convertView.setTag(holder);
        } else {
            // view holder exists
            holder = (ViewHolder) convertView.getTag();
        }
        // Rotates the triangle 45 degrees about a pivot at the _5sdp dimension on both axes. Zero
        // duration with fillAfter makes it appear at the final angle at once and stay there. The
        // rotation is reapplied on every bind, recycled rows included.
        Animation trans = new RotateAnimation(0, 45, host.getResources().getDimension(R.dimen._5sdp), host.getResources().getDimension(R.dimen._5sdp));
        trans.setDuration(0);
        trans.setFillAfter(true);
        holder.triangleLayout.setAnimation(trans);
        // fill the view holder
        if (!StringUtils.isEmpty(groups.get(position).logo))
            Picasso.with(host).load(groups.get(position).logo)
                    .into(holder.iconImage);
        holder.nameText.setText(groups.get(position).name);
        if (groups.get(position).lstCinema != null
                && groups.get(position).lstCinema.size() != 0) {
            if (groups.get(position).isShow) {
                // Rows are cleared before rebuilding because a recycled view may still hold
                // another group's cinema rows. Only the expanded group is rebuilt; collapsed
                // groups are hidden by setting the content area to GONE below.
                holder.cinemaListLayout.removeAllViews();
                for (final CinemaGroupRespon.CinemaGroupObj.CinemaObj cinema : groups
                        .get(position).lstCinema) {
                    View viewCinema = host.getLayoutInflater().inflate(
                            R.layout.vxp_item_cinema, parent, false);
                    TextView nameCinema = (TextView) viewCinema
                            .findViewById(R.id.tvNameCinema);
                    nameCinema.setText(cinema.name);
                    // Each cinema row gets its own listener that captures that cinema, so a tap
                    // hands exactly that object to onCinemaClick.
                    CinemaGroupAdapter adapter = this;
                    viewCinema.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            adapter.onCinemaClick(cinema);

                        }

                    });
                    holder.cinemaListLayout.addView(viewCinema);
                }
            }
        }
        if (groups.get(position).isShow) {
            holder.contentLayout.setVisibility(View.VISIBLE);
        } else {
            holder.contentLayout.setVisibility(View.GONE);
        }
        int arrowColor;
        if (groups.get(position).isShow) {
            // default app color from the theme attribute
            TypedValue value = new TypedValue();
            // With resolveRefs true, the theme attribute is followed to its final color value,
            // which lands in data. Collapsed groups use a fixed gray resource instead.
            host.getTheme().resolveAttribute(R.attr.vxp_color_default_app, value, true);
            arrowColor = value.data;
        } else {
            arrowColor = host.getResources().getColor(R.color.vxp_gray3);
        }
        holder.arrowIcon.setColorFilter(arrowColor);
        holder.arrowIcon.setImageResource(groups.get(position).isShow ? R.drawable.rap_show : R.drawable.rap_thugon);
        // when the group is click
        CinemaGroupAdapter self = this;
        holder.groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accordion toggle: the tapped group flips and every other group closes. Example
                // with groups A, B, C and B open: tapping A leaves A open and B and C closed;
                // tapping A again closes all three.
                groups.get(position).isShow = !groups.get(position).isShow;
                for (int i = 0; i < groups.size(); i++) {
                    if (i != position) {
                        groups.get(i).isShow = false;
                    }
                }
                // Redrawing rebinds the visible rows from the new flags. setSelection then scrolls
                // the list to the tapped group.
                self.notifyDataSetChanged();
                listView.setSelection(position);
            }
        });
        return convertView;
    }

    /**
     * Called with the tapped cinema. It is empty here, so a subclass overrides it to react to the
     * choice.
     */
    public void onCinemaClick(CinemaGroupRespon.CinemaGroupObj.CinemaObj cinema) {
    }

    /**
     * Cached child views of one group row, kept in the row's tag and reused while the row view is
     * recycled.
     */
    public final class ViewHolder {
        ImageView arrowIcon;
        ImageView iconImage;
        TextView nameText;
        LinearLayout cinemaListLayout;
        LinearLayout groupLayout;
        LinearLayout contentLayout;
        LinearLayout triangleLayout;
    }

}
