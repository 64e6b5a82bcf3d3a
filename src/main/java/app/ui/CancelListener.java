package app.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

final class CancelListener implements DialogInterface.OnCancelListener{
    private SearchableDialog dialog;
    CancelListener(SearchableDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onCancel(DialogInterface dialog) {
        if(this.dialog.searchInput != null) {
            if(this.dialog.inputMethodManager== null){
                this.dialog.inputMethodManager = ((InputMethodManager)this.dialog.getContext().getSystemService(SearchableDialog.decrypt(new char[]{}, 0).intern()));
            }
            this.dialog.inputMethodManager.hideSoftInputFromWindow(this.dialog.searchInput.getWindowToken(), 0);
        }
    }
}
