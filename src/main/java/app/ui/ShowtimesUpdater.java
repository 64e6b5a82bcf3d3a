/*
 * Runs on the UI thread after ShowtimesLoader. It shows the chosen day's cinema groups in the
 * by-film list, or the empty state when that day has none, and then dismisses any loading dialog.
 */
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
        if (loader.fragment.cinemaGroupsByDay.get(dayIndex).size() == 0) {
            loader.fragment.showEmptyState();
        } else {
            FilmShowtimesFragment corDialog1 = loader.fragment;
            corDialog1.emptyView.setVisibility(View.GONE);
            corDialog1.showtimesByFilmList.setVisibility(View.VISIBLE);
            corDialog1.showtimesByCinemaView.setVisibility(View.GONE);
            corDialog1.filterByFilmRoot.setVisibility(View.VISIBLE);
            // cinemaGroups backs the adapter, so it is refilled in place rather than replaced,
            // which lets notifyDataSetChanged redraw it.
            corDialog1.cinemaGroups.clear();
            corDialog1.cinemaGroups.addAll(corDialog1.cinemaGroupsByDay.get(dayIndex));
            // A null adapter, as DateClickListener and LocationDialog leave it, is rebuilt around
            // this updater, which CinemaSessionAdapter uses to reach the fragment.
            if (corDialog1.cinemaGroupAdapter == null) {
                corDialog1.cinemaGroupAdapter = new CinemaSessionAdapter(this,
                                corDialog1.showtimesByFilmList,
                                DialogActivity.getInstance(),
                                corDialog1.cinemaGroups);
                corDialog1.showtimesByFilmList
                        .setAdapter(corDialog1.cinemaGroupAdapter);
            } else {
                corDialog1.cinemaGroupAdapter.notifyDataSetChanged();
            }
        }
        // The dialog is dismissed on both branches and its field nulled, so a later pass skips it.
        DialogActivity activity = DialogActivity.getInstance();
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
    }
}
