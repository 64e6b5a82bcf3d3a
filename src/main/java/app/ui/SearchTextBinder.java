/*
 * Looks up the TextView with the given id inside view and adds watcher to it; the binder keeps no
 * reference.
 */
package app.ui;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

class SearchTextBinder {
    SearchTextBinder(View view, int id, TextWatcher watcher) {
        ((TextView) view.findViewById(id)).addTextChangedListener(watcher);
    }
}
