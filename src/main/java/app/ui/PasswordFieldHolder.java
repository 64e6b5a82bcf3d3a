/*
 * Field holder for the layoutPassword container, whose container click does nothing.
 */
package app.ui;

import android.content.Context;
import android.view.View;

final class PasswordFieldHolder
extends InfoFieldHolder {
    PasswordFieldHolder(Context context, View view) {
       super(context, view, com.brarador.Agribank3g.R.id.layoutPassword);
    }

    @Override
    public final void onContainerClick() {
    }
}
