/*
 * Shows a dialog with an icon and a message that closes itself once durationMillis has elapsed.
 * Callers set placeholderRes, message and durationMillis before the dialog is shown, because
 * onCreate reads them only once, when it builds the view.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

/**
 * Auto-closing message dialog
 */
public final class AutoCloseDialog extends BaseDialog {

    public int placeholderRes;
    public long durationMillis;
    public String message;


    public AutoCloseDialog(Context context) {
        super(context);
    }

    public static final class Builder {

        /**
         * The dialog being configured, created with the builder's context.
         */
        public final AutoCloseDialog owner;


        public Builder(Context context) {
            this.owner = new AutoCloseDialog(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auto_close);

        ImageView icon = findViewById(R.id.auto_close_icon);
        TextView contentView = findViewById(R.id.auto_close_content);

        // One resource serves as the image to load, the placeholder and the error image, so the
        // icon shows that drawable whatever the load outcome.
        AppUtils5.getInstance().getPicasso(this.context).load(this.placeholderRes).placeholder(this.placeholderRes).error(this.placeholderRes).into(icon);
        contentView.setText(this.message);

        // The timer ticks every second, but onTick is empty, so only the end of the countdown has
        // any effect.
        new CountDownTimer(this.durationMillis, 1000L) {
            @Override
            public final void onFinish() {
                AutoCloseDialog.this.dismiss();
            }

            @Override
            public final void onTick(long millisUntilFinished) {
            }
        }.start();
    }
}
