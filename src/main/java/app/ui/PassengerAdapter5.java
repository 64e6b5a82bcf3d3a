/*
 * Supplies an AdapterView with one card per passenger for a ticket booking screen. getView
 * inflates or reuses each card's ViewHolder, restores the expanded state and gender icons from the
 * Passenger, and attaches listeners that write taps back into that Passenger. The bound holder is
 * stored on passenger.viewHolder, which validatePassengers later reads to check gender, birth
 * date, nationality, ID number, issuing country and expiry date in that order. Country rows use
 * keyValueList through SearchDialog when it has entries and otherwise defer to the
 * ResultSelectListener; type, gender and prefix codes come from decryptStaticField.
 */
package app.ui;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.KeyValueEntity;
import com.brarador.ticketlib.Entity.Passenger;

import java.util.ArrayList;
import java.util.Iterator;

public final class PassengerAdapter5 extends BaseAdapter {
    /**
     * Key words copied fresh for each BlockCipher run in decryptStaticField.
     */
    private static int[] keys = {};

    private ArrayList<Passenger> passengers;
    TicketBaseActivity context;
    /**
     * Starts empty; while it is null or empty, the nationality and country rows hand their field
     * to callback instead of opening SearchDialog.
     */
    public ArrayList<KeyValueEntity> keyValueList = new ArrayList<>();
    /**
     * Receives the field to fill when keyValueList has no entries; when it is null, such a tap
     * does nothing.
     */
    private ResultSelectListener callback;

    public PassengerAdapter5(ArrayList<Passenger> list, TicketBaseActivity cxt, ResultSelectListener messageCallback) {
        this.passengers = list;
        this.context = cxt;
        this.callback = messageCallback;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the AdapterView asks for no views.
        return this.passengers == null ? 0 : this.passengers.size();
    }

    @Override
    public Object getItem(int i) {
        // A null list yields null; the position is passed straight to ArrayList.get, which throws
        // for values outside the list.
        return this.passengers != null ? this.passengers.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0 and hasStableIds is false, so rows are never tracked by id.
        return 0L;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled view carries its ViewHolder as tag, so findViewById and field setup run only
        // when a card is first inflated.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.vna_update_info_item, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // No null check is needed here: with a null list getCount is 0 and getView is not reached.
        Passenger passenger = passengers.get(position);
        // The expander flag picks the arrow icon and its tint: the theme colour when expanded,
        // gray7 when collapsed.
        viewHolder.checkImage.setImageResource(passenger.getExpander() ? R.drawable.ic_chung_thugon_1 : R.drawable.ic_chung_morong_1);

        if (passenger.getExpander()) {
            viewHolder.checkImage.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_default_app));
        } else {
            viewHolder.checkImage.setColorFilter(context.getResources().getColor(R.color.vmb20_gray7));
        }

        // 0 and 8 are View.VISIBLE and View.GONE, so the detail area shows only for expanded
        // passengers.
        viewHolder.parentLayout.setVisibility(passenger.getExpander() ? 0 : 8);

        if (passenger.getType().equals(decryptStaticField(new int[]{}, 3).intern())) {
            // Titles show the position plus one, e.g. position 0 is shown as 1.
            viewHolder.titleText.setText(String.format(context.getString(R.string.FFP_TRA_lbl_customer_adult_1), String.valueOf(position + 1)));
            // A new birth-date picker is built on each bind so it captures the current holder and
            // adapter; it binds R.id.layoutNgaySinh in this card's view.
            viewHolder.passportField = new AdultBirthDatePicker(this, convertView, R.id.layoutNgaySinh, viewHolder);
        } else if (passenger.getType().equals(decryptStaticField(new int[]{}, 3).intern())) {
            viewHolder.titleText.setText(String.format(context.getString(R.string.FFP_TRA_lbl_customer_adult_1), String.valueOf(position + 1)));
            viewHolder.passportField = new ChildBirthDatePicker(this, convertView, R.id.layoutNgaySinh, viewHolder);
        } else {
            viewHolder.titleText.setText(String.format(context.getString(R.string.FFP_TRA_lbl_customer_infant_1), String.valueOf(position + 1)));
        }
        viewHolder.passportField.setInfo(context.getString(R.string.Label_ngay_sinh));

        viewHolder.nameText.setText(passenger.getFullName());

        // The gender selector is hidden when the passenger already has a prefix
        int sexVisibility = 0;
        if (!TextUtils.isEmpty(passenger.getPrefix())) {
            sexVisibility = 8;
        }
        viewHolder.sexLayout.setVisibility(sexVisibility);
        // A non-empty prefix decides the gender: an upper-cased prefix equal to the two-char code
        // sets the code tested by the male branch below, any other prefix the code tested by the
        // female branch.
        if (!TextUtils.isEmpty(passenger.getPrefix())) {
            if (passenger.getPrefix().toUpperCase().equals(decryptStaticField(new int[]{}, 2).intern())) {
                passenger.setGender(decryptStaticField(new int[]{}, 4).intern());
            } else {
                passenger.setGender(decryptStaticField(new int[]{}, 6).intern());
            }
        }

        // The gender picks the ticked icon: the four-char code ticks male, the six-char code
        // female, the five-char code infant, and any other value clears all three.
        if (passenger.getGender().equals(decryptStaticField(new int[]{}, 4).intern())) {
            viewHolder.maleImage.setImageResource(R.drawable.ic_tick_2);
            if (TemplateConfig.getInstance(context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                viewHolder.maleImage.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_passenger_info));
            } else {
                viewHolder.maleImage.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_default_app));
            }
            viewHolder.femaleImage.setImageResource(R.drawable.ic_untick);
            viewHolder.infantImage.setImageResource(R.drawable.ic_untick);
        } else if (passenger.getGender().equals(decryptStaticField(new int[]{}, 6).intern())) {
            viewHolder.maleImage.setImageResource(R.drawable.ic_untick);
            viewHolder.femaleImage.setImageResource(R.drawable.ic_tick_2);
            // The template test is negated here, but the outcome matches the other branches:
            // TEMPLATE12 gets vmb20_passenger_info, other templates vmb20_color_default_app.
            if (!TemplateConfig.getInstance(context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                viewHolder.femaleImage.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_default_app));
            } else {
                viewHolder.femaleImage.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_passenger_info));
            }
            viewHolder.infantImage.setImageResource(R.drawable.ic_untick);
        } else {
            boolean bl = passenger.getGender().equals(decryptStaticField(new int[]{}, 5).intern());
            if (!bl) {
                viewHolder.maleImage.setImageResource(R.drawable.ic_untick);
                viewHolder.femaleImage.setImageResource(R.drawable.ic_untick);
                viewHolder.infantImage.setImageResource(R.drawable.ic_untick);
            } else {
                viewHolder.maleImage.setImageResource(R.drawable.ic_untick);
                viewHolder.femaleImage.setImageResource(R.drawable.ic_untick);
                viewHolder.infantImage.setImageResource(R.drawable.ic_tick_2);
                if (TemplateConfig.getInstance(context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                    viewHolder.infantImage.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_passenger_info));
                } else {
                    viewHolder.infantImage.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_default_app));
                }
            }
        }

        // Listeners are rebuilt on every bind so each one captures the passenger now shown by this
        // possibly recycled holder.
        viewHolder.maleLayout.setOnClickListener(new MaleClickListener(this, passenger, viewHolder));

        viewHolder.femaleLayout.setOnClickListener(new FemaleClickListener(this, passenger, viewHolder));

        // Final copies that the anonymous listeners below capture.
        PassengerAdapter5 adapter = this;
        ViewHolder holder = viewHolder;
        viewHolder.infantLayout.setOnClickListener(new View.OnClickListener() {
            // Key XORed into every output char together with index * n.
            private static long cipherKey = 4611936404234552498L;

            // Decodes an obfuscated string constant
            private static String decryptString(char[] array, int n) {
                char[] cArray = new char[array.length];
                for (int index = 0; index < array.length; index++) {
                    // Char i is array[i] XOR (i * n) XOR cipherKey cut to 16 bits; n is the
                    // per-call factor, so index 0 depends only on cipherKey.
                    cArray[index] = (char) (int) (array[index] ^ index * n ^ cipherKey);
                }
                return new String(cArray);
            }

            @Override
            public void onClick(View view) {
                // Like the male and female listeners, the infant option writes gender,
                // genderSelect and prefix and leaves only its own icon ticked.
                passenger.setGender(decryptString(new char[]{}, 50647).intern());
                passenger.setGenderSelect(true);
                holder.maleImage.setImageResource(R.drawable.ic_untick);
                holder.femaleImage.setImageResource(R.drawable.ic_untick);
                holder.infantImage.setImageResource(R.drawable.ic_tick_2);
                if (TemplateConfig.getInstance(adapter.context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                    holder.infantImage.setColorFilter(TicketUtils.getThemeAttrData(adapter.context, R.attr.vmb20_passenger_info));
                } else {
                    holder.infantImage.setColorFilter(TicketUtils.getThemeAttrData(adapter.context, R.attr.vmb20_color_default_app));
                }
                passenger.setPrefix(decryptString(new char[]{}, 48751).intern());
            }
        });

        viewHolder.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Passenger is updated first, so a later getView on a recycled view restores
                // the same expanded state.
                passenger.setExpander(!passenger.getExpander());
                holder.parentLayout.setVisibility(passenger.getExpander() ? 0 : 8);

                holder.checkImage.setImageResource(passenger.getExpander() ? R.drawable.ic_chung_thugon_1 : R.drawable.ic_chung_morong_1);
                holder.checkImage.setColorFilter(adapter.context.getResources().getColor(R.color.vmb20_gray7));
            }
        });

        // validatePassengers reads every field through this reference, so each passenger must have
        // been bound by getView before validation runs.
        passenger.viewHolder = viewHolder;
        return convertView;
    }

    public boolean validatePassengers() {
        // A null list has nothing to check and counts as valid.
        if (this.passengers == null) {
            return true;
        }
        Iterator<Passenger> iterator = this.passengers.iterator();
        // Passengers are checked in list order and the first missing value stops everything: one
        // NotificationDialog with the matching message is shown and false returned.
        while (iterator.hasNext()) {
            Passenger passenger = iterator.next();
            // Gender counts as given when a prefix exists or one of the gender options was tapped.
            if (StringUtils.isNullOrEmpty(passenger.getPrefix()) && !passenger.getGenderSelect()) {
                // The dialog is kept in activity.dialog and closed through a DialogCallback on the
                // same activity.
                TicketBaseActivity activity = this.context;
                String message = activity.getString(R.string.vmb20_pls_input_gender);
                (activity.dialog = new NotificationDialog(activity, message, "", "", new DialogCallback(activity))).show();
                return false;
            }
            // Birth date is checked through the displayed text, not the tag on the layout.
            if (StringUtils.isNullOrEmpty(passenger.viewHolder.passportField.contentText.getText().toString())) {
                TicketBaseActivity activity = this.context;
                String message = activity.getString(R.string.vmb20_pls_input_birthday);
                (activity.dialog = new NotificationDialog(activity, message, "", "", new DialogCallback(activity))).show();
                return false;
            }
            if (StringUtils.isNullOrEmpty(passenger.viewHolder.nationalityField.contentText.getText().toString())) {
                TicketBaseActivity activity = this.context;
                String message = activity.getString(R.string.vmb20_pls_input_national_quoctich);
                (activity.dialog = new NotificationDialog(activity, message, "", "", new DialogCallback(activity))).show();
                return false;
            }
            // Only the ID number is trimmed, so input made of spaces fails here while the other
            // fields are tested as they are.
            if (StringUtils.isNullOrEmpty(passenger.viewHolder.idNumberField.editText.getText().toString().trim())) {
                TicketBaseActivity activity = this.context;
                String message = activity.getString(R.string.vmb20_pls_input_passport);
                (activity.dialog = new NotificationDialog(activity, message, "", "", new DialogCallback(activity))).show();
                return false;
            }
            if (StringUtils.isNullOrEmpty(passenger.viewHolder.countryField.contentText.getText().toString())) {
                TicketBaseActivity activity = this.context;
                String message = activity.getString(R.string.vmb20_pls_select_country_issue_document);
                (activity.dialog = new NotificationDialog(activity, message, "", "", new DialogCallback(activity))).show();
                return false;
            }
            if (StringUtils.isNullOrEmpty(passenger.viewHolder.expiryField.contentText.getText().toString())) {
                TicketBaseActivity activity = this.context;
                String message = activity.getString(R.string.vmb20_pls_input_expire_date);
                (activity.dialog = new NotificationDialog(activity, message, "", "", new DialogCallback(activity))).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Opens SearchDialog over keyValueList in SelectMode.TWO; CountrySelectListener then writes
     * the chosen key and value into field.
     */
    public void showCountryPicker(InfoViewHolder field) {
        SearchDialog searchDialog = new SearchDialog(context,
                keyValueList,
                FlightConstants.SelectMode.TWO.getMode(),
                context.getString(R.string.vmb20_chon_quoc_gia),
                new CountrySelectListener(field));
        searchDialog.show();
    }

    // Decodes an obfuscated string constant
    private static String decryptStaticField(int[] integerArray, int length) {
        // Each pair of ints is split into four 16-bit chars, high half first, run through
        // BlockCipher.process with a copy of keys, and written from position 2n, e.g. the ints at
        // n = 2 fill chars 4 to 7.
        char[] block = new char[4];
        // Output holds two chars per int; length then trims the result.
        char[] cArray = new char[integerArray.length << 1];
        int[] nArray = (int[]) keys.clone();
        // Ints are read in pairs, so the input length must be even or the read at n + 1 goes past
        // the end.
        for (int n = 0; n < integerArray.length; n += 2) {
            block[0] = (char) (integerArray[n] >> 16);
            block[1] = (char) integerArray[n];
            block[2] = (char) (integerArray[n + 1] >> 16);
            block[3] = (char) integerArray[n + 1];
            BlockCipher.process(block, nArray, false);
            cArray[n << 1] = block[0];
            cArray[(n << 1) + 1] = block[1];
            cArray[(n << 1) + 2] = block[2];
            cArray[(n << 1) + 3] = block[3];
        }
        return new String(cArray, 0, length);
    }

    /**
     * Inner class, so it reaches the adapter's context and callback; the three option images are
     * package-private so the gender listeners can redraw them.
     */
    public class ViewHolder {
        AppCompatImageView maleImage;
        AppCompatImageView femaleImage;
        AppCompatImageView infantImage;

        private TextView titleText;
        private TextView nameText;
        private AppCompatImageView checkImage;
        public InfoViewHolder nationalityField;
        public InfoViewHolder countryField;
        public InfoViewHolder expiryField;
        public EditViewHolder idNumberField;
        /**
         * Not set in the constructor; getView assigns it a birth-date picker for the passenger's
         * type on bind.
         */
        public InfoViewHolder passportField;
        private LinearLayout maleLayout;
        private LinearLayout femaleLayout;
        private LinearLayout infantLayout;
        private LinearLayout headerLayout;
        private LinearLayout parentLayout;
        private LinearLayout sexLayout;

        public ViewHolder(View v) {
            maleLayout = (LinearLayout) v.findViewById(R.id.lnMale);
            titleText = (TextView) v.findViewById(R.id.tvCustomerTitle);
            nameText = (TextView) v.findViewById(R.id.tvCustomerName);
            checkImage = (AppCompatImageView) v.findViewById(R.id.ivCheck);
            femaleLayout = (LinearLayout) v.findViewById(R.id.lnFeMale);
            infantLayout = (LinearLayout) v.findViewById(R.id.lnINF);
            maleImage = (AppCompatImageView) v.findViewById(R.id.ivMale);
            femaleImage = (AppCompatImageView) v.findViewById(R.id.ivFeMale);
            infantImage = (AppCompatImageView) v.findViewById(R.id.ivINF);
            sexLayout = (LinearLayout) v.findViewById(R.id.lnSex);
            headerLayout = (LinearLayout) v.findViewById(R.id.llParentHeader);
            parentLayout = (LinearLayout) v.findViewById(R.id.llParent);
            // Captured by the anonymous field classes below.
            ViewHolder holder = this;
            // The nationality and issuing-country rows follow one rule: open SearchDialog when
            // keyValueList has entries, otherwise pass the field to callback, and do nothing when
            // callback is null.
            nationalityField = new InfoViewHolder(v, R.id.layoutQuocTich) {
                @Override
                public void onItemClick() {
                    if (holder.getAdapter().keyValueList != null && holder.getAdapter().keyValueList.size() != 0) {
                        holder.getAdapter().showCountryPicker(holder.nationalityField);
                        return;
                    }
                    if (holder.getAdapter().callback != null) {
                        holder.getAdapter().callback.onSelected(holder.nationalityField);
                    }
                }
            };
            countryField = new InfoViewHolder(v, R.id.layoutQuocGia) {
                @Override
                public void onItemClick() {
                    if (holder.getAdapter().keyValueList != null && holder.getAdapter().keyValueList.size() != 0) {
                        holder.getAdapter().showCountryPicker(holder.countryField);
                        return;
                    }
                    if (holder.getAdapter().callback != null) {
                        holder.getAdapter().callback.onSelected(holder.countryField);
                    }
                }
            };
            expiryField = new ExpiryDatePicker(this, v, R.id.layoutNgayHetHan);
            idNumberField = new IdNumberField(v.getContext(), v, R.id.layoutSoHC);

            // PatternInputWatcher applies the TEXT_ONLY format with no length cap of its own, and
            // the LengthFilter then caps the number at 14 chars.
            idNumberField.editText.addTextChangedListener(new PatternInputWatcher(context, idNumberField.editText, Integer.MAX_VALUE, FlightConstants.InputFormat.TEXT_ONLY));
            idNumberField.editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(14)});

            idNumberField.setInfo(context.getString(R.string.vmb20_id_number));
            nationalityField.setInfo(context.getString(R.string.vmb20_quoc_tich_vung));
            countryField.setInfo(context.getString(R.string.vmb20_chon_quoc_gia_cap_giay_to_tuy_than));
            expiryField.setInfo(context.getString(R.string.vmb20_expire_date));
        }

        final PassengerAdapter5 getAdapter() {
            // The qualified this returns the enclosing adapter, which the field wrappers and
            // ExpiryDatePicker use for context, callback and country data.
            return PassengerAdapter5.this;
        }
    }
}
