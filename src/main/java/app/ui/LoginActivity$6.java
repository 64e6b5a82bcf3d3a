package app.ui;

import android.content.Context;
import android.view.View;

final class LoginActivity$6
extends InfoFieldHolder {
    LoginActivity$6(Context context, View view) {
       super(context, view, com.brarador.Agribank3g.R.id.layoutPassword);
    }

    @Override
    public final void onContainerClick() {
    }
}
