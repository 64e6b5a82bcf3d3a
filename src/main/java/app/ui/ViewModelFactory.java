package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private static int guard;
    private static int guard1;
    private static long key;
    private final CardRepository repository;

    static {
        key = 7831233112932190433L;
        guard = 0;
        guard1 = 1;
    }

    public ViewModelFactory(CardRepository repository) {
        this.repository = repository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> aClass) {
        int i = guard1 + 105;
        guard = i % 128;
        if (i % 2 == 0) {
            if (aClass.isAssignableFrom(CardQueryViewModel.class)) {
                return (T) new CardQueryViewModel(this.repository);
            }
        } else {
            boolean assignableFrom = aClass.isAssignableFrom(CardQueryViewModel.class);
            int trap = 15 / 0;
            if (assignableFrom) {
                return (T) new CardQueryViewModel(this.repository);
            }
        }
        if (aClass.isAssignableFrom(CardTypeViewModel.class)) {
            return (T) new CardTypeViewModel(this.repository);
        }
        if (!aClass.isAssignableFrom(CardViewModel.class)) {
            throw new IllegalArgumentException(decodeText(new char[]{}, 30223).intern() + aClass.getName());
        }
        CardViewModel viewModel = new CardViewModel(this.repository);
        i = guard1 + 107;
        guard = i % 128;
        return (T) viewModel;
    }

    private static String decodeText(char[] encoded, int multiplier) {
        char[] cArr = new char[encoded.length];
        int i = guard + 75;
        guard1 = i % 128;
        int k = 0;
        while (k < encoded.length) {
            i = guard + 39;
            guard1 = i % 128;
            if (i % 2 != 0) {
                cArr[k] = (char) (int) ((encoded[k] ^ (k * multiplier)) ^ key);
                k++;
            } else {
                cArr[k] = (char) (int) ((encoded[k] ^ (k % multiplier)) * key);
                k += 109;
            }
        }
        return new String(cArr);
    }
}
