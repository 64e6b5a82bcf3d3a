/*
 * Shows a centered dialog with one message and one cancel button, and tells a listener supplied by
 * the caller when that button is pressed. The constructor stores the message and listener, and
 * onCreate binds the views and the click handler.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class SingleMessageDialog extends BaseDialog3 implements View.OnClickListener {

    private Button cancelButton;
    private TextView contentView;
    private Context context;
    private String message;
    private ItemEventListener listener;

    public SingleMessageDialog(Context context, String message, ItemEventListener listener) {
        super(context);
        this.context = context;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        // The width is 80 percent of the screen and the height follows the content. For a width of
        // 1080, 1080 * 80 / 100 gives 864, and any fraction is truncated.
        setContentView(
                LayoutInflater.from(context).inflate(R.layout.single_dialog_normal, null, false),
                new FrameLayout.LayoutParams((int) getScreenWidth() * 80 / 100, FrameLayout.LayoutParams.WRAP_CONTENT)
        );

        cancelButton = findViewById(R.id.btnCancel);
        contentView = findViewById(R.id.tvContent);
        // A null or empty message leaves the layout's own text in place.
        if (!StringUtils.isNullOrEmpty(message)) contentView.setText(message);


        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener, the button neither closes the dialog nor reports anything. With one,
        // the dialog is dismissed first and then position 0 and a null object are reported.
        if (listener != null) {
            this.dismiss();
            listener.onItemEvent(0, null);
        }
    }
}
