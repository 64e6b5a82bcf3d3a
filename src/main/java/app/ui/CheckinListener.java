/*
 * Callback that delivers a loaded list of check-in entities.
 */
package app.ui;

import com.brarador.ticketlib.Entity.CheckinFlyEntity;

import java.util.ArrayList;

public interface CheckinListener {
    void onCheckinLoaded(ArrayList<CheckinFlyEntity> data);
}
