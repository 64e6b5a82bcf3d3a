/*
 * Wraps a LinearLayout row found by id inside a parent view, exposing its EditText and driving an
 * info TextView; a tap anywhere on the row is passed to the subclass's onContainerClick.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public abstract class InfoFieldHolder {

    public EditText inputField;
    public Context context;
    private final LinearLayout container;
    private TextView infoText;

    public InfoFieldHolder(Context context, View parent, int layoutId) {
        this.context = context;
        container = (LinearLayout) parent.findViewById(layoutId);
        infoText = container.findViewById(R.id.tvInfoContent);
        inputField = container.findViewById(R.id.edtContent);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoFieldHolder.this.onContainerClick();
            }
        });
    }

    public abstract void onContainerClick();

    /**
     * Text that StringHelper.isEmpty rejects clears the label and hides it with GONE so it takes
     * no space; any other text is shown and made visible.
     */
    public final void setInfoText(String text) {
        if (!StringHelper.isEmpty(text)) {
            infoText.setText(text);
            infoText.setVisibility(View.VISIBLE);
        } else {
            infoText.setText("");
            infoText.setVisibility(View.GONE);
        }
    }
}
