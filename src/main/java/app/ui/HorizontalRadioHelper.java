/*
 * A radio helper that always uses R.id.horizontal_checkbox as its container and ignores the
 * containerId argument.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

final class HorizontalRadioHelper extends RadioChoiceHelper {

    HorizontalRadioHelper(Context context, View inflationView, int containerId, ArrayList<DetailEntity> list) {
        super(context, inflationView, R.id.horizontal_checkbox, list);
    }
}
