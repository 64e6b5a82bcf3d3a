/*
 * Untitled info dialog showing a message with one button labelled buttonText. The button calls
 * onDismissClick, which calls dismissDialog, which dismisses, so subclasses can hook either step.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public class MessageDialog5 extends Dialog {
    public MessageDialog5(Context context, CharSequence message, String buttonText) {
        super(context);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.layout_dialog_info);
        ((TextView) findViewById(R.id.tvContent)).setText(message);
        Button button = findViewById(R.id.btOK);
        button.setText(buttonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDismissClick();
            }
        });
    }

    public void onDismissClick() {
        dismissDialog();
    }

    public void dismissDialog() {
        dismiss();
    }
}
