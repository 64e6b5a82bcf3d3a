/*
 * Builds a collapsible summary card for one passenger from a PersonEntity. The first constructor
 * stores the passenger's index, type and data; attachContext then inflates a layout and adds a
 * toggle header and one row per shown value into its linContent layout. It also applies the saved
 * expand state. Each switch branch overwrites a single DetailEntity between rows rather than
 * building a new one per row. The header classes write back to person.isExpand and call
 * setExpanded, which hides or shows every row after the first two. formatBirthday and decodeString
 * supply the birthday text and the fixed strings.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.PersonEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PassengerInfoView extends BaseContextView {
    /**
     * Static key that decodeString copies before each use; every instance shares it.
     */
    private static int[] decodeKey = {};

    /**
     * Package-visible so the toggle header classes can change its arrow image.
     */
    ImageTextRow headerView;

    /**
     * Holds the header and every detail row; setExpanded picks rows by their child position in
     * this layout.
     */
    private LinearLayout contentLayout;

    /**
     * Selects which switch branch in attachContext builds the rows.
     */
    private FlightConstants.PassengerType passengerType;

    /**
     * Appended to the header label, so the caller decides the number shown.
     */
    private int passengerIndex;

    /**
     * Package-visible because the toggle headers read and flip its isExpand flag, so the expand
     * state lives on the entity, not on the view.
     */
    PersonEntity person;

    /**
     * The fields are assigned before attachContext because its switch and row values read
     * passengerType, person and passengerIndex.
     */
    public PassengerInfoView(final Context context, int index, PersonEntity person,
                             final FlightConstants.PassengerType type) {
        super(context);
        this.passengerIndex = index;
        this.passengerType = type;
        this.person = person;
        attachContext(context);
    }

    /**
     * Layout-inflation constructor: it sets no passenger fields and does not call attachContext
     * itself.
     */
    public PassengerInfoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same as the two-argument form, with a default style added.
     */
    public PassengerInfoView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns a new params object on each call, with 13dp left and right margins, no top margin
     * and a bottom margin from vnp_padding_5; every detail row uses it.
     */
    private LinearLayout.LayoutParams detailRowParams() {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(TicketUtils.dpToPixels(13, getContext()), 0, TicketUtils.dpToPixels(13, getContext()),
                (int) getResources().getDimension(R.dimen.vnp_padding_5));
        return params;
    }

    @Override
    protected final void attachContext(final Context context) {
        // Interned string from decodeString, placed between the label and the index in the header
        // text and between surname and last name.
        final String fragment = decodeString(new int[]{}, 1).intern();
        // Called first; the inflation below reads this.context from the base class.
        super.attachContext(context);

        // Inflated without attaching to this view; each branch adds it with addView only after its
        // rows exist.
        final View content = LayoutInflater.from(this.context).inflate(R.layout.vmb20_item_thongtinhanhkhach, this, false);
        // Clears the inflated layout's padding, so only the row margins set the spacing.
        content.setPadding(0, 0, 0, 0);
        // All rows go into linContent, not directly into this view.
        contentLayout = (LinearLayout) content.findViewById(R.id.linContent);

        // Only TEMPLATE07 gets the default app color for headers; any other template uses the
        // focus text color. Both values are attribute ids passed on to ImageTextRow.
        boolean isTemplate7 = TemplateConfig.getInstance(context).template.equals(TemplateConfig
                .TemplateType
                .TEMPLATE07.getValue());

        int headerColor;
        if (isTemplate7) {
            headerColor = R.attr.vmb20_color_default_app;
        } else {
            headerColor = R.attr.vmb20_color_text_content_focus;
        }
        // Header-only params: 13dp sides, an 8dp top and a bottom margin from vnp_padding_2,
        // unlike the detail rows.
        final LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.setMargins(TicketUtils.dpToPixels(13, context), TicketUtils.dpToPixels(8, context), TicketUtils.dpToPixels(13, context), (int) getResources().getDimension(R.dimen.vnp_padding_2));

        // Each branch must add the header first and the name row second, because setExpanded keeps
        // children 0 and 1 visible and toggles the rest; adding another row before them changes
        // what stays on screen when collapsed.
        switch (passengerType) {
            case NguoiLon:
                // The label is the adult string, then the decoded fragment, then the index; an
                // index of 2 ends the label with 2.
                headerView = new AdultToggleHeader(this,
                        context,
                        context.getString(R.string.vmb20_lable_NguoiLon1) + fragment + passengerIndex,
                        headerColor);
                contentLayout.addView(headerView, rowParams);

                // This entity is reused: name and value are overwritten before each later row is
                // built from it. surName and lastName are trimmed, so both must be non-null.
                DetailEntity adultDetail = new DetailEntity.builder(context.getString(R.string.vmb20_lable_HoTen))
                        .value(person.surName.trim() + fragment + person.lastName.trim())
                        .icLeft(R.color.vmb20_gray)
                        .icRight(R.color.vmb20_black)
                        .isCheck(true)
                        .sizeLeft(-1)
                        .sizeRight(-1)
                        .build();

                DetailRow adultNameRow = new AdultNameRow(this.context, adultDetail);
                // The name row lands at child index 1, so it stays visible when the card is
                // collapsed.
                contentLayout.addView(adultNameRow, detailRowParams());

                adultDetail.name = context.getString(R.string.vmb20_labe_GiaVe);
                adultDetail.value = person.giaVe;
                DetailRow adultFareRow = new AdultPriceRow(this.context, adultDetail);
                contentLayout.addView(adultFareRow, detailRowParams());

                adultDetail.name = context.getString(R.string.vmb20_lable_PhiVaThue);
                adultDetail.value = person.phiVaThue;
                DetailRow adultTaxRow = new AdultTaxFeeRow(this.context, adultDetail);
                contentLayout.addView(adultTaxRow, detailRowParams());

                adultDetail.name = context.getString(R.string.vmb20_label_phi_dai_ly_ban_ve_normal);
                adultDetail.value = person.getFeeService();
                DetailRow adultFeeRow = new AdultServiceFeeRow(this.context, adultDetail);
                contentLayout.addView(adultFeeRow, detailRowParams());

                // Hiển thị giá bảo hiểm
                if (person.getInsuranceAmount() > 0) {
                    // Reached only for a positive amount; the value is formatted by
                    // TicketUtils.formatAmount and gets AppConstants.currencySuffix appended. A
                    // zero or negative amount adds no row.
                    adultDetail.name = context.getString(R.string.vmb20_fee_insurance);
                    adultDetail.value = TicketUtils.formatAmount(String.valueOf(person.getInsuranceAmount())) + AppConstants.currencySuffix;
                    DetailRow adultInsuranceRow = new AdultInsuranceRow(this.context, adultDetail);
                    contentLayout.addView(adultInsuranceRow, detailRowParams());
                }

                // Luggage rows are gated on the code but display the name, so a name with an empty
                // code shows no row.
                if (!StringUtils.isEmpty(person.hanhLyChieuDiCode)) {
                    adultDetail.name = context.getString(R.string.vmb20_lable_HanhLyChieuDi);
                    adultDetail.value = person.hanhLyChieuDiName;
                    DetailRow adultLuggageDptRow = new AdultDepartureLuggageRow(this.context, adultDetail);
                    contentLayout.addView(adultLuggageDptRow, detailRowParams());
                }

                if (!StringUtils.isEmpty(person.hanhLyChieuVeCode)) {
                    adultDetail.name = context.getString(R.string.vmb20_lable_HanhLyChieuVe);
                    adultDetail.value = person.hanhLyChieuVeName;
                    DetailRow adultLuggageRetRow = new AdultReturnLuggageRow(this.context, adultDetail);
                    contentLayout.addView(adultLuggageRetRow, detailRowParams());
                }

                // The adult departure meal is gated on the meal name, while the return meal below
                // is gated on the meal id and shows the name.
                if (!StringUtils.isEmpty(person.getMealNameDpt())) {
                    adultDetail.name = context.getString(R.string.vmb20_label_suat_an_chieu_di);
                    adultDetail.value = person.getMealNameDpt();

                    DetailRow adultMealDptRow = new AdultDepartureMealRow(this.context, adultDetail);
                    contentLayout.addView(adultMealDptRow, detailRowParams());
                }

                if (!StringUtils.isEmpty(person.getMealIdRet())) {
                    adultDetail.name = context.getString(R.string.vmb20_label_suat_an_chieu_ve);
                    adultDetail.value = person.getMealNameRet();

                    DetailRow adultMealRetRow = new AdultReturnMealRow(this.context, adultDetail);
                    contentLayout.addView(adultMealRetRow, detailRowParams());
                }
                // Applies the stored isExpand state before the card is attached, so the rows start
                // hidden or shown to match it.
                setExpanded(person.isExpand);
                addView(content);
                break;
            // The child branch builds the adult rows plus a birthday row after insurance; its
            // departure meal is gated on the meal id.
            case TreEm:
                headerView = new ChildToggleHeader(this,
                        context,
                        context.getString(R.string.vmb20_lable_TreEm1) + fragment + passengerIndex,
                        headerColor);
                contentLayout.addView(headerView, rowParams);

                DetailEntity childDetail = new DetailEntity.builder(context.getString(R.string.vmb20_lable_HoTen))
                        .value(person.surName.trim() + fragment + person.lastName.trim())
                        .icLeft(R.color.vmb20_gray)
                        .icRight(R.color.vmb20_black)
                        .isCheck(true)
                        .sizeLeft(-1)
                        .sizeRight(-1)
                        .isCheck(true)
                        .build();

                ChildNameRow childNameRow = new ChildNameRow(this.context, childDetail);
                contentLayout.addView(childNameRow, detailRowParams());
                childDetail.name = context.getString(R.string.vmb20_labe_GiaVe);
                childDetail.value = person.giaVe;
                ChildPriceRow fareRow = new ChildPriceRow(this.context, childDetail);
                contentLayout.addView(fareRow, detailRowParams());

                childDetail.name = context.getString(R.string.vmb20_lable_PhiVaThue);
                childDetail.value = person.phiVaThue;
                ChildTaxFeeRow taxRow = new ChildTaxFeeRow(this.context, childDetail);
                contentLayout.addView(taxRow, detailRowParams());

                childDetail.name = context.getString(R.string.vmb20_label_phi_dai_ly_ban_ve_normal);
                childDetail.value = person.getFeeService();
                ChildServiceFeeRow feeRow = new ChildServiceFeeRow(this.context, childDetail);
                contentLayout.addView(feeRow, detailRowParams());

                // Hiển thị giá bảo hiểm
                if (person.getInsuranceAmount() > 0) {
                    childDetail.name = context.getString(R.string.vmb20_fee_insurance);
                    childDetail.value = TicketUtils.formatAmount(String.valueOf(person.getInsuranceAmount())) + AppConstants.currencySuffix;
                    DetailRow adultInsuranceRow = new ChildInsuranceRow(this.context, childDetail);
                    contentLayout.addView(adultInsuranceRow, detailRowParams());
                }

                // The birthday row is always added; formatBirthday falls back to the raw value
                // when it cannot parse it.
                childDetail.name = context.getString(R.string.vmb20_lable_NgaySinh);
                childDetail.value = formatBirthday(person.getBirthday());
                ChildBirthdayRow childBirthdayRow = new ChildBirthdayRow(this.context, childDetail);
                contentLayout.addView(childBirthdayRow, detailRowParams());

                if (!StringUtils.isEmpty(person.hanhLyChieuDiCode)) {
                    childDetail.name = context.getString(R.string.vmb20_lable_HanhLyChieuDi);
                    childDetail.value = person.hanhLyChieuDiName;
                    ChildDepartureLuggageRow highLightDetailRow = new ChildDepartureLuggageRow(this.context, childDetail);
                    contentLayout.addView(highLightDetailRow, detailRowParams());
                }
                if (!StringUtils.isEmpty(person.hanhLyChieuVeCode)) {
                    childDetail.name = context.getString(R.string.vmb20_lable_HanhLyChieuVe);
                    childDetail.value = person.hanhLyChieuVeName;
                    ChildReturnLuggageRow highLightDetail2Row = new ChildReturnLuggageRow(this.context, childDetail);
                    contentLayout.addView(highLightDetail2Row, detailRowParams());
                }

                // Unlike the adult branch, this check uses the departure meal id, not the name.
                if (!StringUtils.isEmpty(person.getMealIdDpt())) {
                    childDetail.name = context.getString(R.string.vmb20_label_suat_an_chieu_di);
                    childDetail.value = person.getMealNameDpt();

                    DetailRow childMealDptRow = new ChildDepartureMealRow(this.context, childDetail);
                    contentLayout.addView(childMealDptRow, detailRowParams());
                }

                if (!StringUtils.isEmpty(person.getMealIdRet())) {
                    childDetail.name = context.getString(R.string.vmb20_label_suat_an_chieu_ve);
                    childDetail.value = person.getMealNameRet();

                    DetailRow childMealRetRow = new ChildReturnMealRow(this.context, childDetail);
                    contentLayout.addView(childMealRetRow, detailRowParams());
                }

                setExpanded(person.isExpand);
                addView(content);
                break;
            // The infant branch adds name, fare, fee rows, optional insurance and birthday only,
            // with no luggage or meal rows.
            case Embe:
                headerView = new InfantToggleHeader(this,
                        context,
                        context.getString(R.string.vmb20_lable_emBe1) + fragment + passengerIndex,
                        headerColor);
                contentLayout.addView(headerView, rowParams);
                // The right icon color here differs from the adult and child name rows.
                DetailEntity infantDetail = new DetailEntity.builder(context.getString(R.string.vmb20_lable_HoTen))
                        .value(person.surName.trim() + fragment + person.lastName.trim())
                        .icLeft(R.color.vmb20_gray)
                        .icRight(R.color.vmb20_color_text_content_level_1)
                        .sizeLeft(-1)
                        .isCheck(true)
                        .sizeRight(-1)
                        .build();

                InfantNameRow infantNameRow = new InfantNameRow(this.context, infantDetail);
                contentLayout.addView(infantNameRow, detailRowParams());
                infantDetail.name = context.getString(R.string.vmb20_labe_GiaVe);
                infantDetail.value = person.giaVe;
                InfantPriceRow infantFareRow = new InfantPriceRow(this.context, infantDetail);
                contentLayout.addView(infantFareRow, detailRowParams());

                infantDetail.name = context.getString(R.string.vmb20_lable_PhiVaThue);
                infantDetail.value = person.phiVaThue;
                InfantTaxFeeRow infantTaxFeeRow = new InfantTaxFeeRow(this.context, infantDetail);
                contentLayout.addView(infantTaxFeeRow, detailRowParams());

                infantDetail.name = context.getString(R.string.vmb20_label_phi_dai_ly_ban_ve_normal);
                infantDetail.value = person.getFeeService();
                InfantServiceFeeRow infantFeeRow = new InfantServiceFeeRow(this.context, infantDetail);
                contentLayout.addView(infantFeeRow, detailRowParams());

                // Hiển thị giá bảo hiểm
                if (person.getInsuranceAmount() > 0) {
                    infantDetail.name = context.getString(R.string.vmb20_fee_insurance);
                    infantDetail.value = TicketUtils.formatAmount(String.valueOf(person.getInsuranceAmount())) + AppConstants.currencySuffix;
                    InfantInsuranceRow infantInsuranceRow = new InfantInsuranceRow(this.context, infantDetail);
                    contentLayout.addView(infantInsuranceRow, detailRowParams());
                }

                infantDetail.name = context.getString(R.string.vmb20_lable_NgaySinh);
                infantDetail.value = formatBirthday(person.getBirthday());
                InfantBirthdayRow infantBirthdayRow = new InfantBirthdayRow(this.context, infantDetail);
                contentLayout.addView(infantBirthdayRow, detailRowParams());
            // The infant branch has no break, so it falls into this default, which applies the
            // expand state and attaches the card; any other type attaches the card with an empty
            // linContent.
            default:
                setExpanded(person.isExpand);
                addView(content);
        }
    }

    /**
     * Starting at index 2 skips the header and the name row, so they stay visible. GONE also frees
     * their layout space. Example: an adult with insurance and no luggage or meals has six
     * children, so collapsing hides indices 2 to 5, four rows.
     */
    final void setExpanded(final boolean isExpanded) {
        final int startIndex = 2;
        if (isExpanded) {
            for (int i = startIndex; i < contentLayout.getChildCount(); i++) {
                contentLayout.getChildAt(i).setVisibility(View.VISIBLE);
            }
        } else {
            for (int i = startIndex; i < contentLayout.getChildCount(); i++) {
                contentLayout.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private static String formatBirthday(final String date) {
        String formattedDate;
        try {
            // Parses with one decoded pattern and reformats with another below; building new
            // formatters on each call avoids sharing SimpleDateFormat, which is not thread-safe.
            final SimpleDateFormat originFormat = new SimpleDateFormat(decodeString(new int[]{}, 8).intern());
            final Date dateItem = originFormat.parse(date);

            final SimpleDateFormat destFormat = new SimpleDateFormat(decodeString(new int[]{}, 10).intern());
            formattedDate = destFormat.format(dateItem);
        } catch (final Exception ex) {
            // Any exception, such as text that does not match the first pattern, returns the input
            // unchanged.
            formattedDate = date;
        }
        return formattedDate;
    }

    // Rebuilds an encoded string from pairs of packed chars.
    private static String decodeString(final int[] data, final int length) {
        // Holds two packed ints as four chars for one transform call.
        char[] block = new char[4];
        // Two chars per int; for example, 4 ints give 8 chars.
        char[] out = new char[data.length << 1];
        // A copy of the static key, so anything transform does to its key argument stays off
        // decodeKey.
        int[] key = (int[]) decodeKey.clone();
        int index = 0;
        // Each pass consumes two ints and reads data[index + 1], so data must have an even length.
        while (index < data.length) {
            // The high 16 bits become the first char; the char cast on the next line keeps the low
            // 16 bits.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            // Transforms the four chars in place with the key copy, passing false as the flag.
            BlockCipher.transform(block, key, false);
            // Int position i maps to char position 2i; for example, index 2 writes out[4] through
            // out[7].
            int offset = index << 1;
            out[offset] = block[0];
            out[offset + 1] = block[1];
            out[offset + 2] = block[2];
            out[offset + 3] = block[3];
            // Advances by two, matching the two ints read in each pass.
            index += 2;
        }
        // Keeps the first length chars; for example, 4 ints and a length of 6 keep 6 of the 8
        // chars.
        return new String(out, 0, length);
    }
}
