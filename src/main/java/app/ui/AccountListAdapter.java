package app.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountEntity;

import java.util.List;

/**
 * Lists accounts; tapping a row opens the QR detail screen for that account.
 */
public final class AccountListAdapter extends RecyclerView.Adapter {
    final class AccountViewHolder extends RecyclerView.ViewHolder {
        TextView balanceText;
        TextView accountNoText;

        public AccountViewHolder(View itemView) {
            super(itemView);
            this.balanceText = (TextView) itemView.findViewById(R.id.descript);
            this.accountNoText = (TextView) itemView.findViewById(com.facebook.core.R.id.title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // getAdapterPosition is negative while the row is being removed or rebound, so
                    // the click is ignored then instead of indexing the list.
                    int adapterPos = AccountViewHolder.this.getAdapterPosition();
                    if (adapterPos >= 0) {
                        QrDetailActivity.launch(v.getContext(), AccountListAdapter.this.accounts.get(adapterPos), 1);
                    }
                }
            });
        }
    }

    private static boolean flagFirst = true;
    private static boolean flagSecond = true;
    private static int offset = 42;
    private static int seedA = 1;
    private static int seedB = 0;
    private static char[] table = new char[]{'J'};

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Held by reference; a change to the list needs a notify call before the next layout pass.
     */
    private final List<AccountEntity> accounts;

    public AccountListAdapter(List<AccountEntity> accounts) {
        this.accounts = accounts;
    }

    // Decodes an obfuscated string by indexing into table
    private static String decodeText(int shift, char[] out, int[] inIdx, byte[] order) {
        char[] table = AccountListAdapter.table;
        int offset = AccountListAdapter.offset;
        int index = 0;
        if (AccountListAdapter.flagSecond) {
            int n = order.length;
            char[] res = new char[n];
            for (; index < n; index++) {
                // Reads order back to front, so the output string is reversed.
                res[index] = (char) (table[order[(n - 1) - index] + shift] - offset);
            }
            return new String(res);
        }
        if (!AccountListAdapter.flagFirst) {
            int n2 = inIdx.length;
            char[] res = new char[n2];
            for (; index < n2; index++) {
                res[index] = (char) (table[inIdx[(n2 - 1) - index] - shift] - offset);
            }
            return new String(res);
        }
        int length = out.length;
        char[] res2 = new char[length];
        int next = seedA + 117;
        seedB = next % 128;
        int parity = next % 2;
        int i4 = 0;
        while (i4 < length) {
            int step = seedA + 35;
            seedB = step % 128;
            boolean forward = step % 2 == 0;
            if (forward) {
                res2[i4] = (char) (table[out[(length - 1) - i4] - shift] - offset);
                i4++;
            } else {
                res2[i4] = (char) (table[out[(length >>> 0) / i4] / shift] >> offset);
                i4 += 123;
            }
            step = seedA + 23;
            seedB = step % 128;
        }
        String str = new String(res2);
        int last = seedA + 23;
        seedB = last % 128;
        return str;
    }

    @Override
    public final int getItemCount() {
        int next = seedA + 81;
        seedB = next % 128;
        int parity = next % 2;
        int size = this.accounts.size();
        next = seedB + 81;
        seedA = next % 128;
        parity = next % 2;
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
        accountViewHolder.accountNoText.setText(this.accounts.get(position).AccountNo);
        TextView textView = accountViewHolder.balanceText;
        Resources resources = accountViewHolder.balanceText.getResources();
        int balanceResId = R.string.balance_str;
        Object[] formatArgs = new Object[1];
        StringBuilder stringBuilder = new StringBuilder();
        // The balance text is the available balance, the decoded separator and the currency, put
        // into the balance_str format.
        formatArgs[0] = stringBuilder.append(this.accounts.get(position).BalanceAval).append(decodeText(127, null, null, new byte[]{-127}).intern()).append(this.accounts.get(position).Ccy).toString();
        textView.setText(resources.getString(balanceResId, formatArgs));
        int step = seedB + 41;
        seedA = step % 128;
        if (step % 2 != 0) {
            return;
        }
        ((AccountListAdapter) null).superHashCode();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AccountViewHolder accountViewHolder = new AccountViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_qr_list, parent, false));
        int step = seedB + 37;
        seedA = step % 128;
        int parity = step % 2;
        return accountViewHolder;
    }
}
