package app.ui;

public abstract class BasePresenter<V extends MvpView> {
    public V view;
    public BaseActivity4 baseActivity;

    public BasePresenter(V view) {
        this.view = view;
        this.baseActivity = view.getBaseActivity();
    }

    public void onResume() {
    }

    public void onDestroy() {
        view = null;
        baseActivity = null;
    }
}
