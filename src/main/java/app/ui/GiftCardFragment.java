/*
 * Shows one gift-card image in a pager page and, inside ZoomGiftCardActivity, hands the chosen
 * card back to the caller. newInstance stores a string and a flag in the arguments. onCreateView
 * loads that string through the Picasso instance from AppUtils, uses a drawable from
 * AppUtils.loadAssetDrawable as the placeholder, and hides the state icon when the flag is false.
 * A click selects the state icon and, when the host is ZoomGiftCardActivity, returns the string in
 * a result Intent and finishes that activity. The bundle and extra keys come from the two
 * decodeString methods.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class GiftCardFragment extends Fragment {
    /**
     * Root of the inflated layout and the view that receives the click listener.
     */
    public View rootView;
    /**
     * Selected on click and hidden when the flag argument is false.
     */
    ImageView stateView;
    private ImageView cardView;

    public static GiftCardFragment newInstance(String str, boolean z) {
        GiftCardFragment giftCardFragment = new GiftCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString(decodeString(new char[]{}, new char[]{}, '\ua27b', new char[]{}, 0).intern(), str);
        bundle.putBoolean(decodeString(new char[]{}, new char[]{}, '\ub3c3', new char[]{}, 0).intern(), z);
        giftCardFragment.setArguments(bundle);
        int i = evenCounter + 103;
        oddCounter = i % 128;
        int i2 = i % 2;
        return giftCardFragment;
    }

    private static long longKey;
    private static int intKey;
    // Counters of the opaque predicates; their parity keeps the guarded branches unreachable.
    private static int oddCounter = 1;
    private static char charKey = '\uc00c';
    private static int evenCounter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Starts as View.VISIBLE (0) and becomes View.GONE (8) when the flag is false.
        int visibility = 0;
        int i = oddCounter + 45;
        evenCounter = i % 128;
        int i2 = i % 2;
        View inflate = layoutInflater.inflate(com.brarador.Agribank3g.R.layout.layout_gift_card_slider, viewGroup, false);
        this.rootView = inflate;
        this.cardView = (ImageView) inflate.findViewById(com.brarador.Agribank3g.R.id.card);
        this.stateView = (ImageView) this.rootView.findViewById(com.brarador.Agribank3g.R.id.state);
        // The same argument string goes through AppUtils.wrapWithTag into Picasso.load, and it is
        // also passed unchanged to loadAssetDrawable for the placeholder that shows until the load
        // finishes.
        Picasso picasso = AppUtils.getInstance().getPicasso(getContext());
        AppUtils.getInstance();
        RequestCreator requestCreator = picasso.load(AppUtils.wrapWithTag(getArguments().getString(decodeString(new char[]{}, new char[]{}, '\ua27b', new char[]{}, 0).intern())));
        AppUtils.getInstance();
        requestCreator.placeholder(AppUtils.loadAssetDrawable(getContext(), getArguments().getString(decodeString(new char[]{}, new char[]{}, '\ua27b', new char[]{}, 0).intern()))).into(this.cardView);
        ImageView imageView = this.stateView;
        if (!getArguments().getBoolean(decodeString(new char[]{}, new char[]{}, '\ub3c3', new char[]{}, 0).intern())) {
            int i3 = evenCounter + 71;
            oddCounter = i3 % 128;
            int i4 = i3 % 2;
            visibility = 8;
        }
        imageView.setVisibility(visibility);
        // Captured so the listener can reach this fragment's views and arguments.
        final GiftCardFragment giftCardFragment = this;
        this.rootView.setOnClickListener(new View.OnClickListener() {
            private static long decodeKey = 2264750171205368715L;
            private static int evenCounter;
            private static int oddCounter = 1;
            private static char[] encodedChars = {};

            @Override
            public final void onClick(View view) {
                int i = oddCounter + 69;
                evenCounter = i % 128;
                int i2 = i % 2;
                // The icon is selected before the host check, so it changes even when the host is
                // some other activity.
                giftCardFragment.stateView.setSelected(true);
                if (GiftCardFragment.getZoomActivity(giftCardFragment) != null) {
                    Intent intent = new Intent();
                    // Copies the argument string into the result Intent. Both keys here come from
                    // decodeString(4, 0, '\0').
                    intent.putExtra(decodeString(4, 0, '\0').intern(), giftCardFragment.getArguments().getString(decodeString(4, 0, '\0').intern()));
                    // -1 is Activity.RESULT_OK, so the caller gets a successful result that
                    // carries this Intent.
                    GiftCardFragment.getZoomActivity(giftCardFragment).setResult(-1, intent);
                    GiftCardFragment.getZoomActivity(giftCardFragment).finish();
                    int i3 = evenCounter + 113;
                    oddCounter = i3 % 128;
                    int i4 = i3 % 2;
                }
            }

            // Decodes an obfuscated string constant.
            private static String decodeString(int length, int offset, char mask) {
                char[] chars = new char[length];
                for (int index = 0; index < length; index++) {
                    int i = evenCounter + 109;
                    oddCounter = i % 128;
                    int i2 = i % 2;
                    // Each char is the table entry at offset + index XORed with index × decodeKey
                    // and then with mask, cut down to 16 bits. offset + length must stay inside
                    // encodedChars.
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                }
                String str = new String(chars);
                int i3 = oddCounter + 71;
                evenCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    return str;
                }
                int i4 = 20 / 0;
                return str;
            }
        });
        return this.rootView;
    }

    /**
     * Returns the host cast to ZoomGiftCardActivity, or null when the fragment is detached or
     * hosted by another activity. onClick calls it again before each use.
     */
    static ZoomGiftCardActivity getZoomActivity(GiftCardFragment fragment) {
        int i = oddCounter + 115;
        evenCounter = i % 128;
        int i2 = i % 2;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && activity instanceof ZoomGiftCardActivity) {
            int i3 = evenCounter + 113;
            oddCounter = i3 % 128;
            int i4 = i3 % 2;
            return (ZoomGiftCardActivity) activity;
        }
        int i5 = evenCounter + 79;
        oddCounter = i5 % 128;
        if (i5 % 2 != 0) {
            return null;
        }
        int i6 = 85 / 0;
        return null;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] encoded, char[] seed, char mask, char[] state, int offset) {
        try {
            int i = evenCounter + 49;
            oddCounter = i % 128;
            int i2 = i % 2;
            // Works on clones, so the caller's state and seed arrays stay unchanged from one call
            // to the next.
            char[] mixState = state.clone();
            char[] mixSeed = seed.clone();
            // The mask is folded into the first state char and the offset into the third seed char
            // before any mixing, so seed needs at least three entries.
            mixState[0] = (char) (mask ^ mixState[0]);
            mixSeed[2] += (char) offset;
            int length = encoded.length;
            char[] result = new char[length];
            int i3 = evenCounter + 59;
            oddCounter = i3 % 128;
            int i4 = i3 % 2;
            int index = 0;
            Exception failure;
            while (true) {
                if (index >= length) {
                    return new String(result);
                }
                int i5 = oddCounter + 99;
                evenCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    try {
                        ArrayMixer.mix(mixState, mixSeed, index);
                        result[index] = (char) (int) (((encoded[index] & mixState[index / 2 * 4]) - longKey | intKey) / charKey);
                        index += 74;
                    } catch (Exception e) {
                        failure = e;
                        break;
                    }
                } else {
                    // ArrayMixer.mix advances the state for this index. Then the char is XORed
                    // with state slot (index + 3) % 4, so index 0 uses slot 3, and with longKey,
                    // intKey and charKey. The state therefore needs at least four entries.
                    ArrayMixer.mix(mixState, mixSeed, index);
                    result[index] = (char) (int) (encoded[index] ^ mixState[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
                    index++;
                }
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves through sneakyThrow as it is, without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
