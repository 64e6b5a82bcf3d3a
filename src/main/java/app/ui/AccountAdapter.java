/*
 * Feeds a RecyclerView with the accounts of one category, and for the TienGuiThanhToan category it
 * adds an extra header row at adapter position 0. Item count, view type and bind position are all
 * shifted by one for that category so that the header and the list stay aligned.
 * onCreateViewHolder inflates the header or row layout by view type, and the inner holder looks up
 * only the views that layout contains. onBindViewHolder fills those views from the entity and
 * forwards a row tap to the listener, using text formats produced by the local table decoder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountEntity;

import java.util.List;

public final class AccountAdapter extends RecyclerView.Adapter {
    private List<AccountEntity> accounts;
    private final Context context;
    final OnAccountSelectedListener listener;
    /**
     * Decides both whether a header row exists and how the QR icon is shown on rows.
     */
    private ActionType.AccountCategory accountType;

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
        // View type 0 is returned only for position 0 of TienGuiThanhToan, so this branch binds
        // the category's own label and icon and touches no entity.
        if (getItemViewType(position) == 0) {
            accountViewHolder.titleView.setText(this.accountType.toString());
            accountViewHolder.iconView.setImageResource(this.accountType.getDrawableId());
            return;
        }
        // current accounts have a header row in front of the list
        if (this.accountType == ActionType.AccountCategory.TienGuiThanhToan) {
            // Example: with 3 accounts getItemCount is 4, so adapter position 1 maps to accounts
            // index 0 and position 3 maps to index 2.
            position--;
        }
        final AccountEntity entity = this.accounts.get(position);
        if (entity != null) {
            switch (this.accountType) {
                case TienGuiThanhToan:
                    // Only the account flagged as main shows its QR icon (0 is View.VISIBLE);
                    // every other current account hides it (8 is View.GONE).
                    accountViewHolder.qrView.setVisibility(entity.isAccountMain() ? 0 : 8);
                    break;
                case TietKiem:
                    accountViewHolder.qrView.setVisibility(8);
                    break;
                default:
                    break;
            }
            // After the header shift this is true only for the last entity: with 3 accounts, only
            // index 2 satisfies index > 1, so only that row gets the null_color and bg_radius_null
            // backgrounds.
            if (position > this.accounts.size() - 2) {
                accountViewHolder.contentView.setBackgroundResource(R.color.null_color);
                accountViewHolder.rowView.setBackgroundResource(R.drawable.bg_radius_null);
            }
            accountViewHolder.contentView.setVisibility(View.VISIBLE);
            accountViewHolder.accountNoView.setText(entity.AccountNo);
            // Balance and currency are first formatted with a decoded pattern, and that text is
            // then inserted into the Lable_SoDu1 resource string.
            accountViewHolder.amountView.setText(this.context.getString(R.string.Lable_SoDu1, new Object[]{String.format(decodeString(true, new int[0], new byte[0]).intern(), new Object[]{entity.Balance, entity.Ccy})}));
            // The entity is captured as a final local, so a tap reports the account that was bound
            // to this row at bind time.
            accountViewHolder.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AccountAdapter.this.listener.onAccountSelected(entity);
                }

            });
        }
    }

    /**
     * The list must be non-null because its size is read for the log message right away.
     */
    public AccountAdapter(List<AccountEntity> list, Context context2, ActionType.AccountCategory accountCategory, OnAccountSelectedListener onAccountSelectedListener) {
        this.accounts = list;
        this.accountType = accountCategory;
        this.context = context2;
        this.listener = onAccountSelectedListener;
        AppUtils.getInstance();
        AppUtils.logMessage(decodeString(false, new int[0], new byte[0]).intern() + list.size());
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0 && this.accountType == ActionType.AccountCategory.TienGuiThanhToan) {
            return 0;
        }
        return 2;
    }

    @Override
    public final int getItemCount() {
        return this.accountType == ActionType.AccountCategory.TienGuiThanhToan ? this.accounts.size() + 1 : this.accounts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view stays null for any type other than 0 or 2; getItemViewType produces only those
        // two values.
        View view = null;
        if (viewType == 0) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.head_acc_list, viewGroup, false);
        } else if (viewType == 2) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_acc_list, viewGroup, false);
        }
        return new AccountViewHolder(view, viewType);
    }

    private static char[] stringTable = {};

    // decodes a packed string out of stringTable
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(stringTable, start, chars, 0, length);
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = 0;
            for (int index = 0; index < length; index++) {
                if (bits[index] == 1) {
                    // Each char is double the stored value, plus the bit, minus the previously
                    // decoded char; e.g. stored {3,4} with bits {1,0} gives 7, then 8-7=1.
                    decoded[index] = (char) (((chars[index] << 1) + 1) - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        // Left rotation by rotation places: "abcde" rotated by 2 becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[(length - index) - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }

    final class AccountViewHolder extends RecyclerView.ViewHolder {
        TextView accountNoView;
        TextView amountView;
        ImageView qrView;
        LinearLayout contentView;
        LinearLayout rowView;
        TextView titleView;
        ImageView iconView;

        /**
         * Header holders fill only titleView and iconView, row holders fill the other fields, and
         * any unknown view type leaves every field null.
         */
        AccountViewHolder(View view, int viewType) {
            super(view);
            if (viewType != 0) {
                if (viewType != 2) {
                    return;
                }
                this.accountNoView = (TextView) view.findViewById(R.id.tvNoAcc);
                this.amountView = (TextView) view.findViewById(R.id.tvAmount);
                this.qrView = (ImageView) view.findViewById(R.id.ivQR);
                view.findViewById(R.id.ivArrow);
                this.contentView = (LinearLayout) view.findViewById(R.id.llContent);
                this.rowView = (LinearLayout) view.findViewById(R.id.item);
                return;
            }
            this.titleView = (TextView) view.findViewById(R.id.tvHeadTitle);
            this.iconView = (ImageView) view.findViewById(R.id.ivHeadIcon);
        }

    }

    /**
     * Receives the entity of the row whose content area was tapped.
     */
    public interface OnAccountSelectedListener {
        void onAccountSelected(AccountEntity accountEntity);
    }

}
