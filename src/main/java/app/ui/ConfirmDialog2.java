/*
 * Shows a centred yes/no dialog whose message and button labels are passed in at construction and
 * applied in onCreate, once the views exist. The layout is picked from the TemplateConfig template
 * at creation time. The agree button is handled by this class: it dismisses the dialog and reports
 * event code 1 to the listener. The cancel button gets a separate CancelClickListener8 bound to
 * this dialog.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

/**
 * Dialog of yes and no
 */
public final class ConfirmDialog2 extends BaseDialog3 implements View.OnClickListener {

    /**
     * Kept because onCreate runs after the constructor and needs it to read the template and
     * inflate the layout.
     */
    private Context context;

    /**
     * Stored texts are applied in onCreate; a null or empty value leaves the text that the layout
     * already has.
     */
    private String content;
    private String agreeText;
    private String cancelText;

    private TextView contentView;
    private Button agreeButton;
    private Button cancelButton;

    // Callback
    ItemEventListener listener;

    /**
     * Default constructor
     */
    public ConfirmDialog2(Context context, String content, String agree, String cancel, ItemEventListener listener) {
        super(context);
        this.context = context;
        this.content = content;
        this.cancelText = cancel;
        this.agreeText = agree;
        this.listener = listener;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);

        View dialog;
        // TEMPLATE12 gets the alternative layout and any other template value gets the default
        // one. Both layouts must provide tvContent, btnAgree and btnCancel, because they are
        // looked up by id below.
        if(TemplateConfig.getInstance(this.context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())){
            dialog = LayoutInflater.from(this.context).inflate(R.layout.confirm_dialog_1, null, false);
        }
        else {
             dialog = LayoutInflater.from(this.context).inflate(R.layout.confirm_dialog, null, false);
        }

        // The width is 80 percent of the screen width in integer math, for example 1080 px gives
        // 1080 * 80 / 100 = 864. The height wraps the content.
        setContentView(dialog, new FrameLayout.LayoutParams((int)getScreenWidth() * 80 / 100, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentView = findViewById(R.id.tvContent);
        agreeButton = findViewById(R.id.btnAgree);
        cancelButton = findViewById(R.id.btnCancel);

        if (!StringUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        if (!StringUtils.isEmpty(agreeText)) {
            agreeButton.setText(agreeText);
        }

        if (!StringUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }

        agreeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(new CancelClickListener8(this));
    }

    @Override
    public final void onClick(View view) {
        // Agree
        if (listener != null) {
            // The dialog closes before the callback runs, and only when a listener exists; with a
            // null listener a tap on agree does nothing and the dialog stays open.
            dismiss();
            listener.onItemEvent(1, null);
        }
    }
}
