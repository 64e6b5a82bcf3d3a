package app.ui;

public interface MvpPresenter {

    void onInit();

    boolean isAttached();

    void clearCache();

    void onPausePresenter();

    void refreshUi();

    void onResume();

    void onDestroy();
}
