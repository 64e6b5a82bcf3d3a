package app.ui;

import android.view.View;

public final class NotificationDialog2 extends BaseDialog2 implements View.OnClickListener {
    private android.widget.TextView titleView;
    ActionListener listener;
    private android.widget.Button positiveButton, negativeButton;
    private java.lang.String titleText, positiveText, negativeText;
    private android.content.Context context;
    private boolean cancelable;

    public NotificationDialog2(android.content.Context context, java.lang.String titleText, java.lang.String positiveText, java.lang.String negativeText, ActionListener actionListener, boolean isCancelable) {
        super(context);
        this.context = context;
        listener = actionListener;
        this.titleText = titleText;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        cancelable = isCancelable;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.view.View view = android.view.LayoutInflater.from(context)
                .inflate(com.brarador.Agribank3g.R.layout.vt_dialog_notification, null, false);
        android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = (int) (displayMetrics.widthPixels * 90 / 100.0f);

        android.util.DisplayMetrics displayMetr = new android.util.DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetr);
        int height = (int) (displayMetr.heightPixels / 3.0f);
        setContentView(view, new android.widget.LinearLayout.LayoutParams(
                width, height));
        positiveButton = findViewById(com.brarador.Agribank3g.R.id.btnNotification);
        negativeButton = findViewById(com.brarador.Agribank3g.R.id.btnCancel);
        titleView = findViewById(com.brarador.Agribank3g.R.id.tvTitle);
        positiveButton.setVisibility(android.view.View.GONE);
        negativeButton.setVisibility(android.view.View.GONE);
        setCancelable(cancelable);
        if (null != titleView) {
            titleView.setText(titleText);
        }
        if (positiveButton != null && negativeButton != null && !StringUtils.isEmpty(positiveText) && !StringUtils.isEmpty(negativeText)) {
            positiveButton.setVisibility(android.view.View.VISIBLE);
            negativeButton.setVisibility(android.view.View.VISIBLE);
            positiveButton.setText(positiveText);
            negativeButton.setText(negativeText);
        }
        if (StringUtils.isEmpty(positiveText) && StringUtils.isEmpty(negativeText)) {
            positiveButton.setVisibility(android.view.View.VISIBLE);
            negativeButton.setVisibility(android.view.View.GONE);
        }
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (cancelable) {
            if (isShowing()) {
                dismiss();
            }
            super.onBackPressed();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(android.view.View v) {
        if (listener != null) {
            listener.onOptionSelected(0);
        }
    }

    public interface ActionListener {
        void onOptionSelected(int index);
    }
}
