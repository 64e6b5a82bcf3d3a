/*
 * Attaches a text watcher to the search field found in the given view under the LinSearch1 id.
 */
package app.ui;

import android.text.TextWatcher;
import android.view.View;

import com.brarador.Agribank3g.R;

final class SearchBinder extends SearchTextBinder {
    SearchBinder(View view, int id, TextWatcher watcher) {
        super(view, R.id.LinSearch1, watcher);
    }
}
