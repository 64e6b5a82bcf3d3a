/*
 * A plain Dialog subclass that adds nothing beyond the context-only constructor.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

public class ThemedDialog extends Dialog {
    public ThemedDialog(Context context) {
        super(context);
    }
}
