/*
 * Base fragment whose subclasses supply only a layout resource id; onCreateView inflates that
 * layout without attaching it to the container and holds the result in rootView until
 * onDestroyView clears it.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment3 extends Fragment
{
  private View rootView;

  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    this.getActivity();
    // Passing false means the fragment is not kept across configuration changes and is recreated
    // with its activity.
    setRetainInstance(false);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    View v =inflater.inflate(getLayoutResId(), container, false);
    rootView = v;
    return v;
  }

  protected abstract int getLayoutResId();

  public void onDestroyView()
  {
    rootView = null;
    super.onDestroyView();
  }

  public void onDestroy()
  {
    super.onDestroy();
  }
}
