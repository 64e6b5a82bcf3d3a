/*
 * Shows card entries in a RecyclerView as short rows (type 0) and lock-detail rows (type 1),
 * working like a two-type adapter. Each row's type picks the layout in onCreateViewHolder and the
 * holder cast in onBindViewHolder. A detail row shows number, status, money and account fields,
 * plus a status icon whose image follows the entry's card status. Tapping that icon, not the whole
 * row, passes the entry to the listener from the constructor. Some type text is built by a static
 * decode routine that reads the class's static table and flags.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.QueryCardEntity;

import java.util.List;

public final class LockCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and read on every count, type and bind call, so entries may be null and the list
     * itself may be null.
     */
    public List<QueryCardEntity> cards;
    /**
     * Used only while binding, to load the card-type label string.
     */
    private Context context;
    private final OnLockCardClickListener listener;

    /**
     * These four fields control decode: charShift is taken from each table value, and the two
     * flags pick which input array is read, with bytes checked first.
     */
    private static int charShift = 292;
    private static boolean useByteInput = true;
    private static char[] charTable = new char[]{};
    private static boolean useCharInput = true;

    public LockCardAdapter(Context context, List<QueryCardEntity> cards, OnLockCardClickListener listener) {
        this.context = context;
        // Rows are inflated later from the parent's context in onCreateViewHolder, not from this
        // inflater.
        LayoutInflater.from(context);
        this.cards = cards;
        this.listener = listener;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * androidx.recyclerview.widget.RecyclerView.Adapter#onCreateViewHolder(android.view
     * .ViewGroup, int)
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Types other than 0 and 1 leave this null, and the null is returned.
        RecyclerView.ViewHolder viewHolder = null;
        // Type 0 uses the same short-row layout as the query adapter. Type 1 uses the lock-detail
        // layout.
        if (0 != i) {
            if (1 == i) {
                View v2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lock_card_detail, viewGroup, false);
                viewHolder = new LockDetailViewHolder(v2);
            }
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_query_card, viewGroup, false);
            viewHolder = new SimpleCardViewHolder(v);
        }

        return viewHolder;
    }

    /*
     * (non-Javadoc)
     * 
     * @see androidx.recyclerview.widget.RecyclerView.Adapter#onBindViewHolder(androidx
     * .recyclerview.widget.RecyclerView.ViewHolder, int)
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QueryCardEntity queryCardEntity = cards.get(position);
        // A null entry returns at once, so the holder keeps whatever it showed before being
        // reused.
        if ((null == queryCardEntity)) {
            return;
        }

        int type = queryCardEntity.getType();

        // getItemViewType returns this same type, so each cast matches the holder made for this
        // position. Any other type binds nothing.
        if ((0 == type)) {
            SimpleCardViewHolder cardViewHolder = (SimpleCardViewHolder) holder;
            cardViewHolder.cardImage.setImageResource(queryCardEntity.getImageCard());
            cardViewHolder.nameText.setText(queryCardEntity.getNameCard());
        } else if ((1 == type)) {
            LockDetailViewHolder lockDetailViewHolder = (LockDetailViewHolder) holder;
            lockDetailViewHolder.numberText.setText(queryCardEntity.getNumberCard());
            lockDetailViewHolder.statusText.setText(queryCardEntity.getStatusCard());
            lockDetailViewHolder.statusIcon.setImageResource(queryCardEntity.getImageStatus());
            // The account label always comes from a fixed string resource, not from the entry.
            lockDetailViewHolder.accountLabel.setText(R.string.sotaikhoan1);
            lockDetailViewHolder.accountText.setText(queryCardEntity.getTxtSoTaiKhoan());
            lockDetailViewHolder.moneyLabel.setText(queryCardEntity.getLbMoney());
            lockDetailViewHolder.moneyText.setText(queryCardEntity.getTxtMoney());
            // true shows btn_off and false shows btn_on. The image is set on every bind, so a
            // reused holder always shows the current entry's status.
            lockDetailViewHolder.cardStatusIcon.setImageResource((queryCardEntity.isCardStatus()) ? R.drawable.btn_off : R.drawable.btn_on);

            // Only the ThePhiVatLy brand shows the type row. Other brands hide it, so a reused
            // holder does not keep it visible.
            if ((queryCardEntity.getTypeInterCard().equals(ActionType.CardBrand.ThePhiVatLy))) {
                lockDetailViewHolder.typeLabel.setVisibility(View.VISIBLE);
                lockDetailViewHolder.typeText.setVisibility(View.VISIBLE);
                lockDetailViewHolder.typeLabel.setText(context.getString(R.string.lable_LoaiThe));

                // With useByteInput true, decode reads only the byte array, so the null char and
                // int arguments are never used.
                if ((!(queryCardEntity.getPAN().startsWith(decode(127, null, null, new byte[]{}).intern())))) {
                    lockDetailViewHolder.typeText.setText(decode(127, null, null, new byte[]{}).intern());
                } else {
                    lockDetailViewHolder.typeText.setText(decode(127, null, null, new byte[]{}).intern());
                }
            } else {
                lockDetailViewHolder.typeLabel.setVisibility(View.GONE);
                lockDetailViewHolder.typeText.setVisibility(View.GONE);
            }
            // The || stops early, so position + 1 is read only when this is not the last entry.
            // With 3 entries and position 2, the first test is true and get(3) is never called.
            if (position == (cards.size() - 1) || cards.get(position + 1).getType() == 0) {
                lockDetailViewHolder.detailLayout.setBackgroundResource(R.drawable.border_radius_bottom);
                lockDetailViewHolder.cardLayout.setBackgroundResource(0);
            }

            // Only the status icon is clickable here. Each bind replaces its listener, so the
            // reported entry is the one bound last.
            lockDetailViewHolder.cardStatusIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    listener.onCardClick(queryCardEntity);
                }
            });

        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see androidx.recyclerview.widget.RecyclerView.Adapter#getItemCount()
     */
    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        if (!(cards == null)) {
            return this.cards.size();
        }
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see androidx.recyclerview.widget.RecyclerView.Adapter#getItemViewType(int)
     */
    @Override
    public final int getItemViewType(int position) {
        // A null list or a null entry is reported as type 0.
        if ((cards != null)) {
            QueryCardEntity queryCardEntity = cards.get(position);
            if (queryCardEntity != null) {
                return queryCardEntity.getType();
            }
        }
        return 0;
    }

    /*
     * Card View Holder
     */
    public final class SimpleCardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are found once when the holder is made and reused on each bind.
         */
        private TextView nameText;
        private ImageView cardImage;

        public SimpleCardViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tvNameCard);
            cardImage = itemView.findViewById(R.id.ivCard);
        }
    }

    /*
     * DetailViewHolder
     */
    public final class LockDetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds views from item_lock_card_detail, looked up once when the holder is made.
         */
        private TextView numberText, statusText, typeLabel, typeText;
        private ImageView statusIcon;
        private LinearLayout detailLayout;
        private RelativeLayout cardLayout;
        private TextView moneyText, accountLabel, accountText;
        private AppCompatImageView cardStatusIcon;
        private TextView moneyLabel;

        public LockDetailViewHolder(View itemView) {
            super(itemView);

            numberText = (TextView) itemView.findViewById(R.id.numberCard);
            statusText = (TextView) itemView.findViewById(R.id.statusCard);
            statusIcon = (ImageView) itemView.findViewById(R.id.ivStatus);
            moneyLabel = (TextView) itemView.findViewById(R.id.lbMoney);
            moneyText = (TextView) itemView.findViewById(R.id.txtMoney);
            itemView.findViewById(R.id.tvTrangThaiThe);
            // The layout's view with this id must be an AppCompatImageView, or the cast throws
            // when the holder is made.
            cardStatusIcon = (AppCompatImageView) itemView.findViewById(R.id.ivCardStatus);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.layoutCarDetail);
            cardLayout = itemView.findViewById(R.id.reLayoutCard);
            accountLabel = (TextView) itemView.findViewById(R.id.lbSoTaiKhoan);
            accountText = (TextView) itemView.findViewById(R.id.txtSoTaiKhoan);
            typeLabel = (TextView) itemView.findViewById(R.id.lbLoaiThe);
            typeText = (TextView) itemView.findViewById(R.id.txtLoaiThe);
        }
    }

    /**
     * Listener for on lock card click
     */
    public interface OnLockCardClickListener {
        /**
         * Gets the entry of the row whose status icon was tapped.
         */
        void onCardClick(QueryCardEntity card);
    }

    // Decodes an obfuscated string by reverse lookup in the character table
    private static String decode(int offset, char[] chars, int[] ints, byte[] bytes) {
        // Reads the table and shift once from the static fields, so all characters in one call use
        // the same values.
        char[] table = charTable;
        int shift = charShift;
        int n6 = 0;
        // Byte mode adds the offset to each value to get a table index. For example, a byte of -5
        // with offset 127 reads table[122], and the character written is that value minus shift.
        // The table must cover every index made this way.
        if (useByteInput) {
            int length = bytes.length;
            char[] cArr = new char[length];
            // The input is read from its last element to its first, so the output comes out
            // reversed. For bytes {1, 2} with offset 127, the first character comes from
            // table[129] and the second from table[128].
            for (; n6 < length; n6++) {
                cArr[n6] = (char) (table[bytes[length - 1 - n6] + offset] - shift);
            }
            return new String(cArr);
        }
        // Char and int modes take the offset away instead of adding it. Both read their input in
        // reverse.
        if (useCharInput) {
            int length = chars.length;
            char[] cArr = new char[length];
            for (; n6 < length; n6++) {
                cArr[n6] = (char) (table[chars[length - 1 - n6] - offset] - shift);
            }
            return new String(cArr);
        }
        // Used only when both flags are false. It reads the int array in the same way.
        int length = ints.length;
        char[] cArr = new char[length];
        for (; n6 < length; n6++) {
            cArr[n6] = (char) (table[ints[length - 1 - n6] - offset] - shift);
        }
        return new String(cArr);
    }
}
