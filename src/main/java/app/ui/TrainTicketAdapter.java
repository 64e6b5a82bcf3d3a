/*
 * A RecyclerView adapter that renders a mixed list of objects, where TrainEntity items become
 * ticket rows and any other object becomes a footer row. Ticket rows show times, dates, stations
 * and a trip icon chosen by the adapter-wide tripType. The detail button hands the row position to
 * itemClickListener. The footer shows bottomText and a conditions toggle held in the shared
 * checked flag, and its continue button calls continueListener only while that flag is true.
 * Tapping the condition text starts TermsWebActivity from the host activity.
 */
package app.ui;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.TrainEntity;
import com.brarador.vetaulib.Utils.Enums;

import java.util.ArrayList;

public final class TrainTicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static long cipherKey = -8045888186071668564L;
    private static char cipherMask;
    private static int cipherSeed;
    /**
     * Holds whichever view onCreateViewHolder inflated last; onBindViewHolder reads resources
     * through it, so binding relies on at least one holder having been created.
     */
    private View inflatedView;
    public ContinueListener continueListener;
    public ItemClickListener itemClickListener;
    private Enums.KIEUDICHUYEN tripType;
    /**
     * Starts true and is shared by every footer holder, so one toggle state gates the continue
     * button for the whole adapter.
     */
    private boolean checked = true;
    private String firstItemText, otherItemText, bottomText;
    private ArrayList<Object> items;
    private PaymentActivity host;

    public TrainTicketAdapter(PaymentActivity host, ArrayList<Object> items, String bottomText, String firstItemText, String othersItemText, Enums.KIEUDICHUYEN tripType) {
        this.items = items;
        this.firstItemText = firstItemText;
        this.otherItemText = othersItemText;
        this.tripType = tripType;
        this.bottomText = bottomText;
        this.host = host;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a train row and 0 any other object; for example [TrainEntity, TrainEntity,
        // "x"] yields types 1, 1, 0.
        return !(items.get(position) instanceof TrainEntity) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getItemViewType only produces 0 or 1; any other viewType would leave the holder null.
        switch (viewType) {
            case 0:
                inflatedView = inflater.inflate(R.layout.vt_bottom_ticket_item, parent, false);
                viewHolder = new ConditionViewHolder(inflatedView);
                break;
            case 1:
                inflatedView = inflater.inflate(R.layout.vt_ticket_info_item, parent, false);
                viewHolder = new TrainViewHolder(inflatedView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        // Footer positions get only bottomText; their listeners were already attached when the
        // holder was constructed.
        if (viewType != 1) {
            ((ConditionViewHolder) holder).totalAmountView.setText(bottomText);
            return;
        }

        TrainViewHolder holder_ = ((TrainViewHolder) holder);
        TrainEntity entity = (TrainEntity) items.get(position);
        // The train label joins the localized train string, the string returned by decode, and the
        // entity's getMacTau value.
        holder_.trainNameView.setText(inflatedView.getResources().getString(R.string.vt_txt_train)
                + decode(new char[]{}, new char[]{}, '\u0df5', new char[]{}, 361819539).intern()
                + entity.getMacTau());
        holder_.departureTimeView.setText(entity.getGioDi());
        holder_.arrivalTimeView.setText(entity.getGioDen());
        holder_.durationView.setText(entity.getDuration());
        holder_.departureDateView.setText(entity.getNgayDiFomat());
        holder_.arrivalDateView.setText(entity.getNgayDenFomat());
        // The click handler reports the position this row was bound with, not a position looked up
        // at click time.
        holder_.detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        holder_.fromStationView.setText(entity.getTenGaDi());
        holder_.toStationView.setText(entity.getTenGaDen());

        // A tripType equal to KhuHoi picks one drawable; any other value, null included, picks the
        // one-way drawable.
        holder_.tripIconView.setImageResource(tripType == Enums.KIEUDICHUYEN.KhuHoi ? R.drawable.vt_danhsach_ic_khuhoi : R.drawable.vt_danhsac_ic_motchieu);
        // Adapter position 0 gets firstItemText and every later train row gets otherItemText; for
        // example, rows at 0, 1 and 2 show first, other, other.
        if (position == 0) {
            holder_.totalAmountView.setText(firstItemText);
        } else {
            holder_.totalAmountView.setText(otherItemText);
        }
    }

    @Override
    public int getItemCount() {
        // A null item list is treated as an empty list rather than failing.
        return items != null ? items.size() : 0;
    }

    // Decodes an obfuscated string
    private static String decode(char[] source, char[] state, char seedChar, char[] block, int offset) {
        // Works on clones, so the caller's arrays are never modified by the per-character steps.
        char[] blockCopy = (char[]) block.clone();
        char[] stateCopy = (char[]) state.clone();
        blockCopy[0] = (char) (seedChar ^ blockCopy[0]);
        stateCopy[2] += (char) offset;
        int length = source.length;
        char[] result = new char[length];
        // At each index CharCipher.step advances the copied block and state. The output character
        // then takes the block slot at (index + 3) % 4, so index 0 reads slot 3, index 1 reads
        // slot 0, and so on cyclically.
        for (int index = 0; index < length; index++) {
            CharCipher.step(blockCopy, stateCopy, index);
            // Because cipherKey is a long, the XOR is computed as a long, and the char cast keeps
            // only its low 16 bits.
            result[index] = (char) (source[index] ^ blockCopy[(index + 3) % 4] ^ cipherKey ^ cipherSeed ^ cipherMask);
        }
        return new String(result);
    }

    public final class TrainViewHolder extends RecyclerView.ViewHolder {

        public TextView
                totalAmountView,
                trainNameView,
                departureTimeView,
                arrivalTimeView,
                durationView,
                departureDateView,
                fromStationView,
                toStationView,
                arrivalDateView;

        public LinearLayout detailButton;

        public AppCompatImageView tripIconView;

        /**
         * Each subview is looked up once here, so binding only sets values and never searches the
         * view tree.
         */
        public TrainViewHolder(View view) {
            super(view);
            totalAmountView = (TextView) view.findViewById(R.id.tvTotalAmount);
            arrivalDateView = (TextView) view.findViewById(R.id.tv_ngay_den);
            departureDateView = (TextView) view.findViewById(R.id.tv_ngay_di);
            durationView = (TextView) view.findViewById(R.id.tv_tong_thoi_gian);
            departureTimeView = (TextView) view.findViewById(R.id.tv_thoi_di);
            arrivalTimeView = (TextView) view.findViewById(R.id.tv_thoi_gian_den);
            toStationView = (TextView) view.findViewById(R.id.tv_to);
            fromStationView = (TextView) view.findViewById(R.id.tv_from);
            tripIconView = (AppCompatImageView) view.findViewById(R.id.iv_khu_hoi);
            trainNameView = (TextView) view.findViewById(R.id.tv_ten_tau);
            detailButton = (LinearLayout) view.findViewById(R.id.btnDetail);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public interface ContinueListener {
        void onContinue();
    }

    /**
     * Footer holder whose listeners are attached once in the constructor and read the adapter's
     * shared state on every click.
     */
    public final class ConditionViewHolder extends RecyclerView.ViewHolder {
        public TextView totalAmountView;
        private TextView conditionText;
        private Button continueButton;
        public AppCompatImageView conditionIcon;

        public ConditionViewHolder(View view) {
            super(view);
            totalAmountView = (TextView) view.findViewById(R.id.tvTotalAmount);
            continueButton = (Button) view.findViewById(R.id.btnContinue);
            conditionIcon = (AppCompatImageView) view.findViewById(R.id.ivCondition);
            view.findViewById(R.id.lnCondition);
            conditionText = (TextView) view.findViewById(R.id.tvCondition);
            final ConditionViewHolder holder = this;
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the conditions are unaccepted, the host shows a message and
                    // continueListener is not called.
                    if (!checked) {
                        host.showMessage(host.getString(R.string.vna_qk_chua_dong_y_voi_dk_cs));
                    } else {
                        if (continueListener != null) {
                            continueListener.onContinue();
                        }
                    }
                }
            });
            conditionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the shared flag, then swaps only this holder's icon to the themed
                    // checked or unchecked drawable.
                    checked = !checked;
                    holder.conditionIcon.setImageDrawable(checked ? AppUtils3.getThemedDrawable(host, R.attr.attrIconCheck) : AppUtils3.getThemedDrawable(host, R.attr.attrIconUnCheck));
                }
            });
            conditionText.setOnClickListener(new View.OnClickListener() {
                // These static fields belong to the anonymous listener, so its decode uses
                // constants separate from the adapter's own fields.
                private static long cipherKey = -698509976809722741L;
                private static char cipherMask;
                private static int cipherSeed;

                @Override
                public void onClick(View v) {
                    // Starts the terms screen from the host activity, passing a boolean extra set
                    // to true under a key produced by decode.
                    Intent intent = new Intent(host, TermsWebActivity.class);
                    intent.putExtra(decode(new char[]{}, new char[]{}, '\u216c', new char[]{}, 0).intern(), true);
                    host.startActivity(intent);
                }

                // Decodes an obfuscated string
                private static String decode(char[] source, char[] state, char seedChar, char[] block, int offset) {
                    char[] blockCopy = (char[]) block.clone();
                    char[] stateCopy = (char[]) state.clone();
                    int index = 0;
                    blockCopy[0] = (char) (seedChar ^ blockCopy[0]);
                    stateCopy[2] += (char) offset;
                    int length = source.length;
                    char[] result = new char[length];
                    while (index < length) {
                        CharCipher.step(blockCopy, stateCopy, index);
                        result[index] = (char) (source[index] ^ blockCopy[(index + 3) % 4] ^ cipherKey ^ cipherSeed ^ cipherMask);
                        index++;
                    }
                    return new String(result);
                }
            });

            // The resource text is parsed as HTML, so markup inside the string displays as styled
            // text.
            conditionText.setText(Html.fromHtml(view.getResources().getString(R.string.vt_toi_xac_nhan_thong_tin_chinh_xac)));
        }
    }

}
