/*
 * Interface with one method that returns an implementer's View.
 */
package app.ui;

import android.view.View;

/**
 * provides view.
 */
public interface ViewProvider {
  View getView();
}
