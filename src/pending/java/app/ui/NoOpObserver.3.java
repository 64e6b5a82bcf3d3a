/*
 * An observer whose onChanged ignores every value; the shared INSTANCE is used for streams that
 * need no reaction.
 */
package app.ui;

import androidx.lifecycle.Observer;

final class NoOpObserver<T> implements Observer<Object> {
    public static final NoOpObserver INSTANCE = new NoOpObserver();

    @Override
    public final void onChanged(Object obj) {
    }

    NoOpObserver() {
    }
}
