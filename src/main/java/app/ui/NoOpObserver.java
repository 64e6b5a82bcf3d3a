/*
 * Ignores every value; the shared instance lets a screen observe LiveData without reacting.
 */
package app.ui;

import androidx.lifecycle.Observer;

final class NoOpObserver<T> implements Observer {
    @Override
    public final void onChanged(Object value) {
    }

    public static final NoOpObserver INSTANCE = new NoOpObserver<>();

}
