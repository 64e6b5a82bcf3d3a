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
        FilmShowtimesFragment.getLocationNameView(owner).setText(name);
        FilmShowtimesFragment.setLocation(owner, ((LocationRespon.LocationObj) obj));
        FilmShowtimesFragment.setCinema(owner, null);
        FilmShowtimesFragment.setCinemaGroupAdapter(owner, null);
        FilmShowtimesFragment.getCinemaGroupsByDay(owner).clear();
        owner.refreshShowtimes();
        owner.showByFilm(FilmShowtimesFragment.getFilm(owner));
    }
}
