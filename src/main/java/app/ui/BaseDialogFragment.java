package app.ui;

import androidx.fragment.app.DialogFragment;

/**
 * Abstract DialogFragment base with no members of its own, for dialog fragments to extend.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
