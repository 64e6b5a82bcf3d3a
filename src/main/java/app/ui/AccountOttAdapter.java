package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.util.List;

/**
 * Recycler adapter for account rows; the list is read live, so it must not be changed without a
 * matching notify call.
 */
public final class AccountOttAdapter extends RecyclerView.Adapter {
    public interface OnItemActionListener {
        void onItemClick(CommonEntity entity, int position);
    }

    static int seedA = 1;
    private static char[] lookupChars = new char[]{'j', '\''};
    static int seedB = 0;

    private int superHashCode() {
        return super.hashCode();
    }

    final class AccountOttViewHolder extends RecyclerView.ViewHolder {
        private static long decodeKey = 3896073027639567451L;
        private static int seedA = 0;
        private static int seedB = 1;

        // XOR-based decoder for obfuscated character arrays
        static String decodeChars(char[] cs, int key) {
            int next = seedA + 13;
            seedB = next % 128;
            int startParity = next % 2;
            char[] cs2 = new char[cs.length];
            int next2 = seedA + 29;
            seedB = next2 % 128;
            int bufferParity = next2 % 2;
            int i = 0;
            while (true) {
                if (i >= cs.length) {
                    return new String(cs2);
                }
                int step = seedB + 63;
                seedA = step % 128;
                boolean forward = step % 2 == 0;
                if (forward) {
                    cs2[i] = (char) (int) (cs[i] ^ ((long) (i * key)) ^ decodeKey);
                    i++;
                } else {
                    cs2[i] = (char) (int) ((cs[i] ^ ((long) (i - key))) / decodeKey);
                    i += 115;
                }
            }
        }

        AccountOttAdapter adapter = AccountOttAdapter.this;
        TextView accountNumberText;
        SwitchCompat statusSwitch;
        TextView statusText;

        /**
         * The switch and text views are looked up by id and may be null when absent from the
         * inflated layout, so only the switch gets a null check before its listener is set.
         */
        AccountOttViewHolder(View itemView) {
            super(itemView);
            this.accountNumberText = (TextView) itemView.findViewById(R.id.accNo);
            this.statusSwitch = (SwitchCompat) itemView.findViewById(R.id.status);
            this.statusText = (TextView) itemView.findViewById(R.id.txtStatus);
            if (this.statusSwitch != null) {
                this.statusSwitch.setOnCheckedChangeListener(new DescriptToggleListener(this));
                int next = seedA + 101;
                seedB = next % 128;
                int parity = next % 2;
            }
            int step = seedA + 117;
            seedB = step % 128;
            if (step % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Keeps the list by reference and stores the flag that decides whether every row is counted or
     * only three.
     */
    public AccountOttAdapter(List<CommonEntity> entities, Context context, boolean isExpand, OnItemActionListener onItemActionListener) {
        this.entities = entities;
        this.context = context;
        this.listener = onItemActionListener;
        this.expanded = isExpand;
    }

    private final Context context;

    private boolean expanded;
    List<CommonEntity> entities;
    OnItemActionListener listener;

    // Decodes an obfuscated string taken from lookupChars
    private static String decodeText(boolean useReverse, int[] params, byte[] modeFlags) {
        int next = seedA + 61;
        seedB = next % 128;
        int parity = next % 2;
        int offset = params[0];
        int length = params[1];
        int seedC = params[2];
        int seedD = params[3];
        char[] decodeStage1 = AccountOttAdapter.lookupChars;
        char[] textChars = new char[length];
        System.arraycopy(decodeStage1, offset, textChars, 0, length);
        if (modeFlags != null) {
            char[] modifiedChars = new char[length];
            char prevChar = 0;
            // Each output char depends on the previous output char, so the chars must be processed
            // from first to last.
            for (int modeIndex = 0; modeIndex < length; modeIndex++) {
                if (modeFlags[modeIndex] != 1) {
                    modifiedChars[modeIndex] = (char) ((textChars[modeIndex] << 1) - prevChar);
                } else {
                    modifiedChars[modeIndex] = (char) ((textChars[modeIndex] << 1) + 1 - prevChar);
                }
                prevChar = modifiedChars[modeIndex];
            }
            textChars = modifiedChars;
        }
        // Rotates left by seedD: with length 4 and seedD 1, "abcd" becomes "bcda".
        if (seedD > 0) {
            int next4 = seedA + 99;
            seedB = next4 % 128;
            int rotateParity = next4 % 2;
            char[] rotated = new char[length];
            System.arraycopy(textChars, 0, rotated, 0, length);
            int splitIndex = length - seedD;
            System.arraycopy(rotated, 0, textChars, splitIndex, seedD);
            System.arraycopy(rotated, seedD, textChars, 0, splitIndex);
        }
        if (useReverse) {
            char[] reversed = new char[length];
            for (int reverseIndex = 0; reverseIndex < length; reverseIndex++) {
                reversed[reverseIndex] = textChars[(length - reverseIndex) - 1];
            }
            textChars = reversed;
        }
        // Subtracts params[2] from each char; with shift 124 a char at 125 becomes 1.
        if (seedC > 0) {
            int next6 = seedA + 51;
            seedB = next6 % 128;
            int shiftParity = next6 % 2;
            for (int k = 0; k < length; k++) {
                textChars[k] -= params[2];
            }
        }
        return new String(textChars);
    }

    @Override
    public final int getItemViewType(int position) {
        int next = seedA + 35;
        seedB = next % 128;
        int typeLayout;
        if (next % 2 != 0) {
            // Returns the entity's own layout type, which onCreateViewHolder and onBindViewHolder
            // both branch on.
            typeLayout = this.entities.get(position).getTypeLayout();
            int quotient = 61 / 0;
        } else {
            typeLayout = this.entities.get(position).getTypeLayout();
        }
        return typeLayout;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountOttViewHolder ottHolder = (AccountOttViewHolder) holder;
        CommonEntity entity = this.entities.get(position);
        ottHolder.accountNumberText.setText(entity.getTitle());
        String statusText;
        // Layout type 0 rows show a switch; any other type shows text and an icon, so each layout
        // must supply the view used here.
        if (entity.getTypeLayout() == 0) {
            int next = seedB + 77;
            seedA = next % 128;
            int parity = next % 2;
            statusText = decodeText(false, new int[]{0, 1, 124, 1}, new byte[]{1}).intern();
            // The switch is on only when the entity's description equals the decoded status
            // string; a null description leaves it off.
            ottHolder.statusSwitch.setChecked(statusText.equals(entity.getDescript()));
            next = seedB + 97;
            seedA = next % 128;
            if (next % 2 == 0) {
                ((AccountOttAdapter) null).superHashCode();
                return;
            }
            return;
        }
        statusText = decodeText(false, new int[]{1, 1, 0, 1}, new byte[]{0}).intern();
        if (statusText.equals(entity.getDescript())) {
            // When the description matches, isChange picks the cancel label and offline icon;
            // otherwise the not-registered label and icon are shown.
            if (entity.isChange()) {
                ottHolder.statusText.setText(this.context.getString(R.string.cancel_register));
                ottHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, R.drawable.icon_offline), null);
                return;
            }
            ottHolder.statusText.setText(this.context.getString(R.string.not_register));
            ottHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, R.drawable.ic_not_register), null);
            return;
        }
        // Any description other than the decoded one is shown as registered with the online icon.
        ottHolder.statusText.setText(this.context.getString(R.string.Lable_DangKy));
        ottHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, R.drawable.icon_online), null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int next = seedA + 77;
        seedB = next % 128;
        // View type 1 uses the confirm layout; every other type, including 0, falls back to the
        // plain account layout.
        if (viewType == 1) {
            return new AccountOttViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_confirm_account_ott_layout, parent, false));
        }
        AccountOttViewHolder ottHolder = new AccountOttViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_account_ott_layout, parent, false));
        next = seedB + 1;
        seedA = next % 128;
        if (next % 2 == 0) {
            ((AccountOttAdapter) null).superHashCode();
            return ottHolder;
        }
        return ottHolder;
    }

    @Override
    public final int getItemCount() {
        int next = seedB + 107;
        seedA = next % 128;
        int parity = next % 2;
        // When not expanded the count is fixed at 3, so a list shorter than three makes the bind
        // for the missing rows throw IndexOutOfBoundsException.
        if (this.expanded) {
            next = seedA + 29;
            seedB = next % 128;
            parity = next % 2;
            int size = this.entities.size();
            next = seedB + 19;
            seedA = next % 128;
            if (next % 2 != 0) {
                return size;
            }
            int length = ((Object[]) null).length;
            return size;
        }
        // Fixed collapsed row count; the list must then hold at least three entries.
        return 3;
    }
}
