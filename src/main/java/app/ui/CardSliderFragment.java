/*
 * Shows one bank card as a fragment in a pager. newInstance turns the card entity into JSON with
 * the shared Gson held by AppUtils and stores it in the arguments bundle along with the page
 * index. onCreateView inflates the card layout, reads the index back and marks the state view
 * selected when that index is the pager's current item. onActivityCreated later parses the JSON
 * back into a CardEntity and puts its masked PAN into both number fields, so it relies on the
 * views that onCreateView looked up. Bundle keys are built at run time by decodeString.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarador.agribank3g.entity.CardEntity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public class CardSliderFragment extends Fragment {
    public View stateView;
    /**
     * Set only by newInstance and not saved in the bundle, so a fragment the system recreates has
     * it null and skips the selection step in onCreateView.
     */
    CardPagerAdapter adapter;
    public CardView cardView;
    int position;
    private TextView cardNumberView;
    private TextView virtualCardNumberView;
    /**
     * Null until onActivityCreated parses the arguments.
     */
    private CardEntity entity;

    public static CardSliderFragment newInstance(CardEntity cardEntity, int i, CardPagerAdapter cardPagerAdapter) {
        CardSliderFragment cardSliderFragment = new CardSliderFragment();
        Bundle bundle = new Bundle();
        // The key is computed on each use by decodeString, not held in a constant.
        String intern = decodeString(false, new int[]{}, new byte[]{}).intern();
        AppUtils appUtils = AppUtils.getInstance();
        // Creates the shared Gson lazily, and onActivityCreated makes the same check, so either
        // one may run first.
        if (appUtils.store == null) {
            appUtils.store = new GsonBuilder().create();
            int i2 = oddCounter + 37;
            evenCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        Gson parser = appUtils.store;
        String json;
        if (cardEntity != null) {
            // Serialises with the runtime class, so the fields of any CardEntity subclass are
            // included.
            json = parser.toJson(cardEntity, cardEntity.getClass());
            int i2 = evenCounter + 35;
            oddCounter = i2 % 128;
            int i3 = i2 % 2;
        } else {
            // A null card is stored as the JSON null literal.
            json = parser.toJson(JsonNull.INSTANCE);
        }
        bundle.putString(intern, json);
        bundle.putInt(decodeString(false, new int[]{}, new byte[]{}).intern(), i);
        cardSliderFragment.setArguments(bundle);
        cardSliderFragment.adapter = cardPagerAdapter;
        return cardSliderFragment;
    }

    private static char[] encodedChars = {};
    // Counters of the opaque predicates; their parity keeps the guarded branches unreachable.
    private static int oddCounter = 1;
    private static int evenCounter = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        boolean z = false;
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        this.cardView = (CardView) layoutInflater.inflate(com.brarador.Agribank3g.R.layout.layout_card_slider, viewGroup, false);
        this.cardNumberView = (TextView) this.cardView.findViewById(com.brarador.Agribank3g.R.id.card_no);
        this.virtualCardNumberView = (TextView) this.cardView.findViewById(com.brarador.Agribank3g.R.id.virtual_card_no);
        this.stateView = this.cardView.findViewById(com.brarador.Agribank3g.R.id.state);
        // The index is read only when its key is present, so position keeps its default of 0
        // otherwise.
        if (getArguments() != null && getArguments().containsKey(decodeString(false, new int[]{}, new byte[]{}).intern())) {
            this.position = getArguments().getInt(decodeString(false, new int[]{}, new byte[]{}).intern(), 0);
        }
        CardPagerAdapter cardPagerAdapter = this.adapter;
        if (cardPagerAdapter != null) {
            int i = this.position;
            ViewPager viewPager = cardPagerAdapter.pager;
            // Example: position 2 with the pager on item 2 selects the state view. With no pager
            // the current item counts as 0, so only page 0 is selected.
            if (i == (viewPager != null ? viewPager.getCurrentItem() : 0)) {
                z = true;
            }
            View view = this.stateView;
            if (view != null) {
                int i2 = evenCounter + 59;
                oddCounter = i2 % 128;
                view.setSelected(z);
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }
        // A click anywhere on the card goes to a TabClickListener that holds this fragment.
        this.cardView.setOnClickListener(new TabClickListener(this));
        CardView cardView = this.cardView;
        int i3 = oddCounter + 81;
        evenCounter = i3 % 128;
        int i4 = i3 % 2;
        return cardView;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        int i = oddCounter + 21;
        evenCounter = i % 128;
        super.onActivityCreated(bundle);
        AppUtils appUtils = AppUtils.getInstance();
        if (i % 2 != 0) {
            ((CardSliderFragment) null).hashCode();
        }
        if (appUtils.store == null) {
            appUtils.store = new GsonBuilder().create();
        }
        // Parses the JSON that newInstance stored. A card stored as the JSON null comes back null
        // here, and the getPanMask call that follows then throws NullPointerException.
        CardEntity cardEntity = this.entity = appUtils.store.fromJson(getArguments().getString(decodeString(false, new int[]{}, new byte[]{}).intern()), CardEntity.class);
        this.cardNumberView.setText(cardEntity.getPanMask());
        // Both text views show the same masked PAN.
        this.virtualCardNumberView.setText(this.entity.getPanMask());
        int i2 = evenCounter + 111;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {
        int index = 0;
        // params holds, in order, the start position in encodedChars, the length, an amount to
        // subtract and a rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        // Copies length chars starting at offset from the shared table, so offset + length must
        // fit inside it or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(source, offset, chars, 0, length);
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int k = 0; k < length; k++) {
                // Each output char is twice its input minus the previous output, plus one where
                // the bit is 1, so the pass must run in order. Example: input 3 with bit 1 after
                // output 0 gives 7, then input 5 with bit 0 gives 10 − 7 = 3.
                if (bits[k] == 1) {
                    decoded[k] = (char) ((chars[k] << 1) + 1 - previous);
                } else {
                    decoded[k] = (char) ((chars[k] << 1) - previous);
                }
                previous = decoded[k];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Rotates left by rotation places: with length 5 and rotation 2, ABCDE becomes CDEAB.
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal is applied after the rotation.
        if (reverse) {
            char[] reversed = new char[length];
            int i = oddCounter + 75;
            evenCounter = i % 128;
            int i2 = i % 2;
            for (int k = 0; k < length; k++) {
                reversed[k] = chars[length - k - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            int i = evenCounter + 103;
            oddCounter = i % 128;
            int i2 = i % 2;
            while (index < length) {
                int i3 = oddCounter + 99;
                evenCounter = i3 % 128;
                int i4 = i3 % 2;
                // Subtracts the amount from every char, and this happens only when the amount is
                // positive.
                chars[index] -= params[2];
                index++;
                int i5 = evenCounter + 45;
                oddCounter = i5 % 128;
                int i6 = i5 % 2;
            }
        }
        return new String(chars);
    }
}
