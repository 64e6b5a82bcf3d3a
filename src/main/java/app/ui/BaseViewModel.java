package app.ui;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel base: subclasses receive their activity through attachActivity and drop their data in
 * clearData.
 */
public abstract class BaseViewModel extends ViewModel {

    public abstract void attachActivity(BaseActivity4 activity);

    public abstract void clearData();
}
