package app.ui;

import android.view.View;

public final class TitleBar$1 implements Runnable {
    
    private String text;
    private TitleBar titleBar;

    public TitleBar$1(TitleBar titleBar,String text) {
    	this.titleBar = titleBar;
    	this.text = text;
    }

    @Override
    public void run() {
        titleBar.titleText.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(text);
	}
}
