package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

/**
 * Check box row with an optional horizontal radio choice below it
 */
public abstract class CheckBoxRow extends BaseContextView {

    // label text
    String label;

    // inflated view
    View itemView;

    // actual check box
    public CheckBox checkBox;

    // Choice helper, used for horizontal radio radio child layout
    RadioChoiceHelper helper;

    // Entries used to build the horizontal radio choices
    private ArrayList<DetailEntity> details;

    /**
     * Default constructor
     *
     * @param context   Context of caller
     * @param objList   Entries used to build the horizontal radio choices
     */
    CheckBoxRow(Context context, ArrayList<DetailEntity> objList, String lb) {
        super(context);
        label = lb;
        details = objList;
        attachContext(context);
        checkBox.setOnCheckedChangeListener((v, isChecked) -> {
            if (itemView.findViewById(R.id.horizontal_checkbox).getVisibility() == View.VISIBLE) {
                if (isChecked == false) {
                    for (int i=0; i<helper.radioGroup.getChildCount(); i++) {
                        helper.radioGroup.getChildAt(i).setEnabled(false);
                    }
                    helper.radioGroup.clearCheck();
                }
                else {
                    for (int i=0; i<helper.radioGroup.getChildCount(); i++) {
                        helper.radioGroup.getChildAt(i).setEnabled(true);
                    }
                    helper.syncChecked();
                }
                onCheckChanged(checkBox, helper, true);
            }
            else
                onCheckChanged(checkBox, helper, false);
        });
    }

    /**
     * Auto generated constructor
     *
     * @param context  Context of caller
     * @param attrs    XML attributes
     * @param defStyle Style from xml
     */
    public CheckBoxRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void attachContext(Context context) {
        super.attachContext(context);
        itemView = LayoutInflater.from(context).inflate(R.layout.vmb20_item_vertical_checbox_child, CheckBoxRow.this, false);
        checkBox = itemView.findViewById(R.id.checkBox);
        checkBox.setTypeface(TypefaceProvider.currentTypeface);
        if (details == null || details.size() == 0)
        {
            setVisibilityChild(View.GONE);
        } else {
            helper = new HorizontalRadioHelper(context, itemView, R.id.horizontal_checkbox, details);
        }
        addView(itemView);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    abstract void onCheckChanged(CheckBox checkBox, RadioChoiceHelper helper, boolean isExpand);

    public void setCheckBox(String label, boolean initState) {
        checkBox.setText(label);
        checkBox.setTypeface(TypefaceProvider.currentTypeface);
        checkBox.setChecked(initState);
    }

    public void setVisibilityChild(int i) {
        itemView.findViewById(R.id.horizontal_checkbox).setVisibility(i);
    }
}
