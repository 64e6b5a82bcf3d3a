/*
 * Supplies a ListView with one row per cinema group, each row working as an accordion whose open
 * body lists the group's cinemas and their session times sorted by format. Expansion state lives
 * in the isShow flag of each group object. The constructor clears these flags, and the header
 * click handler rewrites them so that at most one group is open. notifyDataSetChanged then makes
 * getView rebuild the rows from those flags. getView inflates one cinema row per index into the
 * group's holder and reuses it on later binds, and bindSessionTags turns each session list into
 * time tags whose clicks reach onSessionSelected.
 */
package app.ui;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.ShowtimesByFilmRespon;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CinemaGroupAdapter2 extends BaseAdapter {

    /**
     * The caller's list itself, not a copy, so the constructor and the click handler write isShow
     * straight onto the caller's objects.
     */
    final ArrayList<ShowtimesByFilmRespon.CinemaGroupObj> cinemaGroups;
    /**
     * The activity is cast to DialogActivity, so passing any other Activity throws
     * ClassCastException here. It is used for inflating, theme and color lookup, and Picasso
     * loading.
     */
    private final DialogActivity host;
    /**
     * Kept so the click handler can move the tapped group to the top after the list refreshes.
     */
    private final ListView listView;

    public CinemaGroupAdapter2(ListView _listView, Activity activity,
                               ArrayList<ShowtimesByFilmRespon.CinemaGroupObj> cinemaGroup_lstObjs) {
        listView = _listView;
        host = (DialogActivity) activity;
        cinemaGroups = cinemaGroup_lstObjs;

        // Mặc định ẩn tất cả
        if (cinemaGroup_lstObjs != null && cinemaGroup_lstObjs.size() > 0) {
            // Every group starts collapsed, whatever isShow the caller set. A null or empty list
            // skips this, and getCount then reports zero or the list size.
            for (int i = 0; i < cinemaGroup_lstObjs.size(); i++) {
                cinemaGroup_lstObjs.get(i).isShow = false;
            }
        }
    }

    // Holds the views of one cinema group row.
    final class GroupViewHolder {
        TextView groupName;
        ImageView logoIcon;
        LinearLayout groupHeader;
        LinearLayout cinemaListLayout;
        LinearLayout contentLayout;
        ImageView arrowIcon;
        /**
         * Maps a cinema index to its CinemaRowHolder. Entries are added once per index and never
         * removed. Rows are appended in ascending index order from 0, so the i-th added child of
         * cinemaListLayout is the one stored under key i.
         */
        Map<Integer, Object> childViews = new HashMap<>();

        private GroupViewHolder() {
        }
    }

    /**
     * Views of one cinema inside an open group. Each SessionTagView sits in its own parent
     * container, and getView shows or hides that parent rather than the tag.
     */
    final class CinemaRowHolder {
        TextView cinemaName;
        TextView cinemaAddress;
        TextView emptyText;
        LinearLayout sessionsContainer;
        SessionTagView tagIMAX;
        SessionTagView tag2D;
        SessionTagView tag2DSubtitle;
        SessionTagView tag2DDubbed;
        SessionTagView tag3D;
        SessionTagView tag3DSubtitle;
        SessionTagView tag3DDubbed;
        SessionTagView tag4D;
        SessionTagView tag4DSubtitle;
        SessionTagView tag4DDubbed;
        SessionTagView tag4DX;
        ImageView divider;

        private CinemaRowHolder() {
        }
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return cinemaGroups == null ? 0 : cinemaGroups.size();
    }

    @Override
    public Object getItem(int position) {
        return cinemaGroups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when the list changes.
        return position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Only a fresh row inflates and looks up views. A recycled row brings its GroupViewHolder
        // from the tag, including cinema rows inflated for whichever group it showed before.
        if (view == null) {
            groupViewHolder = new GroupViewHolder();
            view = host.getLayoutInflater().inflate(R.layout.vxp_item_showtimes_by_film, parent, false);

            groupViewHolder.groupName = (TextView) view.findViewById(R.id.tvNameGroup);
            groupViewHolder.logoIcon = (ImageView) view.findViewById(R.id.ivIcon);
            groupViewHolder.contentLayout = (LinearLayout) view.findViewById(R.id.llContent);
            groupViewHolder.cinemaListLayout = (LinearLayout) view.findViewById(R.id.llListCinema);
            groupViewHolder.groupHeader = (LinearLayout) view.findViewById(R.id.llCinemaGroup);
            groupViewHolder.arrowIcon = (ImageView) view.findViewById(R.id.ivArrow);
            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }
        /* --- Kiểm tra mở/ đóng group -----*/

        final boolean isExpandable = !cinemaGroups.get(position).isShow;
        // isExpandable is true for a collapsed group, so this branch runs when the group is open.
        if (!isExpandable) {
            groupViewHolder.contentLayout.setVisibility(View.VISIBLE);
            // Example: a group with 3 cinemas bound into a recycled holder that already has 5
            // cinema rows reuses rows 0 to 2 from childViews, and the loop after this one hides
            // rows 3 and 4.
            for (int i = 0; i < cinemaGroups.get(position).lstCinema.size(); i++) {
                CinemaRowHolder rowViewHolder;
                ShowtimesByFilmRespon.CinemaGroupObj.CinemaObj item = cinemaGroups.get(position).lstCinema.get(i);
                // A row is inflated only for an index this holder has not seen yet. It is inflated
                // with no parent and then appended to the list layout.
                if (!groupViewHolder.childViews.containsKey(i)) {
                    View rapView = host.getLayoutInflater().inflate(R.layout.vxp_item_showtimes_by_cinema, null);
                    groupViewHolder.cinemaListLayout.addView(rapView);

                    rowViewHolder = new CinemaRowHolder();
                    rowViewHolder.cinemaName = rapView.findViewById(R.id.tvCinemaName);
                    rowViewHolder.cinemaAddress = rapView.findViewById(R.id.tvCinemaAddress);
                    rowViewHolder.emptyText = rapView.findViewById(R.id.tvEmpty);
                    rowViewHolder.sessionsContainer = rapView.findViewById(R.id.llShowtimesByCinema);
                    rowViewHolder.tagIMAX = rapView.findViewById(R.id.tagShowtimesIMAX);
                    rowViewHolder.tag2D = rapView.findViewById(R.id.tagShowtimes2D);
                    rowViewHolder.tag2DSubtitle = rapView.findViewById(R.id.tagShowtimes2DPhuDe);
                    rowViewHolder.tag2DDubbed = rapView.findViewById(R.id.tagShowtimes2DLongTieng);
                    rowViewHolder.tag3D = rapView.findViewById(R.id.tagShowtimes3D);
                    rowViewHolder.tag3DSubtitle = rapView.findViewById(R.id.tagShowtimes3DPhuDe);
                    rowViewHolder.tag3DDubbed = rapView.findViewById(R.id.tagShowtimes3DLongTieng);
                    rowViewHolder.tag4D = rapView.findViewById(R.id.tagShowtimes4D);
                    rowViewHolder.tag4DSubtitle = rapView.findViewById(R.id.tagShowtimes4DPhuDe);
                    rowViewHolder.tag4DDubbed = rapView.findViewById(R.id.tagShowtimes4DLongTieng);
                    rowViewHolder.tag4DX = rapView.findViewById(R.id.tagShowtimes4DX);
                    rowViewHolder.divider = rapView.findViewById(R.id.ivLine);

                    groupViewHolder.childViews.put(i, rowViewHolder);
                } else {
                    rowViewHolder = (CinemaRowHolder) groupViewHolder.childViews.get(i);

                }
                // Set visible explicitly because an earlier bind of this recycled view may have
                // hidden this row as surplus.
                groupViewHolder.cinemaListLayout.getChildAt(i).setVisibility(View.VISIBLE);

                rowViewHolder.cinemaName.setText(item.name);
                rowViewHolder.cinemaAddress.setText(item.address);

                // Dividers go only between cinemas. With 3 cinemas, rows 0 and 1 show one and row
                // 2 hides it.
                if (i < cinemaGroups.get(position).lstCinema.size() - 1) {
                    rowViewHolder.divider.setVisibility(View.VISIBLE);
                } else {
                    rowViewHolder.divider.setVisibility(View.GONE);
                }

                // A cinema with a null or empty session list shows the empty text instead of the
                // tag area. The per-format lists such as arrShowtimesIMAX are read without null
                // checks, so they must be non-null whenever lstSession has entries.
                if (item.lstSession != null && !item.lstSession.isEmpty() && item.lstSession.size() != 0) {

                    rowViewHolder.emptyText.setVisibility(View.GONE);
                    rowViewHolder.sessionsContainer.setVisibility(View.VISIBLE);

                    // Each format follows one pattern: its tag's parent is hidden when the list is
                    // empty, and otherwise shown and filled by bindSessionTags. Holders are
                    // reused, so both branches must set visibility or a stale format would stay
                    // visible.
                    if (item.arrShowtimesIMAX.size() != 0) {
                        ((View) rowViewHolder.tagIMAX.getParent()).setVisibility(View.VISIBLE);
                        bindSessionTags(item.arrShowtimesIMAX, item, rowViewHolder.tagIMAX);
                    } else {
                        ((View) rowViewHolder.tagIMAX.getParent()).setVisibility(View.GONE);
                    }
                    if (item.arrShowtimes2D.size() != 0) {
                        ((View) rowViewHolder.tag2D.getParent()).setVisibility(View.VISIBLE);
                        bindSessionTags(item.arrShowtimes2D, item, rowViewHolder.tag2D);
                    } else {

                        ((View) rowViewHolder.tag2D.getParent()).setVisibility(View.GONE);
                    }
                    // From here on the test is written as size() == 0 with the branches swapped,
                    // which gives the same result as the checks above.
                    if (item.arrShowtimes2DPhuDe.size() == 0) {
                        ((View) rowViewHolder.tag2DSubtitle.getParent()).setVisibility(View.GONE);
                    } else {
                        ((View) rowViewHolder.tag2DSubtitle.getParent()).setVisibility(View.VISIBLE);
                        bindSessionTags(item.arrShowtimes2DPhuDe, item, rowViewHolder.tag2DSubtitle);
                    }
                    if (item.arrShowtimes2DLongTieng.size() == 0) {
                        ((View) rowViewHolder.tag2DDubbed.getParent()).setVisibility(View.GONE);
                    } else {
                        ((View) rowViewHolder.tag2DDubbed.getParent()).setVisibility(View.VISIBLE);
                        bindSessionTags(item.arrShowtimes2DLongTieng, item, rowViewHolder.tag2DDubbed);
                    }
                    if (item.arrShowtimes3D.size() == 0) {
                        ((View) rowViewHolder.tag3D.getParent()).setVisibility(View.GONE);
                    } else {
                        ((View) rowViewHolder.tag3D.getParent()).setVisibility(View.VISIBLE);
                        bindSessionTags(item.arrShowtimes3D, item, rowViewHolder.tag3D);
                    }
                    if (item.arrShowtimes3DPhuDe.size() == 0) {
                        ((View) rowViewHolder.tag3DSubtitle.getParent()).setVisibility(View.GONE);
                    } else {
                        ((View) rowViewHolder.tag3DSubtitle.getParent()).setVisibility(View.VISIBLE);
                        bindSessionTags(item.arrShowtimes3DPhuDe, item, rowViewHolder.tag3DSubtitle);
                    }
                    if (item.arrShowtimes3DLongTieng.size() == 0) {
                        ((View) rowViewHolder.tag3DDubbed.getParent()).setVisibility(View.GONE);
                    } else {
                        ((View) rowViewHolder.tag3DDubbed.getParent()).setVisibility(View.VISIBLE);
                        bindSessionTags(item.arrShowtimes3DLongTieng, item, rowViewHolder.tag3DDubbed);
                    }
                    if (item.arrShowtimes4D.size() == 0) {
                        ((View) rowViewHolder.tag4D.getParent()).setVisibility(View.GONE);
                    } else {
                        ((View) rowViewHolder.tag4D.getParent()).setVisibility(View.VISIBLE);
                        bindSessionTags(item.arrShowtimes4D, item, rowViewHolder.tag4D);
                    }

                    if (item.arrShowtimes4DPhuDe.size() == 0) {
                        ((View) rowViewHolder.tag4DSubtitle.getParent()).setVisibility(View.GONE);
                    } else {
                        ((View) rowViewHolder.tag4DSubtitle.getParent()).setVisibility(View.VISIBLE);
                        bindSessionTags(item.arrShowtimes4DPhuDe, item, rowViewHolder.tag4DSubtitle);
                    }

                    if (item.arrShowtimes4DLongTieng.size() == 0) {
                        ((View) rowViewHolder.tag4DDubbed.getParent()).setVisibility(View.GONE);
                    } else {
                        ((View) rowViewHolder.tag4DDubbed.getParent()).setVisibility(View.VISIBLE);
                        bindSessionTags(item.arrShowtimes4DLongTieng, item, rowViewHolder.tag4DDubbed);
                    }
                    // 4DX is the last format. A new format would need a field in CinemaRowHolder,
                    // a lookup where the row is inflated and a block like this one.
                    if (item.arrShowtimes4DX.size() == 0) {
                        ((View) rowViewHolder.tag4DX.getParent()).setVisibility(View.GONE);
                    } else {
                        ((View) rowViewHolder.tag4DX.getParent()).setVisibility(View.VISIBLE);
                        bindSessionTags(item.arrShowtimes4DX, item, rowViewHolder.tag4DX);
                    }
                } else {

                    // Only the container is hidden, and the tags keep whatever times an earlier
                    // bind gave them.
                    rowViewHolder.emptyText.setVisibility(View.VISIBLE);
                    rowViewHolder.sessionsContainer.setVisibility(View.GONE);
                }
            }
            // Hides surplus rows left from a larger group bound earlier into this recycled view.
            // They stay in childViews and are reused if a larger group is bound later.
            for (int i = cinemaGroups.get(position).lstCinema.size(); i < groupViewHolder.cinemaListLayout.getChildCount(); i++) {
                groupViewHolder.cinemaListLayout.getChildAt(i).setVisibility(View.GONE);
            }
        } else {
            // A collapsed group keeps its inflated cinema rows and only hides the content area.
            groupViewHolder.contentLayout.setVisibility(View.GONE);
        }

        int arrowColor;
        // An open group's arrow takes the color resolved from the theme attribute
        // vxp_color_default_app, and a closed one uses the vxp_gray3 color resource. The image
        // below switches on the same flag.
        if (cinemaGroups.get(position).isShow) {
            TypedValue value = new TypedValue();
            host.getTheme().resolveAttribute(R.attr.vxp_color_default_app, value, true);
            arrowColor = value.data;
        } else {
            arrowColor = ContextCompat.getColor(host, R.color.vxp_gray3);
        }
        groupViewHolder.arrowIcon.setColorFilter(arrowColor);

        groupViewHolder.arrowIcon.setImageResource(cinemaGroups.get(position).isShow
                ? R.drawable.rap_show
                : R.drawable.rap_thugon);

        // A new listener is set on every bind and captures this position, so a recycled header
        // always toggles the group it currently shows.
        groupViewHolder.groupHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an open group closes it, and tapping a closed one opens it and closes
                // all others. Example: with groups 0 to 2 and group 1 open, tapping 2 leaves only
                // 2 open, and tapping 2 again leaves none open.
                for (int i = 0; i < cinemaGroups.size(); i++) {
                    if (i == position) {
                        cinemaGroups.get(i).isShow = !cinemaGroups.get(i).isShow;
                    } else {
                        cinemaGroups.get(i).isShow = false;
                    }
                }
                // The refresh comes first so the rows rebind with the new flags. setSelection then
                // puts the tapped group at the top of the list.
                notifyDataSetChanged();
                listView.setSelection(position);
            }
        });

        groupViewHolder.groupName.setText(cinemaGroups.get(position).name);
        // The logo is loaded only when the group has one. Otherwise the ImageView is left as it
        // was.
        if (!StringUtils.isEmpty(cinemaGroups.get(position).logo)) {
            Picasso.with(host).load(cinemaGroups.get(position).logo).into(groupViewHolder.logoIcon);
        }
        return view;
    }

    /**
     * Converts each session's session_time into a display string and gives the list to the tag
     * view. A tag click is mapped back to the sessions list by its index and forwarded to
     * onSessionSelected together with the cinema's name and address.
     */
    private void bindSessionTags(final ArrayList<ShowtimesByFilmRespon.CinemaGroupObj.CinemaObj.SessionsObj> sessions,
                                 final ShowtimesByFilmRespon.CinemaGroupObj.CinemaObj cinema, SessionTagView tagView) {
        ArrayList<String> timeStrings = new ArrayList<>();
        for (ShowtimesByFilmRespon.CinemaGroupObj.CinemaObj.SessionsObj session : sessions) {
            try {
                // Both patterns come from unscrambleText. The second parses session_time, and the
                // first formats the parsed date for display.
                SimpleDateFormat outputFormat = new SimpleDateFormat(unscrambleText(true, new int[]{}, new byte[]{}).intern());
                SimpleDateFormat simpleDateFormatR = new SimpleDateFormat(unscrambleText(true, new int[]{}, new byte[]{}).intern());
                // Any exception while building the formats or parsing is swallowed, and that
                // session adds no string to the tags.
                Date d = simpleDateFormatR.parse(session.session_time);
                timeStrings.add(outputFormat.format(d));
            } catch (Exception ignored) {
            }
        }
        tagView.setTags(timeStrings);
        // Replaces the listener set by any earlier bind of this tag view, so clicks use the
        // current sessions and cinema.
        tagView.setOnTagClickListener(new SessionTagView.SessionTagClickListener() {
            @Override
            public void onTagClick(int index) {
                onSessionSelected(sessions.get(index), cinema.name, cinema.address);
            }
        });
    }

    /**
     * Static state shared by every adapter instance and updated inside unscrambleText. After any
     * write, both values lie in 0 to 127.
     */
    private static int stateIndex = 1;
    private static int stateCounter = 0;

    /**
     * Source characters that unscrambleText copies a slice from.
     */
    private static char[] keyChars = {};

    /**
     * Builds a string from a slice of keyChars through up to four steps, in this order: a running
     * difference step driven by lookupTable, a rotation, a reversal, and a subtraction from every
     * char. params must hold at least four ints, and the slice must lie inside keyChars.
     */
    private static String unscrambleText(boolean reverseOrder, int[] params, byte[] lookupTable) {
        stateCounter = (stateIndex + 29) % 128;

        // params holds the start offset in keyChars, the length, the amount subtracted from each
        // char, and the rotation count, in that order.
        int keyStart = params[0];
        int textLength = params[1];
        int shiftAmount = params[2];
        int reverseFlag = params[3];

        char[] keyReference = CinemaGroupAdapter2.keyChars;
        char[] unscrambledText = new char[textLength];
        System.arraycopy(keyReference, keyStart, unscrambledText, 0, textLength);

        if (lookupTable != null) {
            char[] tempText = new char[textLength];
            char previousCharValue = 0;

            // Each output char is twice the input char minus the previous output char, plus 1
            // where lookupTable holds 1. For example, inputs 5 and 7 with table 0 and 1 give 10,
            // then 1 + 14 - 10 = 5. The table needs at least textLength entries.
            for (int i = 0; i < textLength; i++) {

                if (lookupTable[i] == 1) {
                    stateIndex = (stateCounter + 25) % 128;

                    tempText[i] = (char) (1 + (unscrambledText[i] << 1) - previousCharValue);
                } else {
                    tempText[i] = (char) ((unscrambledText[i] << 1) - previousCharValue);
                }

                previousCharValue = tempText[i];
            }

            unscrambledText = tempText;
        }

        if (reverseFlag > 0) {
            char[] tempText = new char[textLength];

            System.arraycopy(unscrambledText, 0, tempText, 0, textLength);
            // Moves the first reverseFlag chars to the end. For example, length 5 with reverseFlag
            // 2 turns abcde into cdeab. reverseFlag must not exceed the length.
            int splitIndex = textLength - reverseFlag;
            System.arraycopy(tempText, 0, unscrambledText, splitIndex, reverseFlag);
            System.arraycopy(tempText, reverseFlag, unscrambledText, 0, splitIndex);
        }

        // Reverses the whole array, so abc becomes cba.
        if (reverseOrder) {
            char[] tempText = new char[textLength];

            for (int i = 0; i < textLength; i++) {
                tempText[i] = unscrambledText[textLength - i - 1];
            }
            stateIndex = (stateCounter + 13) % 128;
            unscrambledText = tempText;
        }

        // Subtracts the shift, read again from params[2], from every char. For example, a shift of
        // 3 turns d into a.
        if (shiftAmount > 0) {
            for (int charIndex = 0; charIndex < textLength; charIndex++) {
                stateIndex = (stateCounter + 93) % 128;
                unscrambledText[charIndex] -= params[2];
            }
        }
        return new String(unscrambledText);
    }

    /**
     * Called from the tag click listener with the tapped session and its cinema's name and
     * address. A subclass overrides it to act on a selection.
     */
    public void onSessionSelected(ShowtimesByFilmRespon.CinemaGroupObj.CinemaObj.SessionsObj session,
                                  String cinemaName, String cinemaAddress) {
        // No action is taken here for the selected session.
    }
}
