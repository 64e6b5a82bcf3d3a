/*
 * Binds the phone row (layoutPhone) of an info form through InfoFieldHolder; a click on its
 * container does nothing.
 */
package app.ui;

import android.content.Context;
import android.view.View;

final class PhoneFieldHolder
extends InfoFieldHolder {
    PhoneFieldHolder(Context context, View view) {
       super(context, view, com.brarador.Agribank3g.R.id.layoutPhone);
    }

    @Override
    public final void onContainerClick() {
    }
}
