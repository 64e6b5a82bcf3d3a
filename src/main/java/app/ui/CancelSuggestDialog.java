/*
 * Shows a two-button confirmation dialog and reports the choice through a listener that the caller
 * sets. The fragment inflates its layout and routes both buttons to its own onClick, which reports
 * true for OK and false otherwise, then dismisses. onViewCreated removes the title and makes the
 * window background transparent.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public class CancelSuggestDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set by the caller after newInstance; when it is null, a click still dismisses the dialog but
     * reports nothing.
     */
    public CancelSuggestListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(com.brarador.Agribank3g.R.layout.bh_dialog_cancel_suggest_tour, container, false);

        view.findViewById(com.brarador.Agribank3g.R.id.btnOk).setOnClickListener(this);
        view.findViewById(com.brarador.Agribank3g.R.id.btnCancel).setOnClickListener(this);

        return view;
    }

    public static CancelSuggestDialog newInstance() {
        Bundle args = new Bundle();

        CancelSuggestDialog dialog = new CancelSuggestDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (listener != null) {
            // Any id other than btnOk, including btnCancel, is reported as false.
            listener.onResult(id == com.brarador.Agribank3g.R.id.btnOk);
        }

        // dismiss is skipped once the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() == null) {
            return;
        }
        // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog shows no title bar above the
        // inflated layout.
        getDialog().requestWindowFeature(1);
        if (getDialog().getWindow() == null) {
            return;
        }
        // Color 0 is fully transparent, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface CancelSuggestListener {
        public void onResult(boolean fees);
    }
}
