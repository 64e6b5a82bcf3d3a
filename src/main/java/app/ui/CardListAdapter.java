package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.QueryCardEntity;

import java.util.Iterator;
import java.util.List;

public final class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Internal state counters updated throughout the adapter.
    private static int sequence = 0;
    private static int lastSequence = 1;
    public List<QueryCardEntity> cards;
    private Context context;
    private final OnCardClickListener listener;
    // Lookup table and key used by decodeString.
    private static char[] cardRef = {};
    private static char cardRefOffset = '\u0005';

    public CardListAdapter(Context context, List<QueryCardEntity> cards, OnCardClickListener listener) {
        this.context = context;
        LayoutInflater.from(context);
        this.cards = filterCards(cards);
        this.listener = listener;
    }

    // Removes physical cards from the list in place.
    public static List<QueryCardEntity> filterCards(List<QueryCardEntity> cards) {
        if (cards != null) {
            sequence = (lastSequence + 75) % 128;
            if (cards.size() > 0) {
                lastSequence = (sequence + 21) % 128;
                Iterator<QueryCardEntity> iterator;
                if (lastSequence % 2 != 0) {
                    iterator = cards.iterator();
                } else {
                    iterator = cards.iterator();
                    ((CardListAdapter) null).superHashCode();
                }
                while (iterator.hasNext()) {
                    lastSequence = (sequence + 83) % 128;
                    QueryCardEntity card;
                    boolean flag;
                    if (lastSequence % 2 == 0) {
                        card = iterator.next();
                        flag = ActionType.CardBrand.ThePhiVatLy.equals(card.getTypeInterCard());
                        ((CardListAdapter) null).superHashCode();
                    } else {
                        card = iterator.next();
                        flag = ActionType.CardBrand.ThePhiVatLy.equals(card.getTypeInterCard());
                    }
                    if (flag) {
                        iterator.remove();
                    }
                }
            }
            return cards;
        }
        return cards;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 0) {
            lastSequence = (sequence + 5) % 128;
            if (viewType != 1) return null;
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_card_detail, parent, false);
            RecyclerView.ViewHolder listitems = new DetailViewHolder(itemView);
            sequence = (lastSequence + 91) % 128;
            return listitems;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_card_title, parent, false);
        RecyclerView.ViewHolder titleViewHolder = new TitleViewHolder(view);
        sequence = (lastSequence + 59) % 128;
        return titleViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final QueryCardEntity cardEntity = cards.get(position);
        if (cardEntity != null) {
            switch (cardEntity.getType()) {
                case 0:
                    TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                    titleViewHolder.cardImage.setImageResource(cardEntity.getImageCard());

                    titleViewHolder.nameText.setText(cardEntity.getNameCard());
                    break;
                case 1:
                    DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
                    detailViewHolder.numberText.setText(cardEntity.getNumberCard());

                    detailViewHolder.moneyLabel.setText(context.getString(R.string.expire));
                    detailViewHolder.moneyText.setText(AppUtils.getInstance().convertDateFormat(cardEntity.getExpireDate(),
                            decodeString((byte) 16, new char[]{}, 21).intern(),
                            decodeString((byte) 60, new char[]{}, 10).intern()));

                    detailViewHolder.accountLabel.setText(context.getString(R.string.account_no));

                    detailViewHolder.accountText.setText(cardEntity.getAccNo());

                    if (cardEntity.getTypeInterCard().equals(ActionType.CardBrand.ThePhiVatLy)) {
                        lastSequence = (sequence + 25) % 128;
                        detailViewHolder.typeLabel.setVisibility(View.GONE);
                        detailViewHolder.typeText.setVisibility(View.GONE);
                        detailViewHolder.typeLabel.setText(context.getString(R.string.lable_LoaiThe));
                        if (cardEntity.getPAN().startsWith(decodeString((byte) 81, new char[]{}, 6).intern())) {
                            detailViewHolder.typeText.setText(decodeString((byte) 28, new char[]{}, 6).intern());
                        } else {
                            detailViewHolder.typeText.setText(decodeString((byte) 111, new char[]{}, 6).intern());
                        }
                    } else {
                        detailViewHolder.typeLabel.setVisibility(View.GONE);
                        detailViewHolder.typeText.setVisibility(View.GONE);
                    }
                    if (position != cards.size() - 1) {
                        lastSequence = (sequence + 69) % 128;
                        if (cards.get(position + 1).getType() == 0) {
                            detailViewHolder.detailLayout.setBackgroundResource(R.drawable.border_radius_bottom);
                            detailViewHolder.cardLayout.setBackgroundResource(0);
                        }
                    } else {
                        detailViewHolder.detailLayout.setBackgroundResource(R.drawable.border_radius_bottom);
                        detailViewHolder.cardLayout.setBackgroundResource(0);
                    }

                    detailViewHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            lastSequence = (sequence + 67) % 128;
                            if (lastSequence % 2 == 0) {
                                int crash = 68 / 0;
                            }
                            listener.onCardClick(cardEntity);
                        }
                    });
                    lastSequence = (sequence + 65) % 128;
                    if (lastSequence % 2 == 0) {
                        ((CardListAdapter) null).superHashCode();
                    }
                    return;
                default:
                    break;
            }
        }
        lastSequence = (sequence + 21) % 128;
        if (lastSequence % 2 == 0) {
            ((CardListAdapter) null).superHashCode();
        }
    }

    @Override
    public final int getItemCount() {
        lastSequence = (sequence + 49) % 128;
        if (cards != null) {
            return cards.size();
        }
        lastSequence = (sequence + 123) % 128;
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        if (cards != null) {
            lastSequence = (sequence + 79) % 128;
            QueryCardEntity item;
            if (lastSequence % 2 != 0) {
                item = cards.get(position);
                if (item == null) {
                    lastSequence = (sequence + 59) % 128;
                    return 0;
                }
            } else {
                item = cards.get(position);
                int crash = 33 / 0;
                if (item == null) {
                    lastSequence = (sequence + 59) % 128;
                    return 0;
                }
            }
            return item.getType();
        } else {
            lastSequence = (sequence + 59) % 128;
        }
        return 0;
    }

    // Decodes an encoded string constant using the lookup table.
    private static String decodeString(byte offset, char[] input, int length) {
        char[] table = cardRef;
        char tableKey = cardRefOffset;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                lastSequence = (sequence + 17) % 128;
                char first = input[index];
                int nextIndex = index + 1;
                char second = input[nextIndex];
                if (first != second) {
                    int row1 = CharGrid.rowOf(first, tableKey);
                    int column1 = CharGrid.columnOf(first, tableKey);
                    int row2 = CharGrid.rowOf(second, tableKey);
                    int column2 = CharGrid.columnOf(second, tableKey);
                    if (column1 != column2) {
                        if (row1 != row2) {
                            int cell1 = CharGrid.indexAt(row1, column2, tableKey);
                            int cell2 = CharGrid.indexAt(row2, column1, tableKey);
                            output[index] = table[cell1];
                            output[nextIndex] = table[cell2];
                            continue;
                        }
                        lastSequence = (sequence + 87) % 128;
                        int shiftedColumn1 = CharGrid.next(column1, tableKey);
                        int shiftedColumn2 = CharGrid.next(column2, tableKey);
                        int cell1 = CharGrid.indexAt(row1, shiftedColumn1, tableKey);
                        int cell2 = CharGrid.indexAt(row2, shiftedColumn2, tableKey);
                        output[index] = table[cell1];
                        output[nextIndex] = table[cell2];
                        continue;
                    }
                    sequence = (lastSequence + 51) % 128;
                    int shiftedRow1 = CharGrid.next(row1, tableKey);
                    int shiftedRow2 = CharGrid.next(row2, tableKey);
                    int cell1 = CharGrid.indexAt(shiftedRow1, column1, tableKey);
                    int cell2 = CharGrid.indexAt(shiftedRow2, column2, tableKey);
                    output[index] = table[cell1];
                    output[nextIndex] = table[cell2];
                    continue;
                }
                lastSequence = (sequence + 55) % 128;
                if (lastSequence % 2 == 0) {
                    output[index] = (char) (first - offset);
                    output[index >>> 1] = (char) (second << offset);
                } else {
                    output[index] = (char) (first - offset);
                    output[nextIndex] = (char) (second - offset);
                }
            }
        }
        String result = new String(output);
        sequence = (lastSequence + 29) % 128;
        if (sequence % 2 != 0) {
            ((CardListAdapter) null).superHashCode();
        }
        return result;
    }

    public interface OnCardClickListener {
        void onCardClick(QueryCardEntity cardEntity);
    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private ImageView cardImage;

        public TitleViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tvNameCard);
            cardImage = (ImageView) itemView.findViewById(R.id.ivCard);
        }
    }

    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        private TextView numberText, moneyLabel, moneyText;
        private LinearLayout detailLayout;
        private RelativeLayout cardLayout;
        private TextView accountLabel, accountText, typeLabel, typeText;

        public DetailViewHolder(View itemView) {
            super(itemView);

            numberText = (TextView) itemView.findViewById(R.id.numberCard);
            moneyLabel = (TextView) itemView.findViewById(R.id.lbMoney);
            moneyText = (TextView) itemView.findViewById(R.id.txtMoney);

            detailLayout = (LinearLayout) itemView.findViewById(R.id.layoutCarDetail);
            cardLayout = (RelativeLayout) itemView.findViewById(R.id.reLayoutCard);
            accountLabel = (TextView) itemView.findViewById(R.id.lbSoTaiKhoan);
            accountText = (TextView) itemView.findViewById(R.id.txtSoTaiKhoan);
            typeLabel = (TextView) itemView.findViewById(R.id.lbLoaiThe);
            typeText = (TextView) itemView.findViewById(R.id.txtLoaiThe);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
