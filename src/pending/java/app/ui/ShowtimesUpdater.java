package app.ui;

import android.view.View;

final class ShowtimesUpdater implements Runnable {
    final ShowtimesLoader loader;
    private int dayIndex;

    ShowtimesUpdater(ShowtimesLoader o1, int i) {
        loader = o1;
        dayIndex = i;
    }

    @Override
    public final void run() {
        if (FilmShowtimesFragment.getCinemaGroupsByDay(loader.fragment).get(dayIndex).size() == 0) {
            loader.fragment.showEmptyState();
        } else {
            FilmShowtimesFragment corDialog1 = loader.fragment;
            corDialog1.emptyLayout.setVisibility(View.GONE);
            corDialog1.filmListView.setVisibility(View.VISIBLE);
            corDialog1.cinemaListLayout.setVisibility(View.GONE);
            corDialog1.filterRootLayout.setVisibility(View.VISIBLE);
            FilmShowtimesFragment.getCinemaGroupList(corDialog1).clear();
            FilmShowtimesFragment.getCinemaGroupList(corDialog1).addAll(FilmShowtimesFragment.getCinemaGroupsByDay(corDialog1).get(dayIndex));
            if (FilmShowtimesFragment.getCinemaGroupAdapter(corDialog1) == null) {
                FilmShowtimesFragment.setCinemaGroupAdapter(corDialog1,
                        new CinemaSessionAdapter(this,
                                FilmShowtimesFragment.getFilmListView(corDialog1),
                                DialogActivity.getInstance(),
                                FilmShowtimesFragment.getCinemaGroupList(corDialog1)));
                FilmShowtimesFragment.getFilmListView(corDialog1)
                        .setAdapter(FilmShowtimesFragment.getCinemaGroupAdapter(corDialog1));
            } else {
                FilmShowtimesFragment.getCinemaGroupAdapter(corDialog1).notifyDataSetChanged();
            }
        }
        DialogActivity activity = DialogActivity.getInstance();
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
    }
}
