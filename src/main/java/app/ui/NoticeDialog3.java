/*
 * Shows a notice dialog with a title, a message and one or two buttons. Callers fill the public
 * label and listener fields or call reset and setRightListener, and onCreate inflates the layout
 * at 90% of screen width and wires the buttons from those fields, falling back to this dialog,
 * whose click just dismisses. Message text passes through updateContent, which stores it and
 * renders it once the view exists, either as linked plain text or as HTML. The chaining setters
 * also show the dialog when it is hidden, and a cancel can be forwarded to a button listener when
 * cancelEnabled is set.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class NoticeDialog3 extends Dialog implements View.OnClickListener {
    /**
     * Key, table and flags read only by decryptString.
     */
    private static int decodeOffset = 135;
    /**
     * Counters shared by every instance; each update takes a sum modulo 128, keeping both in
     * 0..127.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    private static boolean decodeFlag = true;
    private static char[] decodeChars = {};
    private static boolean decodeUseForward = true;
    /**
     * Public fields set by callers; onCreate reads the labels and both listeners once to wire the
     * buttons, so later changes reach the views only through reset or setRightListener.
     */
    public View.OnClickListener leftListener;
    public TextView btnRight;
    public String leftText;
    public View.OnClickListener rightListener;
    public TextView spacerView;
    public TextView btnLeft;

    /**
     * When true, cancelling the dialog by back key or outside touch forwards to a button listener.
     */
    public boolean cancelEnabled;
    public String rightText;

    /**
     * Last message text, kept so onCreate can show a message set before the content view existed.
     */
    private String      message;
    private Context     context;

    private TextView    titleView;
    private TextView    contentView;

    @Override
    public final void onClick(View v) {
        int i = counterA + 31;
        counterB = i % 128;
        dismiss();
        int next = counterB + 21;
        counterA = next % 128;
    }


    /**
     * Hides the platform title bar and makes the window background transparent so only the
     * inflated layout is drawn; requestWindowFeature has to come before setContentView, which
     * happens later in onCreate.
     */
    public NoticeDialog3(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(d);
    }


    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.ses_dialog_notice, null, false);
        FontHelper2.getInstance();
        int screenWidth = FontHelper2.getScreenWidth(context);
        // Dialog width is nine tenths of the screen: a 1080-pixel screen gives 1080 * 9 / 10 =
        // 972, and the height wraps the content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view, params);
        titleView = (TextView) findViewById(R.id.tv_title_dialog);
        contentView = (TextView) findViewById(R.id.tv_content);
        btnRight = (TextView) findViewById(R.id.bt_right);
        btnLeft = (TextView) findViewById(R.id.bt_left);
        spacerView = (TextView) findViewById(R.id.tvSpace);
        // A left label means two buttons: the right one takes rightText if present and
        // rightListener or this dialog, and the left one is made visible and wired the same way.
        if (leftText != null) {
            int i = counterB + 37;
            counterA = i % 128;
            if (rightText != null) {
                counterA = (counterB + 57) % 128;
                btnRight.setText(rightText);
            }
            View.OnClickListener listener = rightListener;
            if (listener == null) {
                counterA = (counterB + 17) % 128;
                listener = this;
            }
            btnRight.setOnClickListener(listener);
            // Made visible here because reset may have hidden it.
            if (!(btnLeft.getVisibility() == View.VISIBLE)) {
                btnLeft.setVisibility(View.VISIBLE);
            }
            btnLeft.setOnClickListener(leftListener != null ? leftListener : this);
            btnLeft.setText(leftText);
        } else {
            // With no left label only the right button remains; its label from the layout stays
            // when rightText is null.
            btnLeft.setVisibility(View.GONE);
            View.OnClickListener listener = rightListener;
            if (listener == null) {
                counterA = (counterB + 33) % 128;
                listener = this;
            }
            btnRight.setOnClickListener(listener);
            String str = rightText;
            if (str != null) {
                btnRight.setText(str);
            }
        }
        // Applies any message stored before the view existed; message must be non-null here
        // because updateContent calls contains on it.
        updateContent(message);
        // Back key and outside touch both cancel; the listener below decides whether a button
        // action follows.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnCancelListener(new android.content.DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                // Cancelling acts only with cancelEnabled and a right listener; a left listener
                // that is not a NoticeDialog3 takes priority over the right one.
                if (cancelEnabled) {
                    counterB = (counterA + 1) % 128;
                    if (rightListener != null) {
                        if (leftListener != null && !(leftListener instanceof NoticeDialog3)) {
                            leftListener.onClick(btnLeft);
                            counterB = (counterA + 125) % 128;
                            return;
                        }
                        rightListener.onClick(btnRight);
                        counterA = (counterB + 45) % 128;
                    }
                }
            }
        });
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        int i = counterB + 29;
        counterA = i % 128;
        if (i % 2 == 0) {
            super.setOnDismissListener(onDismissListener);
            long j = 92 / 0;
        } else {
            super.setOnDismissListener(onDismissListener);
        }
    }

    /**
     * Restores single-button defaults: left button hidden and wired to close, no cancel
     * forwarding, the right listener set to this dialog and the right label loaded from a string
     * resource. View changes apply only if onCreate already ran; otherwise the fields feed it
     * later.
     */
    public final NoticeDialog3 reset() {
        int i = counterB + 117;
        counterA = i % 128;
        if (i % 2 == 0) {
            int zero = 3 / 0;
        }
        if (btnLeft != null) {
            btnLeft.setVisibility(View.GONE);
            btnLeft.setOnClickListener(this);
        }
        cancelEnabled = false;
        leftListener = null;
        rightListener = this;
        leftText = null;
        rightText = getContext().getString(R.string.ses_alert_dong_y);
        if (btnRight != null) {
            counterA = (counterB + 63) % 128;
            if (counterA % 2 == 0) {
                btnRight.setOnClickListener(rightListener);
                btnRight.setText(rightText);
                // an even state dereferences null
                throw new NullPointerException();
            } else {
                btnRight.setOnClickListener(rightListener);
                btnRight.setText(rightText);
            }
        }
        return this;
    }

    /**
     * Replaces the message and shows the dialog if it is not already visible; exceptions from
     * either step are caught, and the dialog is returned for chaining.
     */
    public final NoticeDialog3 showMessage(String str) {
        counterB = (counterA + 33) % 128;
        try {
            updateContent(str);
            if (!isShowing()) {
                counterB = (counterA + 109) % 128;
                if (counterB % 2 != 0) {
                    show();
                    long j = 18 / 0;
                } else {
                    show();
                }
            }
        } catch (Exception e) {
        }
        return this;
    }

    /**
     * Sets the title when non-null, then shows the dialog if hidden; a null title leaves the
     * current one. Before onCreate titleView is null, and the resulting exception is caught.
     */
    public final NoticeDialog3 setTitle(String str) {
        if (str != null) {
            counterB = (counterA + 109) % 128;
            try {
                titleView.setText(str);
                // Mask 15 combines web, email, phone and map links (1 | 2 | 4 | 8), the same as
                // Linkify.ALL.
                Linkify.addLinks(titleView, 15);
            } catch (Exception e) {
                try {
                    decryptString(127, null, null, new byte[]{}).intern();
                } catch (Exception inner) {
                    decryptString(127, null, null, new byte[]{}).intern();
                    return this;
                }
            }
        }
        try {
            if (isShowing()) {
                return this;
            }
        } catch (Exception e) {
            decryptString(127, null, null, new byte[]{}).intern();
            return this;
        }
        counterB = (counterA + 59) % 128;
        if (counterB % 2 != 0) {
            try {
                show();
                int i = 40 / 0;
            } catch (Exception e) {
                decryptString(127, null, null, new byte[]{}).intern();
                return this;
            }
        } else {
            try {
                show();
                return this;
            } catch (Exception e) {
            }
        }
        decryptString(127, null, null, new byte[]{}).intern();
        return this;
    }

    /**
     * Stores the text and, once the content view exists, shows it: text containing neither of two
     * decoded marker strings is shown plain with links made clickable, and anything else goes
     * through Html.fromHtml. Before onCreate only the field changes.
     */
    private void updateContent(String str) {
        message = str;
        if (contentView != null) {
            if (!str.contains(decryptString(127, null, null, new byte[]{}).intern())) {
                counterB = (counterA + 125) % 128;
                if (!message.contains(decryptString(127, null, null, new byte[]{}).intern())) {
                    counterA = (counterB + 77) % 128;
                    contentView.setText(message);
                    try {
                        Linkify.addLinks(contentView, 15);
                        return;
                    } catch (Exception e) {
                        decryptString(127, null, null, new byte[]{}).intern();
                        return;
                    }
                }
            }
            contentView.setText(Html.fromHtml(message));
            counterB = (counterA + 31) % 128;
        }
    }

    /**
     * Loads the message from a string resource id, applies it and shows the dialog if hidden; an
     * unknown id makes getString throw, which is not caught here.
     */
    public final NoticeDialog3 setMessageRes(int i) {
        counterA = (counterB + 33) % 128;
        message = getContext().getString(i);
        updateContent(message);
        try {
            if (!isShowing()) {
                show();
            }
        } catch (Exception e) {
        }
        counterB = (counterA + 83) % 128;
        if (counterB % 2 != 0) {
            // an odd state dereferences null
            throw new NullPointerException();
        }
        return this;
    }

    /**
     * Installs the right button's click listener. Before onCreate it only stores the listener and
     * the default label for onCreate to apply; afterwards it wires the button at once, resets its
     * label to the same resource and changes the spacer's visibility.
     */
    public final NoticeDialog3 setRightListener(View.OnClickListener onClickListener) {
        counterB = (counterA + 33) % 128;
        rightListener = onClickListener;
        if (btnRight == null) {
            rightText = getContext().getString(R.string.ses_alert_dong_y);
        } else {
            counterB = (counterA + 29) % 128;
            if (counterB % 2 != 0) {
                spacerView.setVisibility(1);
            } else {
                spacerView.setVisibility(View.VISIBLE);
            }
            btnRight.setOnClickListener(rightListener);
            btnRight.setText(R.string.ses_alert_dong_y);
        }
        return this;
    }

    /**
     * Builds a string by walking one of its array arguments from last to first, chosen by
     * decodeFlag and decodeUseForward, mapping each element through decodeChars shifted by offset
     * and then subtracting decodeOffset.
     */
    private static String decryptString(int offset, char[] chars, int[] codes, byte[] bytes) {
        char[] table = decodeChars;
        int key = decodeOffset;
        int i = 0;
        if (!decodeFlag) {
            if (decodeUseForward) {
                counterA = (counterB + 77) % 128;
                int length = chars.length;
                char[] result = new char[length];
                for (; i < length; i++) {
                    result[i] = (char) (table[chars[length - 1 - i] - offset] - key);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; i < length; i++) {
                counterB = (counterA + 1) % 128;
                result[i] = (char) (table[codes[length - 1 - i] - offset] - key);
            }
            return new String(result);
        }
        int length = bytes.length;
        char[] result = new char[length];
        for (; i < length; i++) {
            counterB = (counterA + 73) % 128;
            result[i] = (char) (table[bytes[length - 1 - i] + offset] - key);
        }
        return new String(result);
    }
}
