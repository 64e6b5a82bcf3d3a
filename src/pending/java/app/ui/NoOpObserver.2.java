package app.ui;

import androidx.lifecycle.Observer;

/**
 * NoOpObserver
 *
 * Observer singleton nhận dữ liệu nhưng không xử lý gì cả.
 */
final class NoOpObserver<T> implements Observer {

    public static final NoOpObserver INSTANCE = new NoOpObserver<>();

    @Override
    public final void onChanged(Object value) {
        // Không thực hiện gì cả (no-op)
    }
}
