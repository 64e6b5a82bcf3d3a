/*
 * Shows one banner image: Factory.newInstance puts an image address string in the fragment's
 * arguments under a decoded key, and onViewCreated reads it back and has Picasso load it into the
 * iv_image view. The image view is found once and cached by id in a HashMap that onDestroyView
 * clears. The key used for writing comes from Factory.decode and the key used for reading from
 * decodeString, each with its own static long key, so both must decode to the same text for the
 * read to find the value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brarador.Agribank3g.R;

import java.util.HashMap;

public final class SlideBannerFragment extends Fragment {
    /**
     * Id-to-view cache filled in onViewCreated and cleared in onDestroyView.
     */
    private HashMap viewCache;

    private static int stateCounter = 0;
    private static int seedCounter;
    /**
     * Set by initCipherKey from the static initializer, so decodeString only runs after it is
     * assigned.
     */
    private static long cipherKey;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedState) {
        seedCounter = (stateCounter + 105) % 128;
        Intrinsics.checkNotNullParameter(inflater, SlideBannerFragment.decodeString(new char[]{}, 0).intern());
        // attachToRoot is false because the fragment manager attaches the returned view.
        View view2 = inflater.inflate(R.layout.ses_fragment_slide_banner, container, false);
        seedCounter = (stateCounter + 115) % 128;
        return view2;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, SlideBannerFragment.decodeString(new char[]{}, 0).intern());
        super.onViewCreated(view, bundle);
        // Picasso.with gives the shared Picasso instance for the view's context.
        final Picasso picasso = Picasso.with(view.getContext());
        final Bundle arguments = this.getArguments();
        // Missing arguments make Intrinsics.throwNpe throw, so this fragment must be created with
        // arguments, as newInstance does.
        if (arguments == null) {
            Intrinsics.throwNpe();
            stateCounter = (seedCounter + 83) % 128;
        }
        final RequestCreator load = picasso.load(arguments.getString(SlideBannerFragment.decodeString(new char[]{}, 0).intern()));
        // Same lazy cache lookup as a helper would do: take the cached iv_image view or search the
        // current view and store the result.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view3 = (View)this.viewCache.get(R.id.iv_image);
        if (view3 == null) {
            seedCounter = (stateCounter + 109) % 128;
            View view4 = this.getView();
            if (view4 != null) {
                view3 = view4.findViewById(R.id.iv_image);
                this.viewCache.put(R.id.iv_image, view3);
            } else {
                view3 = null;
                seedCounter = (stateCounter + 101) % 128;
            }
        }
        // The request starts loading into the image view found above.
        load.into((AppCompatImageView)view3);
    }

    /**
     * Decodes a cipher-encoded string from a character array.
     *
     * @param cipherData the encoded character array
     * @param startIndex value passed on to the character decoder
     * @return the decoded string
     */
    private static String decodeString(char[] cipherData, int startIndex) {
        // StringDecoder7.decodeChars gives the raw chars; the loop then changes each char from
        // index 4 on (from 2 when counter is even) and the first four chars are dropped from the
        // result, so chars must hold at least four or the String constructor throws.
        int counter = stateCounter + 109;
        seedCounter = counter % 128;
        int i;
        char[] chars;

        if (counter % 2 != 0) {
            chars = StringDecoder7.decodeChars(SlideBannerFragment.cipherKey, cipherData, startIndex);
            i = 4;
        } else {
            chars = StringDecoder7.decodeChars(SlideBannerFragment.cipherKey, cipherData, startIndex);
            i = 2;
        }

        while (i < chars.length) {
            SlideBannerFragment.seedCounter = (SlideBannerFragment.stateCounter + 3) % 128;
            // Index i is combined with one of the first four chars, chosen by i % 4; for i = 5
            // that is chars[1].
            long xorValue = chars[i] ^ chars[i % 4];
            long offsetValue = (long) (i - 4);
            long closureKey = SlideBannerFragment.cipherKey;
            // The product (i - 4) * cipherKey is a long, and the char cast keeps only its low 16
            // bits; for i = 5 the multiplier is 1, so the key itself is used.
            chars[i] = (char) (xorValue ^ (offsetValue * closureKey));
            i++;
        }

        // The first four chars act as the pad for the loop and are not part of the returned
        // string.
        String result = new String(chars, 4, chars.length - 4);
        int exitCounter = seedCounter + 87;
        stateCounter = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            try {
                Object[] nullArray = null;
                int length = nullArray.length;
            } catch (Throwable th) {
                throw th;
            }
        }

        return result;
    }

    @Override
    public final void onDestroyView() {
        // The superclass runs first; the cache is only cleared if onViewCreated ever created it.
        super.onDestroyView();
        final HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            int counter = stateCounter + 103;
            seedCounter = counter % 128;
            if (counter % 2 != 0) {
                viewCache.clear();
            } else {
                viewCache.clear();
                int quotient = 30 / 0;
            }
            stateCounter = (seedCounter + 5) % 128;
        }
    }

    static {
        // Sets the counter, the decode key and the Factory instance once, when the class is first
        // used, before any decodeString call.
        seedCounter = 1;
        initCipherKey();
        Factory = new Factory((byte)0);
        int counter = stateCounter + 89;
        seedCounter = counter % 128;
        if (counter % 2 == 0) {
            try {
                Object[] nullArray = null;
                int length = nullArray.length;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    static void initCipherKey() {
        // Calling this again only writes the same value back.
        SlideBannerFragment.cipherKey = -2762464480587125718L;
    }

    /**
     * Holds one Factory instance, though newInstance is static and works without it.
     */
    public static final Factory Factory;

    /**
     * Builds fragments; it keeps its own counters and key, separate from the outer class's.
     */
    public static final class Factory
    {
        private static int seedCounter = 1;
        private static int stateCounter;
        private static long cipherKey = -8901653515555396398L;

        private Factory() {
        }

        /**
         * The byte argument only selects this public constructor, which delegates to the private
         * one.
         */
        public Factory(byte marker) {
            this();
        }

        public static SlideBannerFragment newInstance(final String s) {
            // The same decode call is used for the null-check message and the argument key, so the
            // stored key text is the same each time.
            Intrinsics.checkNotNullParameter((Object)s, decode(new char[]{}, 35899).intern());
            final SlideBannerFragment fragment = new SlideBannerFragment();
            final Bundle bundle = new Bundle();
            bundle.putString(decode(new char[]{}, 35899).intern(), s);
            // The image address travels in the arguments Bundle, which onViewCreated reads back.
            fragment.setArguments(bundle);
            int counter = stateCounter + 67;
            seedCounter = counter % 128;
            if (counter % 2 == 0) {
                int quotient = 48 / 0;
            }
            return fragment;
        }

        /**
         * Decodes an obfuscated character array by applying XOR transformations
         * with a cipher key and position-based key offsets.
         *
         * @param encodedData the encoded character array to decode
         * @param seed the multiplier for the position-based offset
         * @return the decoded string result
         */
        private static String decode(char[] encodedData, int seed) {
            // Decodes one char per position; an empty input gives an empty string.
            char[] decodedChars = new char[encodedData.length];
            stateCounter = (seedCounter + 115) % 128;

            for (int position = 0; position < encodedData.length; position++) {
                stateCounter = (seedCounter + 77) % 128;
                // Multiplication binds before XOR, so the char is XORed with position * seed; for
                // position 2 and seed 35899 that is 71798, then widened to long.
                long decodedValue = encodedData[position] ^ position * seed;
                // XOR with the long key and the char cast keep only the low 16 bits of the result.
                decodedChars[position] = (char) (int) (decodedValue ^ cipherKey);
            }

            return new String(decodedChars);
        }
    }
}
