/*
 * Builds a horizontal RadioGroup with one button per DetailEntity inside the LinearLayout01 child
 * of a given container, and exposes the group so that callers can enable, clear or preselect
 * buttons. Only the first two entries get segment-style backgrounds that change when checked, and
 * their listeners uncheck every other child. syncChecked and getSelectedValue rely on the children
 * being in the same order as the details list.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

/**
 * Shared class for any radio choice that stands on a child layout
 */
abstract class RadioChoiceHelper {

    // array of value which builds radio buttons
    ArrayList<DetailEntity> details;

    // context
    Context context;

    // container view
    private LinearLayout container;

    // actual radio group
    RadioGroup radioGroup;

    /**
     * @param c              Context
     * @param inflationView  View holding the container
     * @param containerId    Id of container
     * @param detailList     DetailEntity objects represented by buttons
     */
    RadioChoiceHelper(Context c, View inflationView, int containerId, ArrayList<DetailEntity> detailList) {
        context = c;
        details = detailList;
        // The container id must name a LinearLayout that holds a LinearLayout01; any other view
        // type makes these casts throw ClassCastException.
        container = (LinearLayout) ((LinearLayout) inflationView.findViewById(containerId)).findViewById(R.id.LinearLayout01);
        // The buttons are built during construction, so the details list must be non-null here.
        buildButtons();
    }

    /**
     * Simply add buttons to container in view by details
     */
    private void buildButtons() {
        radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        // Buttons are added in list order, so child i of the group always stands for
        // details.get(i).
        for (final DetailEntity detail : details) {
            AppCompatRadioButton button = new AppCompatRadioButton(context);

            button.setButtonDrawable(TicketUtils.getThemeTypedValue(context, R.attr.vmb20_checkbox_custome_type2).resourceId);

            button.setText(detail.name);
            button.setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.NORMAL));
            button.setPadding((int) context.getResources().getDimension(R.dimen.vnp_padding_5),
                    (int) context.getResources().getDimension(R.dimen.vnp_padding_5),
                    (int) context.getResources().getDimension(R.dimen.vnp_padding_5),
                    (int) context.getResources().getDimension(R.dimen.vnp_padding_5));
            button.setTextColor(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_text_content_level_1));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // Weight 1 with MATCH_PARENT makes all the buttons share the group's width equally.
            params.weight = 1;
            // Only indexes 0 and 1 get custom backgrounds and check listeners; entries from index
            // 2 on keep the default look and have no listener.
            if (details.indexOf(detail) == 0) {
                button.setBackgroundResource(R.drawable.vmb20_);

                button.setTextColor(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_text_content_level_3));
                // When checked, this button switches to its highlighted text colour and unchecks
                // every other child. When unchecked, it returns to the white/gray background.
                button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        button.setBackgroundResource(R.drawable.vmb20_);
                        button.setTextColor(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_text_content_level_1));

                        // Siblings are unchecked by hand, so at most one of these segments stays
                        // checked even when setChecked is called on a button directly.
                        for (int i = 0; i < radioGroup.getChildCount(); i++) {
                            if (i != details.indexOf(detail)) {
                                ((AppCompatRadioButton)radioGroup.getChildAt(i)).setChecked(false);
                            }
                        }
                    } else {
                        button.setBackgroundResource(R.drawable.vmb20_bg_radius_left_white_gray);
                        button.setTextColor(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_text_content_level_3));
                    }
                });
                // The right margin between the first and second segment comes from the
                // padding_minus_1 dimension.
                params.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.padding_minus_1), 0);
            } else if (details.indexOf(detail) == 1) {
                button.setBackgroundResource(R.drawable.vmb20_bg_radius_right_white_gray);
                button.setTextColor(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_text_content_level_3));
                button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        button.setBackgroundResource(R.drawable.vmb20_bg_radius_right_color_gray);
                        button.setTextColor(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_text_content_level_1));

                        for (int i = 0; i < radioGroup.getChildCount(); i++) {
                            if (i != details.indexOf(detail)) {
                                ((AppCompatRadioButton)radioGroup.getChildAt(i)).setChecked(false);
                            }
                        }
                    } else {
                        button.setBackgroundResource(R.drawable.vmb20_bg_radius_right_white_gray);
                        button.setTextColor(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_text_content_level_3));
                    }
                });
            }
            // A new button is already unchecked, so this call changes no state and does not fire
            // the listener attached above.
            button.setChecked(false);
            radioGroup.addView(button, params);
        }
        // The group fills the container's width and wraps its height.
        container.addView(radioGroup, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Re-enables every button, then checks each button whose label equals the PhoThong or
     * PhoThong1 text and unchecks all others; for example, with the labels [X, PhoThong text] only
     * the second button ends up checked. Resolving those texts casts context to Activity, so a
     * non-Activity context throws here. CheckBoxRow calls this when its box becomes checked.
     */
    final void syncChecked() {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(true);
        }

        for(int i = 0; i < radioGroup.getChildCount(); i++){
            RadioButton btn = (RadioButton) radioGroup.getChildAt(i);
            ((RadioButton)radioGroup.getChildAt(i)).getText();
            FlightConstants.SeatClass.PhoThong.toString((Activity) context);
            if (((RadioButton)radioGroup.getChildAt(i)).getText().toString().equals(FlightConstants.SeatClass.PhoThong.toString((Activity) context))
                || ((RadioButton)radioGroup.getChildAt(i)).getText().toString().equals(FlightConstants.SeatClass.PhoThong1.toString((Activity) context))) {
                btn.setChecked(true);
            }
            else {
                btn.setChecked(false);
            }
        }
    }

    /**
     * Maps the checked button back to its entry through its child index and returns that entry's
     * value. A button must be checked: with none checked, the id is -1, no child matches, the
     * index is -1 and details.get throws.
     */
    final String getSelectedValue() {
        int selectedId = radioGroup.getCheckedRadioButtonId();

        // find the radiobutton by returned id
        RadioButton radioButton = radioGroup.findViewById(selectedId);
        int i = radioGroup.indexOfChild(radioButton);
        return details.get(i).value;
    }
}
