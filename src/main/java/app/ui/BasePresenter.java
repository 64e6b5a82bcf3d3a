/*
 * Presenter base that holds its view and that view's activity, which it takes from
 * view.getBaseActivity() at construction. The loading and finish helpers call that activity.
 * onDestroy nulls both fields, so the helpers must not be called after it.
 */
package app.ui;

public abstract class BasePresenter<V extends MvpView> {
    public V view;
    public BaseActivity4 baseActivity;

    public BasePresenter(V view) {
        this.view = view;
        this.baseActivity = view.getBaseActivity();
    }

    public BaseActivity4 getBaseActivity() {
        return baseActivity;
    }

    public void showLoading() {
        baseActivity.showLoading();
    }

    public void hideLoading() {
        baseActivity.hideLoading();
    }

    public void finishActivity() {
        baseActivity.finish();
    }

    public void onResume() {
    }

    public void onDestroy() {
        view = null;
        baseActivity = null;
    }
}
