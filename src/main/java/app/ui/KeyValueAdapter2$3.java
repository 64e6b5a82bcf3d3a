/*
 * Click handler for one key-value row. It passes the row position to the listener together with
 * the entity at that position in the adapter's current shown list, or null when that list is null
 * or empty.
 */
package app.ui;

import android.view.View;

final class KeyValueAdapter2$3 implements View.OnClickListener {
    private KeyValueAdapter2 adapter;
    private int position;

    KeyValueAdapter2$3(KeyValueAdapter2 keyValueAdapter, int position) {
        this.adapter = keyValueAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemEvent(this.position, this.adapter.items != null && this.adapter.items.size() > 0 ? this.adapter.items.get(this.position) : null);
        }
    }
}
