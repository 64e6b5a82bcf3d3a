/*
 * Makes the cinema list visible and attaches the adapter that the callback built, on the UI
 * thread.
 */
package app.ui;

import android.view.View;

import java.util.TimerTask;

final class ShowListTask extends TimerTask {

    private CinemaFragment fragment;

    ShowListTask(CinemaFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.listView.setVisibility(View.VISIBLE);
        fragment.listView.setAdapter(fragment.adapter);
    }
}
