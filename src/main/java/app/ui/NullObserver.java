/*
 * An observer whose onChanged ignores every value; observing with the shared INSTANCE keeps a
 * LiveData active without any reaction.
 */
package app.ui;

import androidx.lifecycle.Observer;

final class NullObserver<T> implements Observer<Object> {
    public static final NullObserver INSTANCE = new NullObserver();

    @Override
    public final void onChanged(Object obj) {
    }

    NullObserver() {
    }
}
