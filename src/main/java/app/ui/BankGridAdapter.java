/*
 * Grid adapter that hands its item click listener and item list unchanged to MenuAdapter.
 */
package app.ui;

import android.widget.AdapterView;

import java.util.ArrayList;

final class BankGridAdapter extends MenuAdapter {

    BankGridAdapter(AdapterView.OnItemClickListener a, ArrayList b) {
        super(a, b);
    }
}
