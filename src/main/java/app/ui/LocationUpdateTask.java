/*
 * On the UI thread, shows the location name from the coordinate response and replaces the static
 * selectedLocation with a new LocationObj built from that response's locationId and locationName.
 */
package app.ui;

import com.brarador.vexemphim.entity.respon.LocationRespon;

import java.util.TimerTask;

final class LocationUpdateTask extends TimerTask {

    private CinemaGroupCallback owner;

    LocationUpdateTask(CinemaGroupCallback owner){
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.fragment.locationText.setText(owner.fragment.cinemaGroup.data.locationName);
        CinemaFragment.selectedLocation = new LocationRespon.LocationObj(owner.fragment.cinemaGroup.data.locationId, owner.fragment.cinemaGroup.data.locationName);
    }
}
