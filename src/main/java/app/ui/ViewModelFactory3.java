/*
 * Builds SearchViewModel or SesDetailViewModel for a ViewModelProvider, handing each the SesRemote
 * given to the constructor. create tests the requested class against SearchViewModel first, then
 * SesDetailViewModel, and throws IllegalArgumentException for any other class. Null-check and
 * exception messages come from an XOR-based decode routine.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory3 implements ViewModelProvider.Factory {
    private final SesRemote repository;

    /**
     * Mixed into every char by decode; the cast to char keeps only the key's low 16 bits.
     */
    private static long cipherKey = 7576944419491904580L;

    private static int counter = 0;

    private static int step = 1;

    public ViewModelFactory3(SesRemote sesRemote) {
        // checkNotNull throws NullPointerException when sesRemote is null, so repository is never
        // null afterward.
        Intrinsics.checkNotNull(sesRemote, decode(new char[0], 8779).intern());
        this.repository = sesRemote;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        T t;
        int next = step + 67;
        counter = next % 128;
        int parity = next % 2;
        // The two branches differ only in the seed passed to decode for the null-check message.
        if (parity != 0) {
            Intrinsics.checkNotNull(cls, decode(new char[0], 2336).intern());
            // isAssignableFrom is true for SearchViewModel or any supertype, so asking for
            // ViewModel.class itself yields a SearchViewModel.
            if (cls.isAssignableFrom(SearchViewModel.class)) {
                t = (T) new SearchViewModel(this.repository);
                int after = counter + 109;
                step = after % 128;
                int afterParity = after % 2;
                return t;
            }
        } else {
            Intrinsics.checkNotNull(cls, decode(new char[0], 4657).intern());
            if (cls.isAssignableFrom(SearchViewModel.class)) {
                t = (T) new SearchViewModel(this.repository);
                int after = counter + 109;
                step = after % 128;
                int afterParity = after % 2;
                return t;
            }
        }
        // Reached only when cls is not SearchViewModel or one of its supertypes.
        if (cls.isAssignableFrom(SesDetailViewModel.class)) {
            return (T) new SesDetailViewModel(this.repository);
        }
        throw new IllegalArgumentException(decode(new char[0], 10987).intern());
    }

    // Each char is XORed with its index times the seed and with the key
    private static String decode(char[] encoded, int seed) {
        char[] decoded = new char[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            step = (counter + 9) % 128;
            // At index 0 the product is 0, so only the key applies; at index 1 with seed 2336, the
            // char is also XORed with 2336.
            decoded[index] = (char) (((index * seed) ^ encoded[index]) ^ cipherKey);
            step = (counter + 61) % 128;
        }
        return new String(decoded);
    }
}
