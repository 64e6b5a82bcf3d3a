/*
 * Builds a two-ended route picker inside one root layout, with a pick-up row and an arrival row,
 * and forwards row and swap-icon taps to the three abstract hooks a subclass implements. Typing in
 * either edit box re-filters that side's suggestion adapter. Focusing a box points the shared
 * suggestionList at that side's adapter. The chosen ends live in departure and arrival, which the
 * setters keep in step with the texts and icons. suggestionList and both adapters are public and
 * are never assigned here, so a subclass or caller must set them before the focus listeners run.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Respon.LocationVTRespon;
import com.brarador.vetaulib.Utils.Enums;

public abstract class LocationFieldBase {
    public LocationAdapter2 arrivalAdapter;
    public TextView arrivalText;
    Activity activity;
    private LinearLayout rootLayout;
    private LinearLayout arrivalLayout;
    private LinearLayout pickUpLayout;
    ImageView pickUpIcon;
    public ImageView changeIcon;
    ImageView arrivalIcon;
    public EditText arrivalEdit;
    public EditText pickUpEdit;
    private TextView editButton;
    public TextView pickUpText;
    public LocationAdapter2 departureAdapter;
    public LocationVTRespon.Location arrival;
    public LocationVTRespon.Location departure;
    public RecyclerView suggestionList;

    public abstract void onChangeClicked();

    public abstract void onArrivalClicked();

    public abstract void onPickUpClicked();

    /**
     * The activity supplies dialogs and strings, and i is the id of the root layout inside view.
     * Every child lookup below searches only that root, so the layout must contain each listed id
     * or the listener setup will fail on a null view.
     */
    public LocationFieldBase(final PaymentActivity activity, View view, int i)
    {
        this.activity = activity;
        this.rootLayout = (LinearLayout) view.findViewById(i);
        LinearLayout linearLayout = (LinearLayout) this.rootLayout.findViewById(R.id.linArival);
        this.arrivalLayout = linearLayout;

        this.rootLayout.findViewById(R.id.lineView);

        LinearLayout linearLayout2 = (LinearLayout) this.rootLayout.findViewById(R.id.linPickUp);
        this.pickUpLayout = linearLayout2;

        ImageView imageView = (ImageView) this.rootLayout.findViewById(R.id.ivImagePickUp);
        this.pickUpIcon = imageView;

        ImageView imageView2 = (ImageView) this.rootLayout.findViewById(R.id.ivround);
        this.changeIcon = imageView2;
        ImageView imageView3 = (ImageView) this.rootLayout.findViewById(R.id.ivImageArrival);
        this.arrivalIcon = imageView3;

        TextView textView = (TextView) this.rootLayout.findViewById(R.id.tvTextArrival);
        this.arrivalText = textView;

        EditText editText;
        editText = (EditText) this.rootLayout.findViewById(R.id.edtTextArrival);
        this.arrivalEdit = editText;

        editText = (EditText) this.rootLayout.findViewById(R.id.edtTextPickUp);
        this.pickUpEdit = editText;

        this.rootLayout.findViewById(R.id.tvDate);

        TextView textView3 = (TextView) this.rootLayout.findViewById(R.id.tvEdit);
        this.editButton = textView3;

        TextView textView4  = (TextView) this.rootLayout.findViewById(R.id.tvTextPickUp);
        this.pickUpText = textView4;
        // Taps always reach onChangeClicked, whether the setters last gave the icon its tinted
        // image or its disabled image.
        this.changeIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                onChangeClicked();

            }
        });
        this.editButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
            }
        });
        // Tapping either whole row, not only its edit box, reaches the subclass hook for that
        // side.
        this.arrivalLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                onArrivalClicked();

            }
        });
        LinearLayout linearLayout3 = this.pickUpLayout;
        linearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                onPickUpClicked();

            }
        });

        this.arrivalEdit.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            // Each keystroke re-filters with the full current text. The null check lets typing,
            // and setText calls, happen before an adapter is assigned.
            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                if (arrivalAdapter != null) {
                    arrivalAdapter.getFilter().filter(charSequence);
                }
            }
        });
        // One object serves as both the focus listener and the dialog button listener. This lets
        // the dialog's OK button send focus back to the pick-up box.
        final class DepartureFocusListener implements View.OnFocusChangeListener, DialogInterface.OnClickListener {
            DepartureFocusListener(LocationFieldBase locationFieldBase) {
                this.owner=locationFieldBase;
            }
            private LocationFieldBase owner;
            @Override // android.content.DialogInterface.OnClickListener
            public void onClick(DialogInterface dialogInterface, int i) {
                owner.pickUpEdit.requestFocus();
            }

            @Override // android.view.View.OnFocusChangeListener
            public void onFocusChange(View view, boolean z) {
                // When the arrival box gains focus with no departure chosen, a dialog appears and
                // the method returns early. The suggestion list keeps its old adapter and the
                // arrival icon is not switched on.
                if (z) {
                    if (owner.departure == null) {
                        new AlertDialog.Builder(owner.activity).setTitle(R.string.vt_label_notifications).setMessage(R.string.vt_diem_di_truoc).setPositiveButton(android.R.string.yes, this).show();
                        return;
                    }
                    Enums.DiaDiem diaDiem = Enums.DiaDiem.DiemDen;
                    // While the arrival box has focus, the shared list shows arrival suggestions.
                    // The pick-up listener swaps it back.
                    owner.suggestionList.setAdapter(owner.arrivalAdapter);
                    owner.arrivalIcon.setImageResource(R.drawable.ic_diemden_on);
                    return;
                }
                // Losing focus always turns the arrival icon off, whether or not a location is
                // set.
                owner.arrivalIcon.setImageResource(R.drawable.ic_diemden_off);
            }
        }

        this.arrivalEdit.setOnFocusChangeListener(new DepartureFocusListener(this)); 
        this.pickUpEdit.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            // Mirrors the arrival watcher: the departure adapter is filtered with the whole
            // pick-up text.
            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                if (departureAdapter != null) {
                    departureAdapter.getFilter().filter(charSequence);
                }
            }
        });
        EditText editText7 = this.pickUpEdit;
        editText7.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public final void onFocusChange(View view2, boolean z) {
                // Unlike the arrival box, the pick-up box has no precondition, so focus always
                // swaps in the departure adapter.
                if (z) {
                    Enums.DiaDiem diaDiem = Enums.DiaDiem.DiemDi;
                    suggestionList.setAdapter(departureAdapter);
                    pickUpIcon.setImageResource(R.drawable.ic_diemdi_on);
                    return;
                }
                pickUpIcon.setImageResource(R.drawable.ic_diemdi_off);
            }
        });

        // Both boxes get the same validator with 200 and TEXT_PROVINCE. It is added after the
        // filtering watchers, so both kinds of watcher run on the same edits.
        EditText editText2 = this.pickUpEdit;
        editText2.addTextChangedListener(new InputValidator2( activity, editText2, 200, Enums.HIPHOP_TPYE.TEXT_PROVINCE));

        EditText editText4 = this.arrivalEdit;
        editText4.addTextChangedListener(new InputValidator2(activity, editText4, 200, Enums.HIPHOP_TPYE.TEXT_PROVINCE));

    }
    /**
     * Sets only the arrival edit box and the arrival field, not the icons. With null it clears the
     * text, restores the hint and requests focus. If departure is also null, that focus fires the
     * listener above, which shows the dialog.
     */
    public final void setArrivalInput(LocationVTRespon.Location location) {
        if (location == null) {
            arrivalEdit.setHint(activity.getString(R.string.vt_ga_den));

            arrivalEdit.setText("");
            arrival = null;
            arrivalEdit.requestFocus();
            return;
        }
        arrivalEdit.setText(location.name);
        arrival = location;
    }

    /**
     * Mirror of setArrivalInput for the pick-up box, except that clearing does not move focus.
     * setText("") still triggers the text watcher, which filters with empty text.
     */
    public final void setDepartureInput(LocationVTRespon.Location location)
    {
        if (location == null)
        {
            pickUpEdit.setHint(activity.getString(R.string.vt_ga_khoi_hanh));
            pickUpEdit.setText("");
            departure = null;
        }
        else
        {
            pickUpEdit.setText(location.name);
            departure = location;
        }
    }


    /**
     * Updates the arrival text view and icon along with the arrival field. The swap icon becomes
     * tinted only when both ends are set. For example, an arrival with departure null skips the
     * inner branch and reaches the disabled image, and null does the same.
     */
    public final void setArrival(LocationVTRespon.Location location) {
        if (location == null)
        {
            arrivalText.setHint(activity.getString(R.string.vt_ga_den));
            arrivalText.setText("");
            arrival = null;
            arrivalIcon.setImageResource(R.drawable.ic_diemden_off);
        }
        else
        {
            arrivalIcon.setImageResource(R.drawable.ic_diemden_on);
            arrivalText.setText(location.name);
            arrival = location;
            // This return keeps the tinted image. Without it, the disabled image below would
            // overwrite it.
            if (departure != null)
            {
                changeIcon.setImageDrawable(AppUtils3.tintDrawable(activity, R.drawable.ic_thaydoi, R.attr.attrDefaultAppColor));
                return;
            }
        }
        changeIcon.setImageResource(R.drawable.vt_ic_change_disable);
    }
    /**
     * Mirror of setArrival for the pick-up side. A departure set while arrival is already set
     * tints the swap icon; every other case ends at the disabled image.
     */
    public final void setDeparture(LocationVTRespon.Location location) {
        if (location == null) {
            pickUpText.setHint(activity.getString(R.string.vt_ga_khoi_hanh));
            pickUpText.setText("");
            pickUpIcon.setImageResource(R.drawable.ic_diemdi_off);
            departure = null;
        } else {
            pickUpIcon.setImageResource(R.drawable.ic_diemdi_on);
            pickUpText.setText(location.name);
            departure = location;
            if (arrival != null) {
                changeIcon.setImageDrawable(AppUtils3.tintDrawable(activity, R.drawable.ic_thaydoi, R.attr.attrDefaultAppColor));

            return;
            }

        }

        changeIcon.setImageResource(R.drawable.vt_ic_change_disable);

    }
}
