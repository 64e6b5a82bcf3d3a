/*
 * A dialog button listener that ignores which button was pressed. It dismisses the alert dialog
 * held by the LocationActivity2, fetched through that class's static getter.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissClickListener18 implements DialogInterface.OnClickListener
{
    private LocationActivity2 dialog;
    
    public DismissClickListener18(LocationActivity2 dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        LocationActivity2.getAlertDialog(dialog).dismiss();
    }
}
