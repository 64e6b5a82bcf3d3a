/*
 * Shows one fee line: the constructor inflates a layout and keeps its name and value text views.
 * When the charge is not null, it fills them with the item name and with the amount, formatted by
 * TicketUtils.formatAmount and followed by AppConstants.SPACE_WITH_UNIT_TYPE.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.VJCharge;

public final class ChargeItemView extends LinearLayout {
    private Context context;
    private VJCharge charge;
    private TextView nameView;
    private TextView valueView;

    public ChargeItemView(Context context, VJCharge charge) {
        super(context);
        this.context = context;
        this.charge = charge;
        View view = LayoutInflater.from(context).inflate(R.layout.vmb20_item_fee_sub_sub, this, false);
        nameView = view.findViewById(R.id.tvName);
        valueView = view.findViewById(R.id.tvValue);
        addView(view);
        VJCharge item = this.charge;
        // With a null charge the layout keeps its default texts.
        if (item != null) {
            nameView.setText(item.getItemName());
            // The amount is converted to a String first because formatAmount takes text.
            valueView.setText(new StringBuilder().append(TicketUtils.formatAmount(String.valueOf(this.charge.getAmount()))).append(AppConstants.SPACE_WITH_UNIT_TYPE).toString());
        }
    }
}
