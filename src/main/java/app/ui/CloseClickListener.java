package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class CloseClickListener implements View.OnClickListener{
    private SearchableDialog dialog;
    CloseClickListener(SearchableDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if(dialog.searchInput != null) {
            if(dialog.inputMethodManager== null){
                dialog.inputMethodManager = ((InputMethodManager)dialog.getContext().getSystemService(SearchableDialog.decrypt(new char[]{}, 0).intern()));
            }
            dialog.inputMethodManager.hideSoftInputFromWindow(dialog.searchInput.getWindowToken(), 0);
        }
        dialog.dismiss();
    }
}
