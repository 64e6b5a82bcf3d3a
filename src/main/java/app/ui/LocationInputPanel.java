/*
 * Drives a two-field trip picker, with a pick-up row and an arrival row, each holding a label, an
 * editable input and an icon, all found inside the layout whose id is passed in. Subclasses supply
 * the reactions to row clicks and to the swap button. This class filters the suggestion adapters
 * as the user types and points the shared suggestionList at whichever input has focus. The update
 * methods keep pickUpLocation and arrivalLocation in step with what is shown, and the label
 * variants also switch the swap button between a theme-tinted active icon and an inactive one.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Respon.LocationVXRRespon;

public abstract class LocationInputPanel {
    /**
     * Set from outside; the text watchers skip filtering while either adapter is null.
     */
    public LocationAdapter3 arrivalAdapter;
    public EditText arrivalInput;
    public LocationVXRRespon.Location arrivalLocation;
    private LinearLayout arrivalLayout;
    public TextView arrivalText;
    Activity activity;
    ImageView arrivalIcon;
    ImageView pickUpIcon;
    public LocationVXRRespon.Location pickUpLocation;
    public EditText pickUpInput;
    public LocationAdapter3 pickUpAdapter;
    /**
     * One list shared by both inputs, with its adapter swapped on focus; it is not assigned here,
     * so it must be set before either input gains focus.
     */
    public RecyclerView suggestionList;
    private LinearLayout pickUpLayout;
    public TextView pickUpText;
    public View divider;
    private LinearLayout rootLayout;

    public ImageView swapButton;
    private TextView editButton;

    public abstract void onArrivalLayoutClick();

    public abstract void onPickUpLayoutClick();

    public abstract void onSwapClick();

    /**
     * Every child view is looked up inside the panel layout rather than inputView, so ids like
     * lineView resolve to this panel's own views.
     */
    public LocationInputPanel(BaseBookingActivity activity, View inputView, int panelId) {
        LinearLayout linearLayout = (LinearLayout) inputView.findViewById(panelId);
        this.rootLayout = linearLayout;
        this.activity = activity;
        this.arrivalLayout = (LinearLayout) this.rootLayout.findViewById(R.id.linArival);
        this.divider = this.rootLayout.findViewById(R.id.lineView);
        this.pickUpLayout = (LinearLayout) this.rootLayout.findViewById(R.id.linPickUp);
        this.pickUpIcon = (ImageView) this.rootLayout.findViewById(R.id.ivImagePickUp);
        this.swapButton = (ImageView) this.rootLayout.findViewById(R.id.ivround);
        this.arrivalIcon = (ImageView) this.rootLayout.findViewById(R.id.ivImageArrival);
        this.arrivalText = (TextView) this.rootLayout.findViewById(R.id.tvTextArrival);
        this.arrivalInput = (EditText) this.rootLayout.findViewById(R.id.edtTextArrival);
        this.pickUpInput = (EditText) this.rootLayout.findViewById(R.id.edtTextPickUp);
        this.rootLayout.findViewById(R.id.tvDate);
        this.editButton = (TextView) this.rootLayout.findViewById(R.id.tvEdit);
        this.pickUpText = (TextView) this.rootLayout.findViewById(R.id.tvTextPickUp);
        this.swapButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                LocationInputPanel.this.onSwapClick();
            }
        });
        this.editButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
            }
        });
        this.arrivalLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                LocationInputPanel.this.onArrivalLayoutClick();
            }
        });
        this.pickUpLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                LocationInputPanel.this.onPickUpLayoutClick();
            }
        });
        // Every change to the arrival input filters arrivalAdapter with the whole current text,
        // not just the changed range.
        this.arrivalInput.addTextChangedListener(new TextWatcher() {
            public final void afterTextChanged(Editable s) {
            }

            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                if (LocationInputPanel.this.arrivalAdapter != null) {
                    LocationInputPanel.this.arrivalAdapter.getFilter().filter(s);
                }
            }
        });
        // One object serves as both the arrival focus listener and the dialog's button handler, so
        // the positive button can send focus back to the pick-up input.
        final class ArrivalFocusListener implements View.OnFocusChangeListener, DialogInterface.OnClickListener {
            ArrivalFocusListener() {
            }

            public final void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Arrival requires a pick-up value first: with an empty pick-up input the
                    // dialog appears, cannot be dismissed by back press or an outside touch, and
                    // neither the adapter nor the icon changes.
                    if (TextUtils.isEmpty(LocationInputPanel.this.pickUpInput.getText().toString())) {
                        new AlertDialog.Builder(LocationInputPanel.this.activity).setTitle(R.string.vxr_label_notifications).setMessage(R.string.diem_di_truoc).setCancelable(false).setPositiveButton(android.R.string.yes, this).show();
                        return;
                    }
                    LocationInputPanel.this.suggestionList.setAdapter(LocationInputPanel.this.arrivalAdapter);
                    LocationInputPanel.this.arrivalIcon.setImageResource(R.drawable.ic_diemden_on);
                    return;
                }
                // Losing focus only resets the icon; the suggestion list keeps the arrival adapter
                // until pick-up gains focus.
                LocationInputPanel.this.arrivalIcon.setImageResource(R.drawable.ic_diemden_off);
            }

            public final void onClick(DialogInterface dialog, int which) {
                LocationInputPanel.this.pickUpInput.requestFocus();
            }
        }
        this.arrivalInput.setOnFocusChangeListener(new ArrivalFocusListener());
        this.pickUpInput.addTextChangedListener(new TextWatcher() {
            public final void afterTextChanged(Editable s) {
            }

            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                if (LocationInputPanel.this.pickUpAdapter != null) {
                    LocationInputPanel.this.pickUpAdapter.getFilter().filter(s);
                }
            }
        });
        this.pickUpInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public final void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Pick-up has no precondition, so gaining focus always routes suggestions to
                    // pickUpAdapter and lights its icon.
                    LocationInputPanel.this.suggestionList.setAdapter(LocationInputPanel.this.pickUpAdapter);
                    LocationInputPanel.this.pickUpIcon.setImageResource(R.drawable.ic_diemdi_on);
                    return;
                }
                LocationInputPanel.this.pickUpIcon.setImageResource(R.drawable.ic_diemdi_off);
            }
        });
        // Both inputs get the same validation watcher with identical arguments, registered after
        // each input's filtering watcher.
        EditText editText = this.pickUpInput;
        editText.addTextChangedListener(new InputValidationWatcher(this.activity, editText, 200, ActivityCodes.InputFilterType.TEXT_PROVINCE));
        EditText editText2 = this.arrivalInput;
        editText2.addTextChangedListener(new InputValidationWatcher(this.activity, editText2, 200, ActivityCodes.InputFilterType.TEXT_PROVINCE));
    }

    /**
     * Null restores the hint, turns the icon off, forgets pickUpLocation and falls through to the
     * inactive swap icon. A location sets the text and the field, and the swap icon turns active
     * only when arrivalLocation is already set; choosing a pick-up while arrival is null leaves
     * the button inactive.
     */
    public final void updatePickUpLabel(LocationVXRRespon.Location chosenLocation) {
        if (chosenLocation == null) {
            this.pickUpText.setHint(this.activity.getString(R.string.lable_ChonDiemDi));
            this.pickUpText.setText("");
            this.pickUpIcon.setImageResource(R.drawable.ic_diemdi_off);
            this.pickUpLocation = null;
        } else {
            this.pickUpIcon.setImageResource(R.drawable.ic_diemdi_on);
            this.pickUpText.setText(chosenLocation.name);
            this.pickUpLocation = chosenLocation;
            if (this.arrivalLocation != null) {
                // SRC_ATOP tinting keeps the icon's shape and paints it in the theme color,
                // marking the swap as available.
                Drawable icon = AppCompatResources.getDrawable(this.activity, R.drawable.ic_thaydoi);
                icon.setColorFilter(AppUtils4.getThemeColor(this.activity, R.attr.attrDefaultAppColor), PorterDuff.Mode.SRC_ATOP);
                this.swapButton.setImageDrawable(icon);
                return;
            }
        }
        this.swapButton.setImageResource(R.drawable.ic_thaydoi_unactive);
    }

    /**
     * Unlike updatePickUpLabel, this changes only the input text and pickUpLocation and leaves
     * icons and the swap button as they are. Because setText fires the input's text watchers, it
     * also refilters pickUpAdapter when one is set.
     */
    public final void updatePickUpInput(LocationVXRRespon.Location chosenLocation) {
        if (chosenLocation == null) {
            this.pickUpInput.setHint(this.activity.getString(R.string.vxr_lable_DiemDi));
            this.pickUpInput.setText("");
            this.pickUpLocation = null;
            return;
        }
        this.pickUpInput.setText(chosenLocation.name);
        this.pickUpLocation = chosenLocation;
    }

    /**
     * Mirrors updatePickUpLabel for the arrival side: the swap icon turns active only when both
     * locations are non-null after the update.
     */
    public final void updateArrivalLabel(LocationVXRRespon.Location chosenLocation) {
        if (chosenLocation == null) {
            this.arrivalText.setHint(this.activity.getString(R.string.lable_ChonDiemDen));
            this.arrivalText.setText("");
            this.arrivalLocation = null;
            this.arrivalIcon.setImageResource(R.drawable.ic_diemden_off);
        } else {
            this.arrivalIcon.setImageResource(R.drawable.ic_diemden_on);
            this.arrivalText.setText(chosenLocation.name);
            this.arrivalLocation = chosenLocation;
            if (this.pickUpLocation != null) {
                Drawable icon = AppCompatResources.getDrawable(this.activity, R.drawable.ic_thaydoi);
                icon.setColorFilter(AppUtils4.getThemeColor(this.activity, R.attr.attrDefaultAppColor), PorterDuff.Mode.SRC_ATOP);
                this.swapButton.setImageDrawable(icon);
                return;
            }
        }
        this.swapButton.setImageResource(R.drawable.ic_thaydoi_unactive);
    }

    /**
     * Arrival counterpart of updatePickUpInput; setText likewise refilters arrivalAdapter and runs
     * the validation watcher, without touching the swap button.
     */
    public final void updateArrivalInput(LocationVXRRespon.Location chosenLocation) {
        if (chosenLocation == null) {
            this.arrivalInput.setHint(this.activity.getString(R.string.lable_DiemDen));
            this.arrivalInput.setText("");
            this.arrivalLocation = null;
            return;
        }
        this.arrivalInput.setText(chosenLocation.name);
        this.arrivalLocation = chosenLocation;
    }
}
