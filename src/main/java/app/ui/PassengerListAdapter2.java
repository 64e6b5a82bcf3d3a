/*
 * Shows a list of passengers in a RecyclerView, choosing one of three row layouts from each
 * passenger's template value: 2 for a header, 1 for a check-in row and 0 for an info row. The
 * constructor numbers every non-header passenger from 1, and that number goes into each row's
 * title. Info rows can show a check icon, which depends on displayMode and on the passenger's
 * checked flag; tapping one sends the passenger to callback. Check-in rows send ticket taps to
 * itemListener. onCreateViewHolder stores the last inflated view in currentView, and
 * onBindViewHolder later borrows that view's context.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Passenger;

import java.util.ArrayList;

public final class PassengerListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Character table that decodeString copies slices from; with no entries, no slice can be
     * copied.
     */
    private static char[] encodedChars = {};

    /**
     * Receives taps on selectable info rows; set only through the constructor.
     */
    private PassengerClickListener callback;
    /**
     * Receives taps on the check-ticket text of check-in rows; the constructor never sets it, so
     * the caller must assign it, and while it is null those taps do nothing.
     */
    public PassengerClickListener itemListener;
    public ArrayList<Passenger> passengers;
    private Context context;
    /**
     * Last view inflated by onCreateViewHolder; binding uses only its context, so it must be set
     * before any holder is bound.
     */
    private View currentView;
    /**
     * 0 makes info rows selectable with a check icon, 1 hides the icon and shows the status text,
     * and any other value leaves both as the layout inflated them.
     */
    private int displayMode;
    /**
     * Running counter used only by the constructor; because the increment comes first, the first
     * numbered passenger gets 1.
     */
    private int passengerIndex = 0;

    public interface PassengerClickListener {
        void onPassengerSelected(Passenger passenger);
    }

    /**
     * The loop writes indices into the Passenger objects themselves, so the caller's list is
     * changed; it also needs a non-null list, unlike getItemCount. Example: templates [2, 0, 1, 2,
     * 0] give indices 1, 2, 3 to the three non-header entries, and the headers keep whatever index
     * they had.
     */
    public PassengerListAdapter2(Context context, int selectionMode,
                                 ArrayList<Passenger> passengers,
                                 PassengerClickListener listener) {
        super();
        this.passengers = passengers;
        this.context = context;
        this.callback = listener;
        this.displayMode = selectionMode;

        // Assign indices to passengers, skipping header entries (template 2)
        for (Passenger passenger : this.passengers) {
            if (passenger.getTemplate() != 2) {
                passenger.setIndex(++passengerIndex);
            }
        }
    }

    /**
     * The status text starts hidden and is shown only in display mode 1; the nested list gets a
     * vertical LinearLayoutManager once here, and its adapter is replaced on every bind.
     */
    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView nameText;
        public TextView statusText;
        public AppCompatImageView checkIcon;
        private LinearLayout parentLayout;
        private RecyclerView recyclerView;

        public InfoViewHolder(View view) {
            super(view);
            checkIcon   = view.findViewById(R.id.ivCheck);
            titleText   = view.findViewById(R.id.tvTitle);
            nameText    = view.findViewById(R.id.tvName);
            statusText  = view.findViewById(R.id.tvStatus);
            statusText.setVisibility(View.GONE);
            parentLayout = view.findViewById(R.id.llParent);
            recyclerView = view.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
            // The result is discarded, so header rows bind no data.
            view.findViewById(R.id.tvTitle);
        }
    }

    public final class CheckinViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView nameText;
        public TextView checkTicketText;

        public CheckinViewHolder(View view) {
            super(view);
            checkTicketText = view.findViewById(R.id.tvCheckTicket);
            titleText   = view.findViewById(R.id.tvTitle);
            nameText    = view.findViewById(R.id.tvName);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Passenger p = passengers.get(position);
        int templateType = p.getTemplate();
        return templateType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 2:
                currentView = inflater.inflate(R.layout.vna_header_info_passenger, parent, false);
                return new HeaderViewHolder(currentView);

            case 1:
                currentView = inflater.inflate(R.layout.vna_item_checkin_passenger, parent, false);
                CheckinViewHolder holder = new CheckinViewHolder(currentView);
                return holder;

            case 0:
                currentView = inflater.inflate(R.layout.vna_item_info_passenger, parent, false);
                return new InfoViewHolder(currentView);
        }

        // Any template other than 0, 1 or 2 reaches this line and gets no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Passenger passenger = passengers.get(position);
        // The view type comes from the same template value, so the cast in each case matches the
        // holder that onCreateViewHolder built for that value.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                InfoViewHolder infoHolder = (InfoViewHolder) viewHolder;
                boolean hasData = (passenger != null);

                if (!hasData) {
                    break;
                }

                // The passenger type is compared with one decoded constant to pick the adult label
                // and with another to pick the child label; any other type falls through to the
                // infant label. Each label is formatted with the index set in the constructor.
                boolean isAdult = (passenger.getType().equals(decodeString(false, new int[]{}, new byte[]{}).intern()));
                if (isAdult) {
                    String adultFormat = context.getString(R.string.FFP_TRA_lbl_customer_adult_1);
                    String adultTitle = String.format(adultFormat, String.valueOf(passenger.getIndex()));
                    infoHolder.titleText.setText(adultTitle);
                } else {
                    boolean isChild = passenger.getType().equals(decodeString(true, new int[]{}, new byte[]{}).intern());
                    if (isChild) {
                        String childFormat = context.getString(R.string.FFP_TRA_lbl_customer_child_1);
                        String childTitle = String.format(childFormat, String.valueOf(passenger.getIndex()));
                        infoHolder.titleText.setText(childTitle);
                    } else {
                        String infantTitle = String.format(
                                context.getString(R.string.FFP_TRA_lbl_customer_infant_1),
                                String.valueOf(passenger.getIndex())
                        );
                        infoHolder.titleText.setText(infantTitle);
                    }
                }

                // Only mode 0 sets the icon image, choosing between the theme-specific drawables
                // and the tick drawables by the shared template setting.
                if (displayMode == 0) {
                    // Selectable mode
                    boolean isChecked = passenger.getChecked();

                    if (isChecked) {
                        if (TemplateConfig.getInstance(context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                            // Under template 12 the checked image comes from a theme attribute
                            // rather than a fixed drawable, and no color filter is applied.
                            int resId = TicketUtils.resolveAttribute(context, R.attr.vmb20_checkbox_active).resourceId;
                            infoHolder.checkIcon.setImageResource(resId);
                        } else {
                            infoHolder.checkIcon.setImageResource(R.drawable.ic_tick_2);
                            infoHolder.checkIcon.setColorFilter(TicketUtils.getThemeColor(context, R.attr.vmb20_color_icon_check));
                        }
                    } else {
                        boolean isTemplate12 = TemplateConfig.getInstance(context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue());
                        int uncheckedResId = isTemplate12 ? R.drawable.vmb20_check_inactive : R.drawable.ic_untick;
                        infoHolder.checkIcon.setImageResource(uncheckedResId);
                    }

                    // The check icon is only shown for certain check-in status values
                    String checkinStatus = passenger.getCheckinStatus();
                    // The icon is shown, and the row made tappable, only when the check-in status
                    // equals one of four decoded constants; a null status matches none of them and
                    // hides the icon.
                    boolean isSelectable = decodeString(true, new int[]{}, new byte[]{}).intern().equals(checkinStatus)
                            || decodeString(false, new int[]{}, new byte[]{}).intern().equals(checkinStatus)
                            || decodeString(false, new int[]{}, new byte[]{}).intern().equals(checkinStatus)
                            || decodeString(false, new int[]{}, new byte[]{}).intern().equals(checkinStatus);

                    if (isSelectable) {
                        infoHolder.checkIcon.setVisibility(View.VISIBLE);
                        // Set click listener for selection
                        infoHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callback != null) {
                                    callback.onPassengerSelected(passenger);
                                }
                            }
                        });
                    } else {
                        infoHolder.checkIcon.setVisibility(View.GONE);
                    }
                } else {
                    // Non-selectable mode
                    if (displayMode == 1) {
                        infoHolder.checkIcon.setVisibility(View.GONE);
                        infoHolder.statusText.setVisibility(View.VISIBLE);
                    }
                }

                infoHolder.nameText.setText(passenger.getFullName());

                // Handle additional data display
                boolean hasAdditionalData = passenger.getListData() != null && passenger.getListData().size() > 0;
                if (hasAdditionalData) {
                    infoHolder.statusText.setVisibility(View.GONE);
                }

                // A new seat adapter is built on every bind from the passenger's own list data,
                // using the context of the last inflated view.
                SeatNameAdapter adapter = new SeatNameAdapter(currentView.getContext(), passenger.getListData());
                infoHolder.recyclerView.setAdapter(adapter);
                break;

            case 1:
                CheckinViewHolder checkinHolder = (CheckinViewHolder) viewHolder;

                if (passenger != null) {
                    // Check-in rows use the same type rule as info rows to pick the adult, child
                    // or infant title.
                    if (passenger.getType().equals(decodeString(false, new int[]{}, new byte[]{}).intern())) {
                        String adultText = String.format(context.getString(R.string.FFP_TRA_lbl_customer_adult_1), String.valueOf(passenger.getIndex()));
                        checkinHolder.titleText.setText(adultText);
                    } else if (passenger.getType().equals(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                        String childText = String.format(
                                context.getString(R.string.FFP_TRA_lbl_customer_child_1),
                                String.valueOf(passenger.getIndex())
                        );
                        checkinHolder.titleText.setText(childText);
                    } else {
                        String infantText = String.format(
                                context.getString(R.string.FFP_TRA_lbl_customer_infant_1),
                                String.valueOf(passenger.getIndex())
                        );
                        checkinHolder.titleText.setText(infantText);
                    }

                    checkinHolder.nameText.setText(passenger.getFullName());
                    // The ticket tap reports this passenger to itemListener; callback is not
                    // involved.
                    checkinHolder.checkTicketText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemListener != null) {
                                itemListener.onPassengerSelected(passenger);
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        int count = (passengers != null) ? passengers.size() : 0;
        return count;
    }

    /**
     * Returns true at the first checked passenger; a null or empty list gives false.
     */
    public boolean hasCheckedPassenger() {
        if (passengers == null) {
            return false;
        }

        for (Passenger passenger : passengers) {
            boolean isChecked = passenger.getChecked();
            if (isChecked) {
                return true;
            }
        }
        return false;
    }

    // Rebuilds an obfuscated string from the encoded character table
    private static String decodeString(boolean reverse, int[] params, byte[] flags) {
        int startIndex = params[0];
        int charLength = params[1];
        int shiftValue = params[2];
        int rotateValue = params[3];

        char[] resultChars = new char[charLength];
        System.arraycopy(encodedChars, startIndex, resultChars, 0, charLength);

        if (flags != null) {
            char[] decodedChars = new char[charLength];
            char finalValue = 0;

            // Each output character is twice the input character, plus one where the flag is 1,
            // minus the previous output character (0 before the first). Example: inputs 10 and 12
            // with flags 0 and 1 give 20, then 25 - 20 = 5.
            for (int i = 0; i < charLength; i++) {
                if (flags[i] != 1) {
                    decodedChars[i] = (char)((resultChars[i] << 1) - finalValue);
                } else {
                    decodedChars[i] = (char)((resultChars[i] << 1) + 1 - finalValue);
                }
                finalValue = decodedChars[i];
            }
            resultChars = decodedChars;
        }

        char[] tempArray;
        // Rotates left by rotateValue. Example: length 5 and rotation 2 turn positions abcde into
        // cdeab.
        if (rotateValue > 0) {
            tempArray = new char[charLength];
            System.arraycopy(resultChars, 0, tempArray, 0, charLength);
            System.arraycopy(tempArray, 0, resultChars, charLength - rotateValue, rotateValue);
            System.arraycopy(tempArray, rotateValue, resultChars, 0, charLength - rotateValue);
        }

        if (reverse) {
            tempArray = new char[charLength];
            for (int j = 0; j < charLength; j++) {
                tempArray[j] = resultChars[charLength - j - 1];
            }
            resultChars = tempArray;
        }

        // Subtracts the shift from every character after any rotation and reversal.
        if (shiftValue > 0) {
            for (int l = 0; l < charLength; l++) {
                resultChars[l] = (char)(resultChars[l] - params[2]);
            }
        }

        return new String(resultChars);
    }
}
