/*
 * Gives subclasses a fragment that only has to name a layout resource: onCreateView inflates that
 * id and keeps the view until onDestroyView clears it, and instances are not retained across
 * configuration changes.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    private View view;

    protected abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
        setRetainInstance(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attach leaves adding the view to the container to the fragment
        // manager.
        this.view = inflater.inflate(getLayoutId(), container, false);
        return this.view;
    }

    @Override
    public void onDestroyView() {
        this.view = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
