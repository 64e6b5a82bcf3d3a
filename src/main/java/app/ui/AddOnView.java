/*
 * Builds a collapsible row for one child add-on service. The row has a header showing its 1-based
 * position and full name, and a drop icon that shows or hides a nested list. That list holds one
 * AddonItemView per ancillary purchase. The constructor stores its inputs and then calls bindView,
 * so the row is fully built when construction returns.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.ChildAddOnService;
import com.brarador.ticketlib.Entity.VJAncillaryPurchase;

public final class AddOnView extends LinearLayout {
    // Offset subtracted from every character in decode()
    private static int charOffset = 149;
    private ChildAddOnService addOn;
    private Context context;
    private int index;

    public AddOnView(Context context, ChildAddOnService addOn, int index) {
        super(context);
        this.context = context;
        this.addOn = addOn;
        this.index = index;
        bindView();
    }

    private void bindView() {
        // The item is inflated without attaching so it can be added once by hand; the header, icon
        // and list are then found inside it.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.vmb20_item_sub_addon, this, false);
        this.addView(itemView);
        TextView tvName = itemView.findViewById(R.id.tvName);
        final ImageView ivDrop = itemView.findViewById(R.id.ivDrop);
        final LinearLayout llValeAddon = itemView.findViewById(R.id.llValeAddon);
        // Position is shown 1-based, so index 0 gives a label starting with 1, followed by a
        // separator string and the full name.
        tvName.setText((1 + index) + decode(new char[]{}, true, 2, 188, 2).intern() + addOn.getFullName());
        ivDrop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the list's current visibility, so the layout's initial state
                // decides whether the first tap collapses or expands; the icon is swapped to
                // match.
                if (llValeAddon.getVisibility() == View.VISIBLE) {
                    llValeAddon.setVisibility(View.GONE);
                    ivDrop.setImageResource(R.drawable.ic_chung_morong_1);
                } else {
                    ivDrop.setImageResource(R.drawable.ic_chung_thugon_1);
                    llValeAddon.setVisibility(View.VISIBLE);
                }
            }
        });

        // bindView runs only once per instance, so purchases are appended in list order without
        // clearing first.
        for (VJAncillaryPurchase addonItem : addOn.getAncillaryPurchases()) {
            llValeAddon.addView(new AddonItemView(context, addonItem));
        }

    }

    // Decodes an obfuscated string: shifts each character, rotates left, then optionally reverses
    private static String decode(char[] chars, boolean reverse, int length, int shift, int rotation) {
        char[] result = new char[length];
        for (int k = 0; k < length; k++) {
            result[k] = (char) (chars[k] + shift);
            char shifted = result[k];
            result[k] = (char) (shifted - charOffset);
        }
        // Each character has already moved by shift minus charOffset in total. Rotation moves the
        // first rotation characters to the end: with length 3 and rotation 1, abc becomes bca.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, result, rest, rotation);
            System.arraycopy(copy, rotation, result, 0, rest);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int k = 0; k < length; k++) {
                reversed[k] = result[length - k - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
