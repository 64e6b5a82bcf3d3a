/*
 * Builds view models for the lifecycle library, handing each AuthViewModel the ResourceFetcher
 * given to the constructor. create null-checks the requested class and returns a new AuthViewModel
 * when that class accepts one. Any other class throws IllegalArgumentException. Messages come from
 * decode, which XORs a data table with cloned keys advanced by KeyScheduler. counter and state are
 * shared running values whose parity picks branches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {

    private static int counter = 1, state;
    private static char salt;
    private static int mask;
    private static long key = -225444159720919797L;

    /**
     * The same repository instance goes into every AuthViewModel this factory creates.
     */
    private final ResourceFetcher repository;

    public ViewModelFactory2(ResourceFetcher repository) {
        Intrinsics.checkNotNull(repository, decode(new char[]{}, new char[]{}, (char) 0, new char[]{}, 1803492801).intern());
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        int next = counter + 117;
        state = next % 128;

        if (next % 2 == 0) {
            Intrinsics.checkNotNull(modelClass, decode(new char[]{}, new char[]{}, (char) 0, new char[]{}, 0).intern());
        } else {
            Intrinsics.checkNotNull(modelClass, decode(new char[]{}, new char[]{}, (char) 0, new char[]{}, 0).intern());
        }

        // isAssignableFrom also holds for supertypes, so a request for ViewModel itself returns an
        // AuthViewModel too.
        if (modelClass.isAssignableFrom(AuthViewModel.class)) {
            T viewModel = (T) new AuthViewModel(repository);
            int after = state + 43;
            counter = after % 128;
            if (after % 2 == 0) {
                int broken = 72 / 0;
            }
            return viewModel;
        }

        // A request for any class that cannot hold an AuthViewModel ends here.
        String message = decode(new char[]{}, new char[]{}, (char) 16068, new char[]{}, 0).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * The key arrays are cloned before saltVal is XORed into key1[0] and modifier is added to
     * key2[2], so callers' arrays stay unchanged. On the even branch, each char is XORed with
     * key1[(index + 3) % 4], key, mask and salt.
     */
    private static String decode(char[] dataTable, char[] keyData, char saltVal, char[] seedData, int modifier) {
        state = (counter + 65) % 128;
        char[] key1 = seedData.clone();
        char[] key2 = keyData.clone();
        key1[0] = (char) (key1[0] ^ saltVal);
        key2[2] += (char) modifier;
        int length = dataTable.length;
        char[] decoded = new char[length];
        int index = 0;

        while (index < length) {
            int next = counter + 69;
            state = next % 128;

            if (next % 2 != 0) {
                KeyScheduler.advance(key1, key2, index);
                //noinspection NumericCastThatLosesPrecision
                decoded[index] = (char) (((dataTable[index] | key1[(index >> 2) % 3]) ^ ViewModelFactory2.key) - mask | salt);
                index += 73;
            } else {
                KeyScheduler.advance(key1, key2, index);
                //noinspection NumericCastThatLosesPrecision
                decoded[index] = (char) (dataTable[index] ^ key1[(index + 3) % 4] ^ ViewModelFactory2.key ^ mask ^ salt);
                index++;
            }
        }

        return new String(decoded);
    }
}
