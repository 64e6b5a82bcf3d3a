/*
 * Builds one row for an ancillary purchase: the constructor inflates a child layout, then compares
 * the purchase type with strings returned by decodeString and picks the label resource, whether
 * the purchase name is shown and whether the check icon is shown. decodeString passes the given
 * characters two at a time through CharCipher2.decodePair with the four static key characters.
 * Both methods step the static counters mixIndex and mixState, which all instances share, so their
 * values depend on every earlier call.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.VJAncillaryPurchase;

public final class AddonItemView extends LinearLayout {
    /**
     * mixIndex and mixState are kept in the range 0 to 127 by the modulo 128 updates; for example
     * mixState 0 plus 35 gives mixIndex 35.
     */
    private static int mixIndex = 1;
    private Context context;
    private VJAncillaryPurchase purchase;
    /**
     * The four key characters are passed to decodePair in the order keyA, keyC, keyB, keyD.
     */
    private static char keyA = '\u629e';
    private static char keyB = '\ub71e';
    private static char keyC = '\uc1b8';
    private static int mixState;
    private static char keyD = '\u9c54';

    public AddonItemView(Context context, VJAncillaryPurchase purchase) {
        super(context);
        this.context = context;
        this.purchase = purchase;
        // Inflating with attachToRoot false and then calling addView attaches the row exactly
        // once.
        View view = LayoutInflater.from(context).inflate(R.layout.vmb20_item_child_addon, this, false);
        addView(view);
        TextView nameView = view.findViewById(R.id.tvName);
        TextView valueView = view.findViewById(R.id.tvValue);
        ImageView checkIcon = view.findViewById(R.id.ivCheck);
        l1:
        {
            // An empty type sets no text or visibility, so the layout defaults stay.
            if (!StringUtils.isEmpty(purchase.getType())) {
                // A match shows the priority check-in label with the check icon and hides the
                // value, then returns early.
                if (purchase.getType().equals(decodeString(new char[]{}, 8).intern())) {
                    nameView.setText(R.string.vmb20_uu_tien_check_in);
                    valueView.setVisibility(GONE);
                    checkIcon.setVisibility(VISIBLE);
                    return;
                }
                // A match here skips the nested block and falls through to the bag label below.
                if (!purchase.getType().equals(decodeString(new char[]{}, 3).intern())) {
                    int step = mixState + 35;
                    mixIndex = step % 128;
                    int parity = step % 2;
                    boolean equals = purchase.getType().equals(decodeString(new char[]{}, 7).intern());
                    int one = 1;
                    if ((!equals ? 1 : 0) != 0) {
                        int next = mixIndex + 89;
                        mixState = next % 128;
                        // The parity of next decides which string the type is compared with; a
                        // match shows the meal label with the purchase name.
                        if (next % 2 != 0
                                ? (purchase.getType().equals(decodeString(new char[]{}, 3).intern()) ? 71 : 25) != 25
                                : (purchase.getType().equals(decodeString(new char[]{}, 4).intern()) ? 17 : 38) != 38) {
                            nameView.setText(R.string.vmb20_lbl_meal);
                            valueView.setVisibility(VISIBLE);
                            valueView.setText(purchase.getName());
                            checkIcon.setVisibility(GONE);
                            return;
                        }
                        if ((!purchase.getType().equals(decodeString(new char[]{}, 7).intern()) ? 0 : one) != 0) {
                            int step2 = mixState + 113;
                            mixIndex = step2 % 128;
                            int parity2 = step2 % 2;
                            nameView.setText(R.string.vmb20_phong_cho_thuong_gia);
                            valueView.setVisibility(GONE);
                            checkIcon.setVisibility(VISIBLE);
                            return;
                        }
                        // Leaving the labelled block here skips the bag branch, so no row text is
                        // set.
                        break l1;
                    }
                }
                // Reached when the type matched the string at 42 or the one at 46.
                nameView.setText(R.string.vmb20_bag);
                valueView.setVisibility(VISIBLE);
                valueView.setText(purchase.getName());
                checkIcon.setVisibility(GONE);
            }
        }
        // The early returns skip this counter step, so it only runs for the bag case and the
        // unmatched cases.
        int step3 = mixIndex + 109;
        mixState = step3 % 128;
        if (step3 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes an obfuscated string two characters at a time.
    private static String decodeString(char[] encoded, int length) {
        int step = mixState + 61;
        mixIndex = step % 128;
        if (step % 2 == 0) {
        }
        // Each pass reads pos and pos + 1, so the input length must be even.
        char[] output = new char[encoded.length];
        char[] pair = new char[2];
        int pos;
        try {
            int next = mixIndex + 123;
            mixState = next % 128;
            int parity = next % 2;
            pos = 0;
        } catch (Exception e) {
            throw e;
        }
        for (; (pos < encoded.length ? 61 : 48) != 48; pos += 2) {
            pair[0] = encoded[pos];
            int next = pos + 1;
            pair[1] = encoded[next];
            CharCipher2.decodePair(pair, keyA, keyC, keyB, keyD);
            output[pos] = pair[0];
            output[next] = pair[1];
        }
        // Only the first length characters are kept, so length must not exceed the input length.
        return new String(output, 0, length);
    }
}
