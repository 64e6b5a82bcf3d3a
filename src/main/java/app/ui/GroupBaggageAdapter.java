/*
 * Shows baggage grouped per passenger in a RecyclerView, with each row holding a numbered name and
 * an expandable nested list built by BaggageAdapter from the group's baggage entries.
 * onCreateViewHolder inflates a row, and GroupViewHolder looks up its views and gives the nested
 * list a vertical LinearLayoutManager. onBindViewHolder then fills the row from the entity at the
 * same position. The expanded or collapsed state lives only in the nested list's visibility, so
 * each bind resets it: the first row opens and the rest close. Static counters are stepped by the
 * methods, and decodeString builds the separator and marker text used on the name line.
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
import com.brarador.ticketlib.Entity.GroupBaggageEntity;

import java.util.ArrayList;

public final class GroupBaggageAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Static counters shared by all instances; the methods add a constant to one, store the result
     * modulo 128 in the other and branch on its parity.
     */
    private static int sequenceB = 1;

    /**
     * Subtracted from each character in decodeString after the offset has been added.
     */
    private static int decodeKey = 56;

    private static int sequenceA = 0;

    /**
     * Groups to display, kept by reference; getItemCount treats null as empty, while
     * onBindViewHolder reads it by position.
     */
    private ArrayList<GroupBaggageEntity> entities;

    public GroupBaggageAdapter(Context context, ArrayList<GroupBaggageEntity> groups) {
        this.context = context;
        this.entities = groups;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.vj_info_bag_item, parent, false);
        GroupViewHolder hold = new GroupViewHolder(view);
        int i = sequenceA + 1;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            int i2 = 17 / 0;
        }
        return hold;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        // A null entry skips all binding, so a recycled holder keeps whatever it last showed.
        GroupBaggageEntity groupBaggageEntity = entities.get(position);
        if (groupBaggageEntity != null) {
            // The labeled block lets the marker-replacement path break out once it has set the
            // text, skipping the plain default text at the end.
            setName:
            {
                if (!StringUtils.isNullOrEmpty(groupBaggageEntity.getFullName())) {
                    int i1 = sequenceA + 7;
                    sequenceB = i1 % 128;
                    // Which decodeString arguments produce the marker depends on the parity of
                    // sequenceA plus 7, so the text searched for can differ between calls.
                    boolean containsMarker = i1 % 2 == 0
                            ? groupBaggageEntity.getFullName().contains(decodeString(new char[]{'\0'}, false, 1, 105, 0).intern())
                            : groupBaggageEntity.getFullName().contains(decodeString(new char[]{'\0'}, false, 1, 103, 1).intern());
                    if (containsMarker) {
                        int i3 = sequenceB + 25;
                        sequenceA = i3 % 128;
                        if (i3 % 2 == 0) {
                        }
                        // Only template 0 gets the replacement; names with the marker but another
                        // template fall through to the unchanged name.
                        if (groupBaggageEntity.getTypeTemplate() == 0) {
                            // Swaps the marker for another decoded string before the 1-based row
                            // number is prefixed, so position 0 yields 1, then the separator, then
                            // the edited name.
                            String fullnametmp = groupBaggageEntity.getFullName().replace(decodeString(new char[]{'\0'}, false, 1, 103, 1).intern(), decodeString(new char[]{'\0'}, false, 1, 88, 1).intern());
                            viewHolder.nameView.setText((position + 1) + decodeString(new char[]{}, false, 2, 95, 1).intern() + fullnametmp);
                            break setName;
                        }
                    }
                }
                viewHolder.nameView.setText((position + 1) + decodeString(new char[]{}, false, 2, 95, 1).intern() + groupBaggageEntity.getFullName());
                int i4 = sequenceB + 3;
                sequenceA = i4 % 128;
                if (i4 % 2 != 0) {
                }
            }

            // Only the first row shows the gray top line.
            if (position == 0) {
                viewHolder.grayLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.grayLine.setVisibility(View.GONE);
                int i5 = sequenceA + 49;
                sequenceB = i5 % 128;
                if (i5 % 2 != 0) {
                }
            }
            // A child adapter is built only for a non-empty list and is recreated on each bind, so
            // it reflects the entity now bound rather than one from an earlier position.
            if ((groupBaggageEntity.getListBaggage() != null) && (groupBaggageEntity.getListBaggage().size() > 0)) {
                BaggageAdapter adapter = new BaggageAdapter(context, groupBaggageEntity.getListBaggage());
                viewHolder.subList.setAdapter(adapter);
                viewHolder.collapseIcon.setVisibility(View.VISIBLE);
                // The first group opens expanded with the collapse icon; each other group starts
                // closed, with the expand icon and the divider shown.
                if (position == 0) {
                    viewHolder.subList.setVisibility(View.VISIBLE);
                    viewHolder.lineView.setVisibility(View.GONE);
                    viewHolder.collapseIcon.setImageResource(R.drawable.ic_chung_thugon_1);
                    int i6 = sequenceB + 11;
                    sequenceA = i6 % 128;
                    if (i6 % 2 != 0) {
                    }
                } else {
                    viewHolder.subList.setVisibility(View.GONE);
                    viewHolder.lineView.setVisibility(View.VISIBLE);
                    viewHolder.collapseIcon.setImageResource(R.drawable.ic_chung_morong_1);
                }
            } else {
                // Without baggage the toggle icon and nested list are hidden and only the divider
                // remains.
                viewHolder.collapseIcon.setVisibility(View.GONE);
                viewHolder.subList.setVisibility(View.GONE);
                viewHolder.lineView.setVisibility(View.VISIBLE);
            }
            // Set again on each bind so the listener captures this entity and holder; it rechecks
            // the list and flips state by reading the nested list's current visibility, keeping
            // the icon and divider in step.
            viewHolder.collapseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if ((groupBaggageEntity.getListBaggage() != null) && (groupBaggageEntity.getListBaggage().size() > 0)) {
                        if (viewHolder.subList.getVisibility() == View.VISIBLE) {
                            viewHolder.subList.setVisibility(View.GONE);
                            viewHolder.lineView.setVisibility(View.VISIBLE);
                            viewHolder.collapseIcon.setImageResource(R.drawable.ic_chung_morong_1);
                        } else {
                            viewHolder.subList.setVisibility(View.VISIBLE);
                            viewHolder.lineView.setVisibility(View.GONE);
                            viewHolder.collapseIcon.setImageResource(R.drawable.ic_chung_thugon_1);
                        }
                    }
                }
            });
        }
    }

    @Override
    public final int getItemCount() {
        int i = sequenceB + 17;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // A null list counts as zero rows.
        int size = entities == null ? 0 : entities.size();
        int i2 = sequenceB + 25;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return size;
    }

    /**
     * Inner rather than static, so it can reach the adapter's context for the nested list's layout
     * manager.
     */
    public final class GroupViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        private LinearLayout collapseLayout;

        private View grayLine;

        public GroupViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            collapseIcon = itemView.findViewById(R.id.ivCollapse);
            subList = itemView.findViewById(R.id.rvInfo);
            // The layout manager is set once per holder; setHasFixedSize tells RecyclerView that
            // adapter changes don't alter the nested list's own size.
            subList.setLayoutManager(new LinearLayoutManager(context));
            subList.setHasFixedSize(true);
            lineView = itemView.findViewById(R.id.llLine);
            collapseLayout = itemView.findViewById(R.id.llCollapose);
            grayLine = itemView.findViewById(R.id.llLineGray);
        }

        ImageView collapseIcon;

        LinearLayout lineView;

        RecyclerView subList;

    }

    /**
     * Builds a string of length chars: each char is data[i] plus offset minus decodeKey, the
     * result is rotated left by rotation places, and it is reversed when reverse is true.
     */
    private static String decodeString(char[] data, boolean reverse, int length, int offset, int rotation) {
        try {
            int i = sequenceA + 117;
            sequenceB = i % 128;
            int i2 = i % 2;
            char[] chars = new char[length];
            int i3 = sequenceB + 43;
            sequenceA = i3 % 128;
            int i4 = i3 % 2;
            for (int index = 0; index < length; ++index) {
                chars[index] = (char) (data[index] + offset);
                chars[index] = (char) (chars[index] - decodeKey);
            }

            int pos;
            // Rotates left: with length 3 and rotation 1, pos is 2, the copy's first char moves to
            // index 2 and the other two shift to the front, so abc becomes bca.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                pos = length - rotation;
                System.arraycopy(copy, 0, chars, pos, rotation);
                System.arraycopy(copy, rotation, chars, 0, pos);
            }

            // flag becomes 19 only when reverse is set, and only that value runs the reversal
            // loop.
            int flag = 82;
            if (reverse) {
                flag = 19;
            }

            if (flag != 82) {
                char[] reversed = new char[length];
                pos = 0;
                // Copies chars back to front into reversed; once pos reaches length, i5 becomes 25
                // and the reversed array replaces chars.
                while (true) {
                    int i5 = 61;
                    if (pos >= length) {
                        i5 = 25;
                    }

                    if (i5 == 25) {
                        chars = reversed;
                        break;
                    }
                    int i6 = sequenceA + 69;
                    sequenceB = i6 % 128;
                    int i7 = i6 % 2;
                    reversed[pos] = chars[length - pos - 1];
                    ++pos;
                }
            }

            return new String(chars);
        } catch (Exception e) {
            throw e;
        }
    }
}
