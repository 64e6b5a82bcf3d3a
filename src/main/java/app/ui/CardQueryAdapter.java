/*
 * Shows a list of card entries in a RecyclerView with two row kinds, chosen by each entry's type:
 * type 0 gives a short row with an image and a name, and type 1 gives a detail row with number,
 * status, money and account fields. getItemViewType reports the entry's type, onCreateViewHolder
 * inflates the layout and holder for that type, and onBindViewHolder copies the entry's fields
 * into that holder. How a detail row looks depends on the entry after it in the list. Tapping the
 * detail area passes the entry to the listener given to the constructor.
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

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.QueryCardEntity;

import java.util.List;

public final class CardQueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and read on every count, type and bind call, so entries may be null and the list
     * itself may be null.
     */
    public List<QueryCardEntity> cards;
    /**
     * Used only while binding, to load the card-type label string.
     */
    private Context context;
    /**
     * Gets the entry of a detail row whose detail area was tapped.
     */
    private final OnCardClickListener listener;

    // Keys passed to the string cipher
    private static char secondKey = '\u5dd5', firstKey = '\u62a7', thirdKey = '\ucddb', fourthKey = '\u2814';
    public CardQueryAdapter(Context context, List<QueryCardEntity> cards, OnCardClickListener listener) {
        this.context = context;
        // Rows are inflated later from the parent's context in onCreateViewHolder, not from this
        // inflater.
        LayoutInflater.from(context);
        this.cards = cards;
        this.listener = listener;
    }

    /*
     * (non-Javadoc)
     * @see
     * androidx.recyclerview.widget.RecyclerView.Adapter#onCreateViewHolder(android.view
     * .ViewGroup, int)
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Types other than 0 and 1 leave this null, and the null is returned.
        RecyclerView.ViewHolder viewHolder = null;
        // The same as i == 0.
        if ((!(0 != i))) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_query_card, viewGroup, false);
            viewHolder = new CardViewHolder(v);
        } else if (i == 1) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_query_card_detail, viewGroup, false);
            viewHolder = new DetailViewHolder(view);
        }
        return viewHolder;
    }

    /*
     * (non-Javadoc)
     * @see androidx.recyclerview.widget.RecyclerView.Adapter#onBindViewHolder(androidx
     * .recyclerview.widget.RecyclerView.ViewHolder, int)
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry returns at once, so the holder keeps whatever it showed before being
        // reused.
        QueryCardEntity model = cards.get(position);
        if ((null == model)) {
            return;
        }
        // getItemViewType returns the same getType() value, so the holder made for this position
        // has the class each cast expects. Any other type binds nothing.
        switch (model.getType()) {
            case 0: {
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                cardViewHolder.cardImage.setImageResource(model.getImageCard());
                cardViewHolder.nameText.setText(model.getNameCard());
            }
            break;
            case 1: {
                DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
                detailViewHolder.numberText.setText(model.getNumberCard());
                detailViewHolder.statusText.setText(model.getStatusCard());
                detailViewHolder.statusIcon.setImageResource(model.getImageStatus());
                detailViewHolder.moneyLabel.setText(model.getLbMoney());
                detailViewHolder.moneyText.setText(model.getTxtMoney());
                detailViewHolder.accountLabel.setText(model.getLbSoTaiKhoan());
                detailViewHolder.accountText.setText(model.getTxtSoTaiKhoan());

                // Only the ThePhiVatLy brand shows the type label and text. Other brands hide
                // both, so a reused holder that showed them before does not keep them visible.
                if (model.getTypeInterCard().equals(ActionType.CardBrand.ThePhiVatLy)) {
                    detailViewHolder.typeLabel.setVisibility(View.VISIBLE);
                    detailViewHolder.typeText.setVisibility(View.VISIBLE);
                    detailViewHolder.typeLabel.setText(context.getString(R.string.lable_LoaiThe));
                    // The text shown depends on whether the PAN starts with a prefix that decode
                    // builds from its input, cut to 6 characters.
                    if ((!(model.getPAN()
                            .startsWith(decode(new char[]{}, 6).intern())))) {
                        detailViewHolder.typeText.setText(decode(new char[]{}, 6).intern());
                    } else {
                        detailViewHolder.typeText.setText(decode(new char[]{}, 6).intern());
                    }
                } else {
                    detailViewHolder.typeLabel.setVisibility(View.GONE);
                    detailViewHolder.typeText.setVisibility(View.GONE);
                }

                // A detail row that ends a group gets the rounded bottom background and loses the
                // card layout's background. For types [0,1,1,0,1], positions 2 and 4 get it,
                // because they are last or are followed by a type 0. Position 1 does not, because
                // a type 1 follows it. The check on the last position comes first, so position + 1
                // is never read past the end.
                if (position != (cards.size() - 1)) {
                    if (((cards.get(position + 1)).getType() == 0)) {
                        detailViewHolder.detailLayout.setBackgroundResource(R.drawable.border_radius_bottom);
                        detailViewHolder.cardLayout.setBackgroundResource(0);
                    }
                } else {
                    detailViewHolder.detailLayout.setBackgroundResource(R.drawable.border_radius_bottom);
                    detailViewHolder.cardLayout.setBackgroundResource(0);
                }

                // Each bind sets a new click listener in place of the old one, so a reused holder
                // reports the entry it was bound to last.
                detailViewHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        listener.onCardClick(model);
                    }
                });

            }
            break;
            default: break;
        }
    }

    /*
     * (non-Javadoc)
     * @see androidx.recyclerview.widget.RecyclerView.Adapter#getItemCount()
     */
    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return cards == null ? 0 : cards.size();
    }

    /*
     * (non-Javadoc)
     * @see androidx.recyclerview.widget.RecyclerView.Adapter#getItemViewType(int)
     */
    @Override
    public final int getItemViewType(int position) {
        // A null list or a null entry is reported as type 0.
        if ((cards != null)) {
            QueryCardEntity model = cards.get(position);
            if ((null != model)) {
                return model.getType();
            }
        }
        return 0;
    }

    /*
     * Card View Holder
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are found once when the holder is made and reused on each bind.
         */
        private TextView nameText;
        private ImageView cardImage;

        public CardViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tvNameCard);
            cardImage = itemView.findViewById(R.id.ivCard);
        }
    }

    /*
     * DetailViewHolder
     */
    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds views from item_query_card_detail, looked up once when the holder is made.
         */
        private TextView numberText, statusText, typeLabel, typeText;
        private ImageView statusIcon;
        private LinearLayout detailLayout;
        private RelativeLayout cardLayout;
        private TextView moneyText, accountLabel, accountText;
        private TextView moneyLabel;

        public DetailViewHolder(View itemView) {
            super(itemView);

            numberText = (TextView) itemView.findViewById(R.id.numberCard);
            statusText = (TextView) itemView.findViewById(R.id.statusCard);
            statusIcon = (ImageView) itemView.findViewById(R.id.ivStatus);
            moneyLabel = (TextView) itemView.findViewById(R.id.lbMoney);
            moneyText = (TextView) itemView.findViewById(R.id.txtMoney);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.layoutCarDetail);
            cardLayout = itemView.findViewById(R.id.reLayoutCard);
            accountLabel = (TextView) itemView.findViewById(R.id.lbSoTaiKhoan);
            accountText = (TextView) itemView.findViewById(R.id.txtSoTaiKhoan);
            typeLabel = (TextView) itemView.findViewById(R.id.lbLoaiThe);
            typeText = (TextView) itemView.findViewById(R.id.txtLoaiThe);
        }
    }

    /**
     * Receives clicks on a card detail row.
     */
    public interface OnCardClickListener {

        /**
         * On card click.
         * @param card the card
         */
        void onCardClick(QueryCardEntity card);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime, so any throwable, checked ones
        // included, leaves without being wrapped. The RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) throwable;
    }

    // Decodes an obfuscated string two characters at a time
    private static String decode(char[] cArr, int length) {
        // Any failure during decoding goes out through rethrow unchanged.
        try {
            char[] cArr2 = new char[cArr.length];
            char[] cArr3 = new char[2];
            int i = 0;
            // Each step reads cArr[i + 1], so the input must have an even length.
            while ((i < cArr.length)) {
                cArr3[0] = cArr[i];
                cArr3[1] = cArr[i + 1];
                // Each pair is passed with the keys in the order first, second, third, fourth,
                // which differs from the order the fields are declared in.
                CipherUtil.decrypt(cArr3, firstKey, secondKey, thirdKey, fourthKey);
                cArr2[i] = cArr3[0];
                cArr2[i + 1] = cArr3[1];
                i += 2;
            }
            // The output is as long as the input and length cuts it. For example, a 4-character
            // input with length 3 makes two decrypt calls and returns the first 3 characters.
            return new String(cArr2, 0, length);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
