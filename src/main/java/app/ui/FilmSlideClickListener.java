/*
 * Forwards a slide click to FilmSlideFragment's static listener with the position captured at
 * construction; clicks are dropped while no listener is set.
 */
package app.ui;

import android.view.View;

final class FilmSlideClickListener implements View.OnClickListener {
    private int position;

    FilmSlideClickListener(int pos) {
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        if (FilmSlideFragment.clickListener != null) {
            FilmSlideFragment.clickListener.onSlideClick(position);
        }
    }
}
