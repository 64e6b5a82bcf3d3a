/*
 * Builds and shows a non-cancellable two-button dialog inside the constructor, so no separate show
 * call exists; the four strings fill the title, message, OK label and Cancel label in that order.
 * Subclasses implement onConfirm and onCancel, which the button listeners call before dismissing
 * the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public abstract class ConfirmDialog {
    Dialog dialog;
    private TextView titleTextView;
    private TextView contentTextView;
    private Button okButton;
    private Button cancelButton;

    public abstract void onConfirm();
    public abstract void onCancel();

    public ConfirmDialog(Context context, String str, String str2, String str3, String str4) {
        boolean condition;
        // A finishing FragmentActivity gets no dialog and the dialog field stays null; any other
        // Context, including a non-activity one, builds and shows it.
        if (context instanceof FragmentActivity) {
            condition = ((FragmentActivity) context).isFinishing() ? false : true;
        } else {
            condition = true;
        }
        if (condition) {
            this.dialog = new Dialog(context);
            // 1 is Window.FEATURE_NO_TITLE; window features must be requested before
            // setContentView, or Android throws.
            this.dialog.requestWindowFeature(1);
            this.dialog.setContentView(com.brarador.Agribank3g.R.layout.layout_dialog_confirm);
            this.dialog.getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(context, com.brarador.Agribank3g.R.color.null_color));
            this.dialog.getWindow().setBackgroundDrawableResource(com.brarador.Agribank3g.R.color.null_color);
            WindowManager.LayoutParams attrs = this.dialog.getWindow().getAttributes();
            // Integer division followed by a left shift of 2 gives four fifths of the screen
            // width, e.g. 1080 / 5 = 216 and 216 << 2 = 864 px.
            attrs.width = ScreenUtils.getScreenWidth(context) / 5 << 2;
            // 17 is Gravity.CENTER.
            attrs.gravity = 17;
            // With both off, neither an outside tap nor the back key closes the dialog, so the
            // user leaves only through the two buttons.
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setCancelable(false);

            this.titleTextView = this.dialog.findViewById(com.brarador.Agribank3g.R.id.tvTitle);
            this.contentTextView = this.dialog.findViewById(com.brarador.Agribank3g.R.id.tvContent);
            this.okButton = this.dialog.findViewById(com.brarador.Agribank3g.R.id.btOK);
            this.cancelButton = this.dialog.findViewById(com.brarador.Agribank3g.R.id.btCancel);

            this.titleTextView.setText(str);
            this.contentTextView.setText(str2);
            this.okButton.setText(str3);
            this.cancelButton.setText(str4);
            this.okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onConfirm();
                    dialog.dismiss();
                }
            });
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onCancel();
                    dialog.dismiss();
                }
            });
            this.dialog.show();
        }
    }
}
