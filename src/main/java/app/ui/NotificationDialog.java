/*
 * Non-cancelable message dialog with up to two buttons that reports taps to a
 * LookupDialog.ResultListener. onCreate picks one of two layouts from TemplateConfig and sizes the
 * window to 85% of the screen width. It puts the message in the title view and chooses which
 * buttons show from the two labels. The notify button sends action 0 and the cancel button action
 * 1, each with an empty string and each after dismissing the dialog.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class NotificationDialog extends BaseDialog2 implements View.OnClickListener {
    /**
     * When null, neither button reacts, and because the dialog is not cancelable only back press
     * closes it.
     */
    LookupDialog.ResultListener listener;
    private Button notifyButton;
    private Button cancelButton;
    private TextView titleView;
    private Context context;
    private String message;
    private String positiveLabel;
    private String negativeLabel;

    public NotificationDialog(Context context, String message, String positive, String negative, LookupDialog.ResultListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.message = message;
        this.positiveLabel = positive;
        this.negativeLabel = negative;
    }

    /**
     * Called when the dialog is first created.
     *
     * @param savedInstanceState The last saved instance state of the Dialog,
     *                           or null if this is a freshly created Dialog.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(false);

        View view;
        // The alternative layout is used only when the configured template string equals
        // TEMPLATE12's value.
        if (TemplateConfig.getInstance(context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue()))
            view = LayoutInflater.from(context).inflate(R.layout.vmb20_dialog_notification_vib, null, false);
        else
            view = LayoutInflater.from(context).inflate(R.layout.vmb20_dialog_notification, null, false);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For example, a 1080 px wide screen gives 1080*85/100 = 918 px.
        int width = displayMetrics.widthPixels * 85 / 100;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(view, layoutParams);
        notifyButton = findViewById(R.id.btnNotification);
        cancelButton = findViewById(R.id.btnCancel);
        titleView = findViewById(R.id.tvTitle);
        // Both buttons start hidden, and the label checks below decide which to reveal.
        notifyButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);

        if (this.titleView != null) {
            titleView.setText(this.message);
        }

        // When both labels are present, both buttons show with these texts.
        if (notifyButton != null && cancelButton != null &&
                (!StringUtils.isEmpty(positiveLabel)) &&
                (!StringUtils.isEmpty(negativeLabel))) {
            notifyButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            notifyButton.setText(positiveLabel);
            cancelButton.setText(negativeLabel);
        }

        // When both labels are empty, only the notify button shows, with its layout text. If
        // exactly one label is empty, neither branch runs and both buttons stay hidden.
        if (StringUtils.isEmpty(positiveLabel) && StringUtils.isEmpty(negativeLabel)) {
            notifyButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        }
        notifyButton.setOnClickListener(this);
        final NotificationDialog dialog = this;
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.listener != null) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                    // The listener runs after the dialog is already dismissed.
                    dialog.listener.onResult("", 1);
                }
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // Dismisses even though the dialog is not cancelable, so back press closes it while it is
        // showing.
        if (isShowing())
            dismiss();
        super.onBackPressed();
    }

    /**
     * Dismiss this dialog, removing it from the screen.
     *
     * @see #show()
     * @see #cancel()
     */
    @Override
    public final void dismiss() {
        super.dismiss();
    }


    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        // With no listener the tap is ignored and the dialog stays open.
        if (listener != null) {
            dismiss();
            listener.onResult("", 0);
        }
    }
}
