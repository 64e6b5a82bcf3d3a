/*
 * Message dialog with a title, content and one action button. onCreate copies the public text
 * fields into the views, so they must be set before the dialog is first shown; later changes are
 * not displayed.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class MessageDialog4 extends BaseDialog2 {
    public String titleText;
    public String actionText;
    public String contentText;
    public ValueCallback3<MessageDialog4> listener;

    public MessageDialog4(Context context) {
        super(context);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success_rating);
        TextView title = findViewById(R.id.d_title);
        TextView content = findViewById(R.id.d_content);
        TextView action = findViewById(R.id.d_action);
        title.setText(titleText);
        content.setText(contentText);
        action.setText(actionText);
        // ActionClickListener2 receives this dialog; the public listener field is left for callers
        // to set.
        action.setOnClickListener(new ActionClickListener2(this));
    }

    /**
     * Builder only constructs the dialog; callers fill in its public fields through the dialog
     * field.
     */
    public static final class Builder {
        public final MessageDialog4 dialog;

        public Builder(Context context) {
            dialog = new MessageDialog4(context);
        }
    }
}
