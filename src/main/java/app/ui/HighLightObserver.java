/*
 * Observes highlight responses and reads the highlight list from their data when present; a
 * response with no data does nothing.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.brarador.seslib.networks.entities.response.HighLightResp;
import com.brarador.seslib.networks.entities.response.ListHighLight;

final class HighLightObserver<T> implements Observer {
    /**
     * One shared stateless observer serves every subscription.
     */
    public static final HighLightObserver instance = new HighLightObserver<>();

    @Override
    public final void onChanged(Object it) {
        ListHighLight data = ((HighLightResp) it).getData();
        if (data != null) {
            data.getListHighLight();
        }
    }
}
