/*
 * Lists a train's wagons. Each row shows a wagon-number title formatted from a string resource, a
 * description placed between two decoded strings, and a nested vertical RecyclerView of that
 * wagon's customers through SeatAdapter2. A tap on a row goes through WagonClickHandler to the
 * public onWagonClickListener field, which callers set directly. The static counters stateCounter
 * and violationCarNo are rewritten modulo 128 in each callback and in decode.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.WagonTrainEntity;

import java.util.ArrayList;

public final class WagonTrainAdapter extends RecyclerView.Adapter {
    static int stateCounter = 0;
    static int violationCarNo = 1;
    private static int[] cipherKey = {};
    /**
     * Refers only to the adapter of the most recently bound row, because each bind creates a new
     * one.
     */
    private SeatAdapter2 seatAdapter;
    private ArrayList<WagonTrainEntity> wagons;
    private View itemLayout;
    /**
     * May be null; WagonClickHandler checks it at click time, so a listener set after binding
     * still receives clicks.
     */
    public OnWagonClickListener onWagonClickListener;

    public WagonTrainAdapter(ArrayList<WagonTrainEntity> wagons) {
        this.wagons = wagons;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.vt_seat_item, parent, false);
        WagonViewHolder holder = new WagonViewHolder(itemLayout);
        int j = violationCarNo + 11;
        stateCounter = j % 128;
        boolean z = (j % 2 != 0);
        int i = 48;
        if (z) {
            i = 11;
        }
        if (i != 11) {
            return holder;
        }
        // opaque branch: throws when reached
        int i2 = 16 / 0;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WagonViewHolder wagonViewHolder = (WagonViewHolder) holder;
        WagonTrainEntity wagon = wagons.get(position);
        // vna_toa_so_n is formatted with toaSo as its argument.
        wagonViewHolder.wagonTitle.setText(itemLayout.getResources().getString(R.string.vna_toa_so_n, wagon.toaSo));
        // The two decode calls keep 2 and 1 chars of their output.
        wagonViewHolder.descriptionText.setText(new StringBuilder().append(decode(new int[]{647023332, 35299138}, 2).intern()).append(wagon.toaXeDienGiai).append(decode(new int[]{1058346589, -360262113}, 1).intern()).toString());
        // A new handler is made on each bind, so a recycled row reports the wagon at its current
        // position and not an earlier one.
        wagonViewHolder.rootView.setOnClickListener(new WagonClickHandler(this, wagon));
        seatAdapter = new SeatAdapter2(wagon.customerEntities);
        // The nested list is replaced on every bind, so a recycled row never shows the previous
        // wagon's customers.
        wagonViewHolder.recyclerView.setAdapter(seatAdapter);
        int i = stateCounter + 39;
        violationCarNo = i % 128;
        boolean z = i % 2 != 0;
    }

    @Override
    public final int getItemCount() {
        int idx = stateCounter + 25;
        violationCarNo = idx % 128;
        int i = 0;
        // A null list yields 0 items.
        if (wagons != null) {
            int i3 = violationCarNo + 19;
            stateCounter = i3 % 128;
            i = wagons.size();
        }
        return i;
    }

    // Decodes an obfuscated string from pairs of encrypted ints
    private static String decode(int[] encoded, int length) {
        // Each int packs two chars, the high 16 bits then the low 16 bits, so two ints give the
        // four-char block c. For example, 65538 splits into 1 and 2.
        char[] c = new char[4];
        int i = 0;
        // There is room for two chars per int. encoded must have an even length, because each step
        // reads encoded[i + 1].
        char[] c2 = new char[encoded.length << 1];
        int[] clonedKey;
        try {
            // process works on a copy, so any change it makes to the key stays inside this call
            // and never reaches the shared static array.
            clonedKey = cipherKey.clone();
            int idx = violationCarNo + 125;
            stateCounter = idx % 128;
            while (i < encoded.length) {
                c[0] = (char) (encoded[i] >> 16);
                c[1] = (char) encoded[i];
                c[2] = (char) (encoded[i + 1] >> 16);
                c[3] = (char) encoded[i + 1];
                BlockCipher.process(c, clonedKey, false);
                int i2 = i << 1;
                c2[i2] = c[0];
                c2[i2 + 1] = c[1];
                c2[i2 + 2] = c[2];
                c2[i2 + 3] = c[3];
                i += 2;
            }
            // Keeps only the first length chars, so length must not exceed twice encoded.length.
            String str = new String(c2, 0, length);
            int i4 = violationCarNo + 49;
            stateCounter = i4 % 128;
            boolean z = i4 % 2 != 0;
            return str;
        } catch (Exception exception) {
            throw exception;
        }
    }

    public interface OnWagonClickListener {
        void onWagonClick(WagonTrainEntity wagonTrainEntity);
    }
    public final class WagonViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RecyclerView recyclerView;
        public TextView wagonTitle;
        public TextView descriptionText;

        public WagonViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.recycler_view);
            wagonTitle =  view.findViewById(R.id.tvWagon);
            rootView =  view.findViewById(R.id.rootView);
            descriptionText = view.findViewById(R.id.tvDescription);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
            // Orientation 1 is LinearLayoutManager.VERTICAL, so each wagon's customers stack top
            // to bottom.
            linearLayoutManager.setOrientation(1);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
    }
}
