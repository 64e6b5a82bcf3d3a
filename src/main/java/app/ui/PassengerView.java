/*
 * A form card for one passenger, bound to a shared AncillaryInfo. The constructor inflates the
 * layout, copies in the header and card number, and then decides which fields are visible from the
 * trip direction, flight scope, airline codes and passenger type. Typing a name or card number and
 * picking a gender write straight back into the AncillaryInfo. Taps on baggage, meal, airline,
 * birthday and the drop icon go to the ItemEventListener with the item's position and an
 * AncillaryType that names what was tapped, so the owner handles the selection.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.AncillaryInfo;
import com.brarador.ticketlib.Entity.AncillaryType;

/**
 * The class is itself the drop icon's click handler, the name field's TextWatcher and the gender
 * group's listener.
 */
public final class PassengerView extends LinearLayout implements View.OnClickListener, TextWatcher, RadioGroup.OnCheckedChangeListener {
    /**
     * May be null; every forwarded tap checks it first and does nothing without it.
     */
    ItemEventListener listener;
    public EditText nameInput;
    /**
     * The model this card edits in place, so input changes show up wherever the same object is
     * held.
     */
    AncillaryInfo ancillary;
    LinearLayout airlinesLayout;
    public RadioGroup genderGroup;
    public RadioButton maleRadio;
    public RadioButton femaleRadio;
    public FieldView airlinesView;
    public FieldView switchIcon;
    public FieldView mealRetView;
    public FieldView mealDptView;
    public FieldView bagRetView;
    public FieldView bagDptView;
    public FieldView birthDayView;
    private LinearLayout mealSpaceLayout;
    private LinearLayout bagSpaceLayout;
    private ImageView dropIcon;
    private EditText cardNoInput;
    Context context;
    private TextView headerText;
    private LinearLayout cardLayout;

    public PassengerView(AncillaryInfo listItem, Context context, ItemEventListener handler) {
        super(context);
        this.context = context;
        this.ancillary = listItem;
        this.listener = handler;
        LayoutInflater li = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added, so the XML root gets layout params from
        // this LinearLayout.
        View mMainView = li.inflate(R.layout.vmb20_item_info_passenger, this, false);
        addView(mMainView);
        this.dropIcon = (ImageView) mMainView.findViewById(R.id.ivDrop);
        this.headerText = (TextView) mMainView.findViewById(R.id.tvHeader);
        this.nameInput = (EditText) mMainView.findViewById(R.id.edtName);
        this.cardNoInput = (EditText) mMainView.findViewById(R.id.edtCardNo);
        this.bagSpaceLayout = (LinearLayout) mMainView.findViewById(R.id.llSpaceBag);
        this.mealSpaceLayout = (LinearLayout) mMainView.findViewById(R.id.llSpaceMeal);
        this.cardLayout = (LinearLayout) mMainView.findViewById(R.id.llCard);
        this.airlinesLayout = (LinearLayout) mMainView.findViewById(R.id.llAirlines);
        this.birthDayView = (FieldView) mMainView.findViewById(R.id.birthDay);
        this.bagDptView = (FieldView) mMainView.findViewById(R.id.bagDpt);
        this.bagRetView = (FieldView) mMainView.findViewById(R.id.bagRet);
        this.mealDptView = (FieldView) mMainView.findViewById(R.id.mealDpt);
        this.mealRetView = (FieldView) mMainView.findViewById(R.id.mealRet);
        // The collapsed-state icon, reused below when the airline section starts closed.
        int imageResId = R.drawable.vmb20_ttdv_plus;
        this.switchIcon = (FieldView) mMainView.findViewById(R.id.switchIcon);
        this.switchIcon.setImg(R.drawable.vmb20_ttdv_plus);
        this.airlinesView = (FieldView) mMainView.findViewById(R.id.airlines);
        this.maleRadio = (RadioButton) mMainView.findViewById(R.id.male);
        this.femaleRadio = (RadioButton) mMainView.findViewById(R.id.female);
        this.genderGroup = (RadioGroup) mMainView.findViewById(R.id.toggle);
        // ancillary is dereferenced from here on, so the constructor needs a non-null item.
        this.headerText.setText(ancillary.getHeader());
        this.switchIcon.setContent(this.context.getString(R.string.vmb20_label_sothe_kh_thuong_xuyen));
        maleRadio.setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.NORMAL));
        femaleRadio.setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.NORMAL));
        // A null or empty stored card number shows as a blank field.
        if (!StringUtils.isEmpty(ancillary.getCardNo())) {
            cardNoInput.setText(ancillary.getCardNo());
        } else cardNoInput.setText("");
        // The context is cast to Activity here, so this view must be built with an Activity
        // context.
        cardNoInput.addTextChangedListener(new PatternInputWatcher((Activity) context, cardNoInput, 50, FlightConstants.InputFormat.TEXT_SPACE) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Each edit stores the whole current text in the model after the base watcher has
                // run.
                ancillary.setCardNo(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
          }
        });
        nameInput.addTextChangedListener(this);
        // init
        airlinesLayout.setVisibility(ancillary.isExpand() ? VISIBLE : GONE);
        switchIcon.setImg(ancillary.isExpand() ? R.drawable.vmb20_ttdv_close : imageResId);
        nameInput.setHint(R.string.vmb20_label_ho_dem_va_ten_example);
        switchIcon.setTextColor(context, ancillary.isExpand() ? R.attr.vmb20_color_text_content_focus : R.attr.vmb20_gray);
        dropIcon.setVisibility(ancillary.isDropDown() ? VISIBLE : GONE);
        // Name length: unlimited when every leg uses one of the two long-name airline codes,
        // otherwise 28 characters. For example, a round trip with a long-name departure code but a
        // different return code gets the 28 limit.
        if (ancillary.getOneOrRound() != null)
            switch (ancillary.getOneOrRound()) {
                case MotChieu:
                    if (isInternationalCode(ancillary.getAirlineCodeDpt()))
                        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});
                    else
                        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(28)});
                    break;
                case KhuHoi:
                    if (isInternationalCode(ancillary.getAirlineCodeDpt()) && isInternationalCode(ancillary.getAirlineCodeRet()))
                        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});
                    else
                        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(28)});
                    break;
            }
        // For international flights, the card section follows isAirline. For domestic flights, the
        // airline picker is hidden and the card section shows when a leg uses the member-card
        // airline code. If the direction is null, the card section keeps its layout default.
        if (ancillary.getType() != null)
            switch (ancillary.getType()) {
                case QuocTe:
                    cardLayout.setVisibility(ancillary.isAirline() ? VISIBLE : GONE);
                    break;
                case NoiDia:
                    airlinesView.setVisibility(GONE);
                    if (ancillary.getOneOrRound() != null)
                        switch (ancillary.getOneOrRound()) {
                            case MotChieu:
                                if (isDomesticCode(ancillary.getAirlineCodeDpt()))
                                    cardLayout.setVisibility(VISIBLE);
                                else cardLayout.setVisibility(GONE);
                                break;
                            case KhuHoi:
                                // Round trips need only one qualifying leg here, unlike the name
                                // rule above, which needs both.
                                if (isDomesticCode(ancillary.getAirlineCodeDpt()) || isDomesticCode(ancillary.getAirlineCodeRet()))
                                    cardLayout.setVisibility(VISIBLE);
                                else cardLayout.setVisibility(GONE);
                                break;

                        }
                    break;
            }
        // Adult and Child show each baggage and meal field by its own leg flag. The spacer between
        // two fields shows only when both legs are on; for example, departure baggage without
        // return baggage hides the spacer.
        if (ancillary.getTypePassenger() != null)
            switch (ancillary.getTypePassenger()) {
                case Adult:
                    birthDayView.setVisibility(GONE);
                    bagDptView.setVisibility(ancillary.isBagDpt() ? VISIBLE : GONE);
                    bagRetView.setVisibility(ancillary.isBagRet() ? VISIBLE : GONE);
                    bagSpaceLayout.setVisibility(ancillary.isBagDpt() && ancillary.isBagRet() ? VISIBLE : GONE);
                    mealDptView.setVisibility(ancillary.isMealDpt() ? VISIBLE : GONE);
                    mealRetView.setVisibility(ancillary.isMealRet() ? VISIBLE : GONE);
                    mealSpaceLayout.setVisibility(ancillary.isMealDpt() && ancillary.isMealRet() ? VISIBLE : GONE);
                    break;
                case Child:
                // Child and Infant share this branch; the type checks inside split them again.
                case Infant:
                    if (ancillary.getTypePassenger() == FlightConstants.PassengerType2.Child) {
                        birthDayView.setVisibility(GONE);
                        bagDptView.setVisibility(ancillary.isBagDpt() ? VISIBLE : GONE);
                        bagRetView.setVisibility(ancillary.isBagRet() ? VISIBLE : GONE);
                        bagSpaceLayout.setVisibility(ancillary.isBagDpt() && ancillary.isBagRet() ? VISIBLE : GONE);
                        mealDptView.setVisibility(ancillary.isMealDpt() ? VISIBLE : GONE);
                        mealRetView.setVisibility(ancillary.isMealRet() ? VISIBLE : GONE);
                        mealSpaceLayout.setVisibility(ancillary.isMealDpt() && ancillary.isMealRet() ? VISIBLE : GONE);
                    }
                    // An infant has no card, airline, baggage or meal fields, even if the model
                    // says expanded.
                    if (ancillary.getTypePassenger() == FlightConstants.PassengerType2.Infant) {
                        cardLayout.setVisibility(GONE);
                        airlinesLayout.setVisibility(GONE);
                        bagDptView.setVisibility(GONE);
                        bagRetView.setVisibility(GONE);
                        mealDptView.setVisibility(GONE);
                        mealRetView.setVisibility(GONE);
                        bagSpaceLayout.setVisibility(GONE);
                        mealSpaceLayout.setVisibility(GONE);
                    }
                    // Reached for both Child and Infant, so it overrides the GONE set for a child
                    // above; both get a birthday field.
                    birthDayView.setVisibility(VISIBLE);
                    break;
            }
        // Each tap clears the airline choice in both the view and the model (index -1), so a
        // reopened section starts with nothing selected.
        this.switchIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                airlinesView.setContent("");
                ancillary.setIndexAirline(-1);
                // The section's current visibility, not the model flag, decides which way the
                // toggle goes.
                if (airlinesLayout.getVisibility() == GONE) {
                    airlinesLayout.setVisibility(VISIBLE);
                    ancillary.setExpand(true);
                    // The airline picker is shown again only for international scope; domestic
                    // cards keep it hidden.
                    if (ancillary.getType() != null && ancillary.getType() == FlightConstants.FlightScope.QuocTe)
                        airlinesView.setVisibility(VISIBLE);
                    switchIcon.setImg(R.drawable.vmb20_ttdv_close);
                    // The label stays the same, but setContent resets its typeface and sets black,
                    // and setTextColor then replaces the color with the theme attribute.
                    switchIcon.setContent(context.getString(R.string.vmb20_label_sothe_kh_thuong_xuyen));
                    switchIcon.setTextColor(context, R.attr.vmb20_color_text_content_focus);
                } else {
                    ancillary.setExpand(false);
                    airlinesLayout.setVisibility(GONE);
                    switchIcon.setContent(context.getString(R.string.vmb20_label_sothe_kh_thuong_xuyen));
                    switchIcon.setImg(R.drawable.vmb20_ttdv_plus);
                    switchIcon.setTextColor(context, R.attr.vmb20_gray);
                }
            }
        });
        this.genderGroup.setOnCheckedChangeListener(this);
        // Each field below sends the card's position and an AncillaryType of kind, leg and
        // passenger type, so one listener can tell which field on which card was tapped.
        this.bagDptView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemEvent(ancillary.getPosition(), new AncillaryType(FlightConstants.AncillaryType3.BAGGAGE, FlightConstants.Direction.DPT, ancillary.getTypePassenger()));
            }
        });
        this.bagRetView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemEvent(ancillary.getPosition(), new AncillaryType(FlightConstants.AncillaryType3.BAGGAGE, FlightConstants.Direction.RET, ancillary.getTypePassenger()));
            }
        });
        this.mealDptView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemEvent(ancillary.getPosition(), new AncillaryType(FlightConstants.AncillaryType3.MEAL, FlightConstants.Direction.DPT, ancillary.getTypePassenger()));
            }
        });
        this.mealRetView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemEvent(ancillary.getPosition(), new AncillaryType(FlightConstants.AncillaryType3.MEAL, FlightConstants.Direction.RET, ancillary.getTypePassenger()));
            }
        });
        // Airline selection always reports the departure direction, whatever the trip type.
        this.airlinesView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemEvent(ancillary.getPosition(), new AncillaryType(FlightConstants.AncillaryType3.AIRLINE, FlightConstants.Direction.DPT, ancillary.getTypePassenger()));
            }
        });
        // Handled by onClick below as a PASSENGER event.
        this.dropIcon.setOnClickListener(this);
        // The birthday field reports BOD with the departure direction.
        this.birthDayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemEvent(ancillary.getPosition(), new AncillaryType(FlightConstants.AncillaryType3.BOD, FlightConstants.Direction.DPT, ancillary.getTypePassenger()));
            }
        });

    }

    /**
     * True only for a non-empty code equal to one of the two long-name airline constants; null and
     * empty give false.
     */
    private static boolean isInternationalCode(String codeDpt) {
        if (!StringUtils.isEmpty(codeDpt)) {
            if (codeDpt.equals(AppConstants.LONG_NAME_AIRLINE_CODE))
                return true;
            if (codeDpt.equals(AppConstants.OTHER_LONG_NAME_AIRLINE_CODE))
                return true;
        }

        return false;
    }

    /**
     * True only for a non-empty code equal to the member-card airline constant.
     */
    private static boolean isDomesticCode(String codeDpt) {
        if (!StringUtils.isEmpty(codeDpt))
            return codeDpt.equals(AppConstants.MEMBER_CARD_AIRLINE_CODE);
        return false;
    }

    @Override
    public void onClick(View v) {
        if (listener != null)
            listener.onItemEvent(ancillary.getPosition(), new AncillaryType(FlightConstants.AncillaryType3.PASSENGER, FlightConstants.Direction.DPT, ancillary.getTypePassenger()));
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stores the full text on every change, so the model always holds what is shown.
        ancillary.setName(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The id checks below come first, so radio is only read for the two known buttons; a
        // cleared group (-1) changes nothing.
        RadioButton radio = (RadioButton) group.findViewById(checkedId);

        if (checkedId == R.id.female && radio.isChecked())
            ancillary.setGender(AppConstants.GENDER_FEMALE);
        if (checkedId == R.id.male && radio.isChecked())
            ancillary.setGender(AppConstants.GENDER_MALE);
    }
}
