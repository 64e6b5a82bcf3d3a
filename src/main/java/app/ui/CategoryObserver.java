/*
 * Observes category responses, treating each emitted value as a CategoryResp and reading its
 * category list only when data is present.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.brarador.seslib.networks.entities.response.CategoryResp;
import com.brarador.seslib.networks.entities.response.ListCategory;

final class CategoryObserver<T> implements Observer {
    public static final CategoryObserver INSTANCE = new CategoryObserver<>();

    @Override
    public final void onChanged(Object obj) {
        // The cast fails for a value of any other type.
        ListCategory data = ((CategoryResp) obj).getData();
        if (data != null) {
            data.getListCategory();
        }
    }
}
