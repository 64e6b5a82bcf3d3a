/*
 * Shows a dialog that lists failed chat messages. The title reports how many errors are listed out
 * of a total that the caller passes in. Each message adds one inflated row that names its mobile
 * number or, if that is empty, its phone. Close and cancel only dismiss the dialog, while submit
 * notifies the listener before dismissing.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

public final class ErrorListDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Called only from the submit button, never from close or cancel.
     */
    final ErrorDialogListener listener;
    private final List<ChatMessage> errors;
    private final int errorCount;

    public ErrorListDialog(Context paramContext, List<ChatMessage> paramList, int paramInt, ErrorDialogListener paramErrorDialogListener) {
        super(paramContext);
        this.errors = paramList;
        this.errorCount = paramInt;
        this.listener = paramErrorDialogListener;
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(com.brarador.Agribank3g.R.layout.dialog_fr_errors);
        TextView textView = (TextView) findViewById(com.facebook.core.R.id.title);
        LinearLayout linearLayout = (LinearLayout) findViewById(com.brarador.Agribank3g.R.id.container);
        // The list size fills the first placeholder and errorCount the second, e.g. 3 listed out
        // of a total of 5.
        textView.setText(getContext().getString(com.brarador.Agribank3g.R.string.title_fr_error, Integer.valueOf(this.errors.size()), Integer.valueOf(this.errorCount)));
        Iterator<ChatMessage> iterator = this.errors.iterator();
        while (!(iterator.hasNext() ? false : true)) {
            ChatMessage chatMessage = iterator.next();
            TextView textView1 = (TextView) LayoutInflater.from(getContext()).inflate(com.brarador.Agribank3g.R.layout.layout_error_fr, null);
            // TextUtils.isEmpty treats null as empty, so a null or blank mobile falls back to
            // phone.
            textView1.setText(getContext().getString(com.brarador.Agribank3g.R.string.error_not_is_emb, !TextUtils.isEmpty(chatMessage.mobile) ? chatMessage.mobile : chatMessage.phone));
            linearLayout.addView(textView1);
        }
        // Close and cancel share this dialog's onClick, which only dismisses.
        findViewById(com.brarador.Agribank3g.R.id.close).setOnClickListener(this);
        findViewById(com.brarador.Agribank3g.R.id.cancel).setOnClickListener(this);
        findViewById(com.brarador.Agribank3g.R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View param1View) {
                // The listener is notified before the dialog is dismissed.
                listener.onSubmit();
                dismiss();
            }
        });
    }

    @Override
    public final void onClick(View paramView) {
        dismiss();
    }

    public interface ErrorDialogListener {
        void onSubmit();
    }
}
