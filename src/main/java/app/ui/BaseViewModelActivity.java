/*
 * Activity base whose onCreate runs initView and then calls viewModel.attachActivity(this), and
 * whose onDestroy calls clearData. initView must therefore assign viewModel.
 */
package app.ui;

import android.os.Bundle;

public abstract class BaseViewModelActivity<VM extends BaseViewModel> extends BaseActivity4 {
    public VM viewModel;

    public abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        viewModel.attachActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.clearData();
    }
}
