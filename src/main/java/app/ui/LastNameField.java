/*
 * An edit row with no tap action, bound to layoutHo whatever layout id is passed.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;

final class LastNameField extends EditViewHolder {
    @Override
    public final void onItemClick() {
    }

    LastNameField(Context context, View i,int x) {
        super(context, i, R.id.layoutHo);
    }
}
