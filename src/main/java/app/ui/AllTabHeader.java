/*
 * Binds the section header with view id thongtinHeader; onCreate sets its text, icon, padding and
 * background.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class AllTabHeader extends KeyValueRow2
{
    AllTabHeader(final View view) {
        super(view, R.id.thongtinHeader);
    }
}
