/*
 * Runnable that, when run, makes the given title bar's title text visible and sets it to the
 * string captured at construction.
 */
package app.ui;

import android.view.View;

public final class TitleTextUpdater implements Runnable {
    
    private String text;
    private TitleBar titleBar;

    public TitleTextUpdater(TitleBar titleBar,String text) {
    	this.titleBar = titleBar;
    	this.text = text;
    }

    @Override
    public void run() {
        titleBar.titleText.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(text);
	}
}
