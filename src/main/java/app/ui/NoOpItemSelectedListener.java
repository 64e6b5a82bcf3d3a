/*
 * Ignores selection events from the phone autocomplete; choosing a contact is handled by
 * ContactItemClickListener through the item-click callback.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    NoOpItemSelectedListener() {

    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }
}
