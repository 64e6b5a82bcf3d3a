package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.ChargePassengerEntity;
import com.brarador.ticketlib.Entity.VJCharge;

public final class FeeItemView extends LinearLayout {
    private static int mixIndex = 1;
    private Context context;
    private ImageView dropIcon;
    private LinearLayout chargesContainer;
    private int index;
    private TextView nameView;
    private ChargePassengerEntity passenger;
    private static int mixState;
    private static char[] encodedData = {'\u0017'};

    public FeeItemView(Context context, ChargePassengerEntity passenger, int index) {
        super(context);
        this.context = context;
        this.passenger = passenger;
        this.index = index;
        View view = LayoutInflater.from(context).inflate(R.layout.vmb20_item_fee_sub, this, false);
        addView(view);
        dropIcon = view.findViewById(R.id.ivDrop);
        view.findViewById(R.id.line);
        nameView = view.findViewById(R.id.tvFullName);
        chargesContainer = view.findViewById(R.id.llFeeService);
        FeeItemView feeItem = this;
        dropIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                if (feeItem.chargesContainer.getVisibility() == 0) {
                    feeItem.chargesContainer.setVisibility(GONE);
                    feeItem.dropIcon.setImageResource(R.drawable.ic_chung_morong_1);
                } else {
                    feeItem.chargesContainer.setVisibility(VISIBLE);
                    feeItem.dropIcon.setImageResource(R.drawable.ic_chung_thugon_1);
                }
            }
        });
        updateCharges();
    }

    private void updateCharges() {
        int step = mixIndex + 109;
        mixState = step % 128;
        if ((step % 2 != 0 ? 84 : 2) != 84) {
            if (passenger == null) return;
        } else {
            ChargePassengerEntity current = passenger;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (current == null) return;
        }
        nameView.setText(new StringBuilder().append(index + 1).append(decodeString(true, new int[]{}, new byte[]{}).intern()).append(passenger.getPaxFullName()).toString());
        if ((passenger.getCharges() != null ? 1 : 0) == 1) {
            int next = mixState + 125;
            mixIndex = next % 128;
            if (next % 2 == 0) {
                int size = passenger.getCharges().size();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (size <= 0) return;
            } else if (passenger.getCharges().size() <= 0) return;
            chargesContainer.removeAllViews();
            for (VJCharge charge : passenger.getCharges()) {
                ChargeItemView chargeView = new ChargeItemView(context, charge);
                chargesContainer.addView(chargeView);
                int next2 = mixState + 63;
                mixIndex = next2 % 128;
                int parity = next2 % 2;
            }
        }
    }

    // Decodes an obfuscated string from the packed character table.
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {
        int step = mixState + 47;
        mixIndex = step % 128;
        int parity = step % 2;
        int pos = 0;
        int offset = params[0];
        int length = params[1];
        int shiftValue = params[2];
        int rotation = params[3];
        char[] data = encodedData;
        char[] chars = new char[length];
        System.arraycopy(data, offset, chars, 0, length);
        if ((bits != null ? 48 : 85) == 48) {
            char[] temp = new char[length];
            char prev = '\u0000';
            for (int idx = 0; (idx < length ? 1 : 0) == 1; idx++) {
                if (bits[idx] == 1) {
                    temp[idx] = (char) ((chars[idx] << 1) + 1 - prev);
                } else {
                    temp[idx] = (char) ((chars[idx] << 1) - prev);
                }
                prev = temp[idx];
            }
            chars = temp;
        }
        if (rotation > 0) {
            int next = mixIndex + 95;
            mixState = next % 128;
            if (next % 2 != 0) {
                char[] temp = new char[length];
                System.arraycopy(chars, 0, temp, '\u0001', length);
                System.arraycopy(temp, '\u0001', chars, length % rotation, rotation);
                System.arraycopy(temp, rotation, chars, 0, length >>> rotation);
            } else {
                char[] temp = new char[length];
                System.arraycopy(chars, 0, temp, 0, length);
                int mid = length - rotation;
                System.arraycopy(temp, 0, chars, mid, rotation);
                System.arraycopy(temp, rotation, chars, 0, mid);
            }
        }
        if (reverse) {
            char[] temp = new char[length];
            int idx = 0;
            while (idx < length) {
                temp[idx] = chars[(length - idx) - '\u0001'];
                int next = mixState + 65;
                mixIndex = next % 128;
                int parity2 = next % 2;
                idx++;
            }
            chars = temp;
        }
        if (shiftValue > 0) {
            while (pos < length) {
                chars[pos] = (char) (chars[pos] - params[2]);
                pos++;
            }
        }
        return new String(chars);
    }
}
