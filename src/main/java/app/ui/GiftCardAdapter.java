/*
 * Shows a row of gift card images, one per string in cards, and highlights the card at
 * selectedPosition. The constructor fills cards from AppUtils. onBindViewHolder loads each image
 * through Picasso and styles the card by comparing its position with selectedPosition. A tap moves
 * selectedPosition and restyles both the old card and the tapped one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

public final class GiftCardAdapter extends RecyclerView.Adapter {
    public final List<String> cards = new ArrayList<>();
    /**
     * Starts at 0, so the first card shows as selected before any tap. It is not checked against
     * the size of cards.
     */
    public int selectedPosition;

    final class CardViewHolder extends RecyclerView.ViewHolder {
        protected CardView cardView;
        @FieldValue(com.facebook.react.R.id.image)
        protected ImageView image;
        @FieldValue(R.id.state)
        protected ImageView state;

        public CardViewHolder(View view) {
            super(view);
            this.cardView = (CardView) view;
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.bindAllViewsForObject(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    int adapterPosition = CardViewHolder.this.getAdapterPosition();
                    // getAdapterPosition returns RecyclerView.NO_POSITION (a negative value) while
                    // the holder has no bound item, so taps during a layout change are ignored.
                    if (adapterPosition >= 0) {
                        int previous = GiftCardAdapter.this.selectedPosition;
                        // Rebinding the previous position removes its highlight. The rebind runs
                        // on a later layout pass, after selectedPosition has been updated, so
                        // tapping the card that is already selected keeps it highlighted.
                        GiftCardAdapter.this.notifyItemChanged(previous);
                        GiftCardAdapter.this.selectedPosition = adapterPosition;
                        // This holder is restyled directly instead of through a notify call. The
                        // values match the selected branch of onBindViewHolder, where 0 is
                        // View.VISIBLE.
                        CardViewHolder.this.state.setVisibility(0);
                        CardViewHolder.this.cardView.setAlpha(1.0f);
                        CardViewHolder.this.image.setAlpha(1.0f);
                        CardViewHolder.this.cardView.setCardBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.mainOrange));
                    }
                }
            });
        }
    }

    public GiftCardAdapter() {
        AppUtils instance = AppUtils.getInstance();
        List<String> list = this.cards;
        // addItemsForType fills the list in place, and the 0 is passed through to it unchanged.
        instance.addItemsForType(list, 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_card_gift, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        Picasso picasso = AppUtils.getInstance().getPicasso(cardViewHolder.image.getContext());
        AppUtils.getInstance();
        // The same card string feeds the Picasso request, after AppUtils.wrapWithTag, and the
        // placeholder from AppUtils.loadAssetDrawable. The placeholder stays in the view until
        // Picasso delivers the image.
        RequestCreator load = picasso.load(AppUtils.wrapWithTag(this.cards.get(position)));
        AppUtils.getInstance();
        load.placeholder(AppUtils.loadAssetDrawable(cardViewHolder.image.getContext(), this.cards.get(position))).into(cardViewHolder.image);
        // Selected cards show the state icon (0, View.VISIBLE), get an orange background and have
        // full opacity. The others hide the icon (8, View.GONE), get a transparent background and
        // 0.7 alpha on both the card and the image.
        cardViewHolder.state.setVisibility(this.selectedPosition == position ? 0 : 8);
        cardViewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(cardViewHolder.cardView.getContext(), this.selectedPosition == position ? R.color.mainOrange : android.R.color.transparent));
        cardViewHolder.image.setAlpha(this.selectedPosition == position ? 1.0f : 0.7f);
        cardViewHolder.cardView.setAlpha(this.selectedPosition == position ? 1.0f : 0.7f);
    }

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }
}
