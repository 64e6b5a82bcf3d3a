/*
 * Binds the list section header with view id thongtinHeader2; onCreate sets its text, icon,
 * padding and background.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class ListTabHeader extends KeyValueRow2
{
    ListTabHeader(final View view) {
        super(view, R.id.thongtinHeader2);
    }
}
