/*
 * List dialog for choosing a location. On a pick it closes, shows the name and stores the
 * location, then clears the cinema, adapter and cached day lists before refreshing and reloading
 * the film view.
 */
package app.ui;

import android.content.Context;

import com.brarador.vexemphim.entity.respon.LocationRespon;

final class LocationDialog extends ListDialog {
    private FilmShowtimesFragment owner;

    LocationDialog(FilmShowtimesFragment ace1, Context context) {
        super(context);
        owner = ace1;
    }

    @Override
    public final void onEntrySelected(String name, Object obj) {
        dismiss();
        owner.locationNameView.setText(name);
        owner.selectedLocation = ((LocationRespon.LocationObj) obj);
        owner.cinema = null;
        owner.cinemaGroupAdapter = null;
        // An empty cinemaGroupsByDay is what makes ShowtimesLoader rebuild the day lists for the
        // new location.
        owner.cinemaGroupsByDay.clear();
        owner.refreshShowtimes();
        owner.showByFilm(owner.film);
    }
}
