/*
 * Fills rows of one layout from a mixed list of transaction records, choosing how to fill the
 * date, content and amount views by the runtime type of each element: account history, account
 * report, or inter-card history entries. onCreateViewHolder inflates the row and EntryViewHolder
 * caches its four views. onBindViewHolder then fills those views and attaches a per-row click
 * listener that hands the record back to the listener given at construction. The format patterns
 * for dates and amounts come from the private decode helper, which runs CharCipher output through
 * a keyed XOR pass.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountHistoryEntity;
import com.brarador.agribank3g.entity.AccountReportEntity;
import com.brarador.agribank3g.entity.HistoryInterCardsEntity;

import java.util.ArrayList;
import java.util.Locale;

public final class AccountHistoryAdapter<T> extends RecyclerView.Adapter {
    public interface OnEntryClickListener<T> {
        void onEntryClick(T entry);
    }

    /**
     * One static key is shared by every decode call; it feeds both CharCipher.decrypt and the
     * per-character XOR.
     */
    private static long key = -6241093524173801737L;
    private final Context context;
    /**
     * getItemCount and onBindViewHolder read this list directly with no null check, so it must be
     * non-null before the adapter is attached.
     */
    public ArrayList<T> records;
    /**
     * Package-private so the click listener classes in this package can reach it; they call it
     * without a null check, so a null listener throws on the first row tap.
     */
    OnEntryClickListener onEntryClickListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EntryViewHolder viewHolder = (EntryViewHolder) holder;
        // An element of any other type matches none of the three branches, so the recycled holder
        // keeps the text and listener it last showed.
        if (records.get(position) instanceof AccountHistoryEntity) {
            AccountHistoryEntity record = (AccountHistoryEntity) records.get(position);
            viewHolder.tvDate.setText(String.format(decode(new char[]{}, 1).intern(), record.TranxTime, record.TranxDate));
            // A record with an empty amount stops after the date, leaving content, amount and
            // click listener from whatever row this holder bound before.
            if (StringHelper.isEmpty(record.getAmount())) {
                return;
            }
            // Content is set only when present, so a reused row can still show earlier text here.
            if (!StringHelper.isEmpty(record.Content)) {
                viewHolder.tvContent.setText(record.Content);
            }

            // The filter type supplies both the amount's colour resource and a leading character
            // that is prepended to the decoded amount pattern.
            ActionType.HistoryFilter type = record.getTranstype();
            viewHolder.tvMoney.setTextColor(ContextCompat.getColor(context, type.getColor()));
            viewHolder.tvMoney.setText(String.format(Locale.getDefault(), type.getCharacter() + decode(new char[]{}, 1).intern(), record.getAmount()));
            viewHolder.llRoot.setOnClickListener(new EntryClickListener(this, record));
        } else if (records.get(position) instanceof AccountReportEntity) {
            AccountReportEntity entity = (AccountReportEntity) records.get(position);
            viewHolder.tvDate.setText(String.format(decode(new char[]{}, 1).intern(), entity.TxnDate, entity.TxnTime));
            if (StringHelper.isEmpty(entity.TxnAmt))
                return;
            if (!StringHelper.isEmpty(entity.Remark)) {
                viewHolder.tvContent.setText(entity.Remark);
            }
            ActionType.HistoryFilter type = entity.TranxType;
            viewHolder.tvMoney.setTextColor(ContextCompat.getColor(context, type.getColor()));
            viewHolder.tvMoney.setText(String.format(Locale.getDefault(), type.getCharacter() + decode(new char[]{}, 1).intern(), entity.TxnAmt));
            viewHolder.llRoot.setOnClickListener(new ReportClickListener(this, entity));
        } else if (records.get(position) instanceof HistoryInterCardsEntity.HistoryInterCardEntity) {
            HistoryInterCardsEntity.HistoryInterCardEntity card = (HistoryInterCardsEntity.HistoryInterCardEntity) records.get(position);
            viewHolder.tvDate.setText(card.TranTime);
            if (StringHelper.isEmpty(card.OrigAmount))
                return;
            // OrigAmount is already known to be non-empty at this point, so only TranTime and
            // TermLocation can fall back to "".
            viewHolder.tvContent.setText(context.getString(R.string.Lable_NoiDungThe,
                    StringHelper.isEmpty(card.OrigAmount) ? "" : card.OrigAmount,
                    StringHelper.isEmpty(card.TranTime) ? "" : card.TranTime,
                    StringHelper.isEmpty(card.TermLocation) ? "" : card.TermLocation
            ));
            // OrigAmount itself is the format string here, so any '%' inside it is read as a
            // format specifier.
            viewHolder.tvMoney.setText(String.format(Locale.getDefault(), card.OrigAmount));

            viewHolder.llRoot.setOnClickListener(new HistoryCardClickListener(this, card));
        }
    }


    /**
     * The list is kept by reference, so later changes to the caller's list show up on the next
     * bind or count.
     */
    public AccountHistoryAdapter(Context context, ArrayList<T> records, OnEntryClickListener listener) {
        super();
        this.records = records;
        this.onEntryClickListener = listener;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return records.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_account_history, parent, false);
        EntryViewHolder viewHolder = new EntryViewHolder(view);
        return viewHolder;
    }

    // Decodes an obfuscated string; the first four chars serve as the XOR seed.
    private static String decode(char[] cArr, int i) {
        char[] chars = CharCipher.decrypt(key, cArr, i);
        for (int i2 = 4; i2 < chars.length; i2++) {
                // From index 4 on, each char is XORed with one of the first four chars, picked by
                // index mod 4, and with key times its offset past those four. For example, index 6
                // uses char 2 and key*2. Only the part after the first four chars is returned, so
                // the decrypted array needs at least four chars.
                chars[i2] = (char) (chars[i2] ^ chars[i2 % 4] ^ key * (i2 - 4));


        }

        return new String(chars, 4, chars.length - 4);
    }

    @Override
    public final long getItemId(int position) {
        // The ID is the position itself, so an item's ID changes whenever items before it are
        // inserted or removed.
        return position;
    }

    public final class EntryViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvContent;
        TextView tvMoney;
        LinearLayout llRoot;

        public EntryViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvMoney = itemView.findViewById(R.id.tvMoney);
            llRoot = itemView.findViewById(R.id.llRoot);
        }
    }
}
