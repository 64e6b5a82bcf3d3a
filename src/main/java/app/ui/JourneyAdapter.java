/*
 * Shows suggested journeys, one row per JourneyEntity: the departure date and origin in one text,
 * the destination in another. onCreateViewHolder inflates the row, and JourneyViewHolder finds its
 * three views. onBindViewHolder fills them and attaches a JourneyAdapter$3, so a tap reports that
 * journey to journeyListener. Text around the date and origin is produced by decryptString, and
 * static counters are rewritten by every callback.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.JourneyEntity;

import java.util.ArrayList;

public final class JourneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static int sSeed;
    private static long sSalt;
    private static char sXorKey = '\uc511';
    public JourneyClickListener journeyListener;
    /**
     * Kept by reference as passed in; a null list gives zero rows.
     */
    private ArrayList<JourneyEntity> journeys;
    // Rolling counters updated on every call.
    static int sCounter = 1;
    static int sIndex = 0;

    public interface JourneyClickListener {
        void onJourneySelected(JourneyEntity journeyEntity);
    }

    public JourneyAdapter(ArrayList<JourneyEntity> userList) {
        new ArrayList();
        this.journeys = userList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vxr_suggest_journey_item, parent, false);
        RecyclerView.ViewHolder holder = new JourneyViewHolder(view);
        sIndex = (sCounter + 61) % 128;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JourneyViewHolder viewHolder = (JourneyViewHolder) holder;
        // No null check is needed here: with a null list getItemCount returns 0, so RecyclerView
        // binds no rows.
        JourneyEntity journey = this.journeys.get(position);
        // The text is a decoded prefix, then the departure date, a decoded separator and finally
        // the origin name.
        viewHolder.fromText.setText(decryptString(new char[]{}, new char[]{}, '\u7963', new char[]{}, -965897529).intern() + journey.departureDate + decryptString(new char[]{}, new char[]{}, '\ufb61', new char[]{}, 0).intern() + journey.fromName);
        viewHolder.toText.setText(journey.toName);
        viewHolder.layout.setOnClickListener(new JourneyAdapter$3(this, journey));
        sCounter = (sIndex + 85) % 128;
    }

    @Override
    public int getItemCount() {
        sIndex = (sCounter + 77) % 128;
        ArrayList<JourneyEntity> list = this.journeys;
        int count = 0;
        if (list != null) {
            sIndex = (sCounter + 11) % 128;
            count = list.size();
        }
        return count;
    }

    // Decodes an obfuscated string by XOR against a key stream advanced per character.
    private static String decryptString(char[] encoded, char[] counterState, char keySeed, char[] keyState, int counterAdjust) {
        sIndex = (sCounter + 111) % 128;
        // Both arrays are cloned, so the caller's arrays stay unchanged between calls; keySeed is
        // XORed into key[0] and counterAdjust is added to counter[2] before the loop.
        char[] key = keyState.clone();
        char[] counter = counterState.clone();
        key[0] = (char) (keySeed ^ key[0]);
        counter[2] = (char) (counter[2] + counterAdjust);
        int length = encoded.length;
        char[] result = new char[length];
        for (int i = 0; i < length; ++i) {
            sIndex = (sCounter + 51) % 128;
            // mix receives the key, the counter and the index before each character. Each output
            // char is the input XORed with key[(i + 3) % 4] (key[3] for i = 0, key[0] for i = 1)
            // and with the three static values.
            ArrayMixer.mix(key, counter, i);
            result[i] = (char) (int) (encoded[i] ^ key[(i + 3) % 4] ^ sSalt ^ sSeed ^ sXorKey);
        }
        return new String(result);
    }

    public final class JourneyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView fromText;
        public TextView toText;

        public JourneyViewHolder(View view) {
            super(view);
            layout = (LinearLayout) view.findViewById(R.id.layout);
            fromText = (TextView) view.findViewById(R.id.tvFrom);
            toText = (TextView) view.findViewById(R.id.tvTo);
        }
    }
}
