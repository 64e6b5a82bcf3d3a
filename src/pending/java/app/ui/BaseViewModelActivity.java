package app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModelActivity<VM extends ViewModel> extends BaseActivity4 {
    public VM viewModel;

    public abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
