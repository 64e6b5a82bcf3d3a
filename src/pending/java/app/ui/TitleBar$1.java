package app.ui;

final class TitleBar$1 implements Runnable {
    private final TitleBar titleBar;
    private final String title;

    TitleBar$1(TitleBar titleBar, String title) {
        this.titleBar = titleBar;
        this.title = title;
    }

    @Override
    public void run() {
        titleBar.titleText.setText(title);
    }
}
