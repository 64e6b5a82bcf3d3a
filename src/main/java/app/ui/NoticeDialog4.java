/*
 * Notice dialog with a message and one or two buttons whose text and listeners may be set before
 * or after its views exist. Once onCreate has bound the views, setters write straight to them;
 * before that, they store values that onCreate applies. setContent and setContentRes also show the
 * dialog if it is hidden. show proceeds only while AppUtils5's current activity exists and is not
 * finishing. reset turns one instance back into a single agree button that dismisses, ready for
 * reuse.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

/**
 * Notice dialog with a content text, an optional left button and a right button.
 */
public final class NoticeDialog4 extends BaseDialog implements View.OnClickListener {

    TextView leftButton;
    TextView rightButton;
    View.OnClickListener leftClickListener;
    public boolean keepOpen;
    private String leftText;
    private String contentText;
    View.OnClickListener rightClickListener;
    private String rightText;
    private TextView contentView;
    /**
     * Set back to -1 by reset; isSpecialType tests it for 2012.
     */
    public int type = -1;


    public NoticeDialog4(Context context) {
        super(context);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before content is set,
        // hence the constructor. The transparent background lets the layout draw its own shape.
        requestWindowFeature(1);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taxi_dialog_notice);

        this.contentView = findViewById(R.id.tv_content);
        this.rightButton = findViewById(R.id.bt_right);
        this.leftButton = findViewById(R.id.bt_left);

        // A stored left text means two buttons; without one, the left button is hidden. In both
        // cases a button without a listener falls back to this dialog's onClick, which dismisses.
        if (this.leftText != null) {
            if (this.rightText != null) {
                this.rightButton.setText(this.rightText);
            }
            TextView rightButton = this.rightButton;
            View.OnClickListener rightClickListener = this.rightClickListener;
            if (rightClickListener == null) {
                rightClickListener = this;
            }
            rightButton.setOnClickListener(rightClickListener);
            if (this.leftButton.getVisibility() != View.VISIBLE) {
                this.leftButton.setVisibility(View.VISIBLE);
            }
            TextView leftButton = this.leftButton;
            View.OnClickListener leftClickListener = this.leftClickListener;
            if (leftClickListener == null) {
                leftClickListener = this;
            }
            leftButton.setOnClickListener(leftClickListener);
            this.leftButton.setText(this.leftText);
        } else {
            this.leftButton.setVisibility(View.GONE);
            TextView rightButton = this.rightButton;
            View.OnClickListener rightClickListener = this.rightClickListener;
            if (rightClickListener == null) {
                rightClickListener = this;
            }
            rightButton.setOnClickListener(rightClickListener);
            if (this.rightText != null) {
                this.rightButton.setText(this.rightText);
            }
        }

        // Content set before onCreate is applied here. Once the view exists, setContent writes to
        // it directly.
        if (this.contentText != null) {
            this.contentView.setText(this.contentText);
        }

        setOnCancelListener(new AlertCancelListener(this));
    }

    public final boolean isSpecialType() {
        return this.type == 2012;
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }
    @Override
    public final void onClick(View view) {
        dismiss();
    }

    /**
     * Views are updated only if onCreate has bound them. The stored fields make a later onCreate
     * build the same one-button state.
     */
    public final NoticeDialog4 reset() {
        if (this.leftButton != null) {
            this.leftButton.setVisibility(View.GONE);
            this.leftButton.setOnClickListener(this);
        }
        this.keepOpen = false;
        this.leftClickListener = null;
        this.rightClickListener = this;
        this.leftText = null;
        this.rightText = getContext().getString(R.string.agree);
        if (this.rightButton != null) {
            this.rightButton.setOnClickListener(this.rightClickListener);
            this.rightButton.setText(this.rightText);
        }
        this.type = -1;
        this.setCancelable(true);
        return this;
    }

    public final NoticeDialog4 setContent(String content) {
        if (this.contentView == null) {
            this.contentText = content;
        } else {
            this.contentView.setText(content);
        }
        if (!this.isShowing()) {
            this.show();
        }
        return this;
    }

    /**
     * A missing resource id makes getString throw; the catch then returns the dialog unchanged and
     * not shown.
     */
    public final NoticeDialog4 setContentRes(int contentResId) {
        try {
            String content = getContext().getString(contentResId);
            this.contentText = content;
            if (this.contentView != null) {
                this.contentView.setText(content);
            }
            if (!this.isShowing()) {
                this.show();
            }
            return this;
        } catch (Exception ignore) {
            return this;
        }
    }

    @Override
    public final void show() {
        // Finishing activities are skipped, and any exception from super.show is swallowed, so
        // show can return without the dialog appearing.
        try {
            Activity activity = AppUtils5.getInstance().mActivity;
            if (activity != null && !activity.isFinishing()) {
                super.show();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Before onCreate only the text is stored, and onCreate later shows the button because
     * leftText is non-null. A null text given before onCreate therefore leaves the left button
     * hidden.
     */
    public final NoticeDialog4 setLeftButton(String text, View.OnClickListener listener) {
        this.leftClickListener = listener;
        if (this.leftButton != null) {
            this.leftButton.setOnClickListener(listener);
            this.leftButton.setVisibility(View.VISIBLE);
            this.leftButton.setText(text);
        } else {
            this.leftText = text;
        }

        return this;
    }

    /**
     * Also sets the right text to the agree string, replacing any text set earlier.
     */
    public final NoticeDialog4 setRightClickListener(View.OnClickListener listener) {
        this.rightClickListener = listener;
        if (this.rightButton != null) {
            this.rightButton.setOnClickListener(listener);
            this.rightButton.setText(R.string.agree);
        } else {
            this.rightText = getContext().getString(R.string.agree);
        }

        return this;
    }

    public final NoticeDialog4 setRightButton(String text, View.OnClickListener listener) {
        this.rightClickListener = listener;
        if (this.rightButton != null) {
            this.rightButton.setOnClickListener(listener);
            this.rightButton.setText(text);
        } else {
            this.rightText = text;
        }
        return this;
    }
}
