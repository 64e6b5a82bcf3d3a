/*
 * Adapts a list of charge journeys to RecyclerView rows built from the fee item layout. Each row
 * shows the origin and destination names and codes, then fills a container with one FeeItemView
 * per charge passenger. ChargeViewHolder finds the row's widgets once, so each bind only sets text
 * and rebuilds the passenger list.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.ChargeJourneyEntity;
import com.brarador.ticketlib.Entity.ChargePassengerEntity;

import java.util.List;

public final class ChargeJourneyAdapter extends RecyclerView.Adapter {
    private List<ChargeJourneyEntity> journeys;
    private Context context;

    public ChargeJourneyAdapter(Context context, List<ChargeJourneyEntity> journeys) {
        this.context = context;
        this.journeys = journeys;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vmb20_fee_item, parent, false);
        return new ChargeViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        // The journey list must be non-null; its size is the row count.
        return journeys.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChargeViewHolder chargeVH = (ChargeViewHolder) holder;
        ChargeJourneyEntity chargeJ = journeys.get(position);
        if (chargeJ != null) {
            chargeVH.srcName.setText(chargeJ.getOriginalName());
            chargeVH.src.setText(chargeJ.getOriginal());
            chargeVH.dstName.setText(chargeJ.getDestinationName());
            chargeVH.dst.setText(chargeJ.getDestination());
            if (null != chargeJ.getChargePassengers() && chargeJ.getChargePassengers().size() > 0) {
                // Holders are reused across positions, so earlier passenger rows are removed
                // before the new ones are added.
                chargeVH.infoLayout.removeAllViews();
                for (ChargePassengerEntity chargePassengerEntity : chargeJ.getChargePassengers()) {
                    // indexOf returns the first equal element's position. Passengers [a, b] get
                    // indices 0 and 1, but two entries equal to each other would both get the
                    // first one's index.
                    FeeItemView feeItemView = new FeeItemView(context, chargePassengerEntity, chargeJ.getChargePassengers().indexOf(chargePassengerEntity));
                    chargeVH.infoLayout.addView(feeItemView);
                }
            }
        }

    }

    /**
     * Holds the row's views, looked up once when the holder is created.
     */
    final class ChargeViewHolder extends RecyclerView.ViewHolder {
        private TextView srcName;
        private TextView src;
        private TextView dstName;
        private TextView dst;
        private LinearLayout infoLayout;

        public ChargeViewHolder(View itemView) {
            super(itemView);
            srcName = itemView.findViewById(R.id.tvSrcName);
            src = itemView.findViewById(R.id.tvSrc);
            dstName = itemView.findViewById(R.id.tvDstName);
            dst = itemView.findViewById(R.id.tvDst);
            infoLayout = itemView.findViewById(R.id.llInfo);
        }
    }

}
