/*
 * A dismissable notice dialog with a message area and one or two buttons. Callers set the message,
 * button texts and listeners through chained methods either before or after the layout exists, and
 * onCreate copies the stored values onto the views. Methods tell whether onCreate has run by
 * checking leftButton; before that they only store values. setMessage shows text either as plain
 * text with links or as HTML, depending on a StringUtils.matches test, and any button without its
 * own listener falls back to the dialog's onClick, which dismisses. The static stateHigh and
 * stateLow counters are shared by every instance and stepped modulo 128 in most methods; their
 * parity chooses branches in several of them.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

/**
 * @brief Hiển thị thông báo
 */
public final class NoticeDialog2 extends Dialog implements View.OnClickListener {
    private TextView messageView;
    private TextView leftButton;
    private TextView rightButton;
    /**
     * Shared by all instances; changed only by the modulo-128 steps in this class, never reset.
     */
    private static int stateHigh;
    /**
     * Key passed to StringDecoder7.decode and mixed into each rewritten char in decryptString.
     */
    private static long decryptKey = -2252597146641039911L;
    private View.OnClickListener rightListener;
    private View.OnClickListener leftListener;
    /**
     * Values held until onCreate applies them; a null leftText means single-button mode with the
     * left button hidden.
     */
    private String message, rightText, leftText;
    private static int stateLow = 1;

    public NoticeDialog2(Context context) {
        // The context is checked in checkedContext because no statement may come before super in a
        // constructor.
        super(checkedContext(context));
        // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before any content is set.
        requestWindowFeature(1);
        Window silentWindow = getWindow();
        // A null window makes the Kotlin intrinsic throw before setBackgroundDrawable is reached.
        if (!((silentWindow != null))) {
            Intrinsics.throwNpe();
            stateHigh = (stateLow + 37) % 128;
        }
        // Color 0 is fully transparent, so only the layout's own background shows.
        silentWindow.setBackgroundDrawable(new ColorDrawable(0));
        stateHigh = ((stateLow + 65) % 128);
    }

    // Runs the context check before the superclass constructor
    private static Context checkedContext(Context context) {
        // Kotlin's checkNotNullParameter throws when context is null, naming it by the string from
        // decryptString.
        Intrinsics.checkNotNullParameter(context, decryptString(new char[]{}, 1).intern());
        return context;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tv_content and bt_right are checked non-null after the layout is set; bt_left is taken
        // as it is.
        setContentView(R.layout.ekyc_dialog_notice);

        View contentView = findViewById(R.id.tv_content);
        Intrinsics.checkNotNull(contentView, decryptString(new char[]{}, 1).intern());
        messageView = ((TextView) contentView);
        View rightButtonView = findViewById(R.id.bt_right);
        Intrinsics.checkNotNull(rightButtonView, decryptString(new char[]{}, 1).intern());
        rightButton = ((TextView) rightButtonView);
        leftButton = findViewById(R.id.bt_left);
        // A non-null leftText selects two-button mode; otherwise the else branch hides the left
        // button and wires only the right one.
        if (leftText != null) {
            if (rightText != null) {
                stateHigh = ((stateLow + 89) % 128);
                TextView rightTextView = rightButton;
                if (rightTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 1).intern());
                }
                rightTextView.setText(rightText);
            }
            View rightBtn = rightButton;
            if (rightBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 1).intern());
            }
            // Without a caller listener the dialog itself handles the click, so tapping only
            // dismisses.
            View.OnClickListener listener = rightListener;
            if (listener == null) {
                int counter = stateHigh + 87;
                stateLow = counter % 128;
                listener = (View.OnClickListener) this;
                if (counter % 2 == 0) {
                    // fails on even counter values
                    throw new NullPointerException();
                }
            }
            rightBtn.setOnClickListener(listener);
            View leftBtn = leftButton;
            if (leftBtn == null) {
                Intrinsics.throwNpe();
            }
            // Visibility 0 is View.VISIBLE, so the left button is made visible only when it is not
            // already visible.
            if (!(leftBtn.getVisibility() == 0)) {
                View hiddenButton = leftButton;
                if (hiddenButton == null) {
                    Intrinsics.throwNpe();
                }
                hiddenButton.setVisibility(0);
            }
            View leftBtn2 = leftButton;
            if (leftBtn2 == null) {
                Intrinsics.throwNpe();
            }
            // The left button gets the same fallback to the dialog's own onClick.
            View.OnClickListener leftClick = leftListener;
            if (leftClick == null) {
                stateHigh = ((stateLow + 107) % 128);
                leftClick = (View.OnClickListener) this;
            }
            leftBtn2.setOnClickListener(leftClick);
            TextView leftTextView = leftButton;
            if (leftTextView == null) {
                Intrinsics.throwNpe();
            }
            leftTextView.setText(this.leftText);
        } else {
            TextView leftButtonView = leftButton;
            if (leftButtonView == null) {
                stateHigh = ((stateLow + 83) % 128);
                Intrinsics.throwNpe();
                stateHigh = ((stateLow + 97) % 128);
            }
            // 8 is View.GONE, so the hidden left button takes no layout space and the right button
            // stands alone.
            leftButtonView.setVisibility(8);
            View rightBtn = rightButton;
            if (rightBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 1).intern());
            }
            rightBtn.setOnClickListener((!(rightListener == null)) ? rightListener : (View.OnClickListener) this);
            if (!(rightText == null)) {
                TextView rightTextView = rightButton;
                if (rightTextView == null) {
                    int counter = stateLow + 45;
                    stateHigh = counter % 128;
                    if (counter % 2 != 0) {
                        Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 0).intern());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 1).intern());
                    }
                }
                rightTextView.setText(rightText);
                stateLow = ((stateHigh + 89) % 128);
            }
        }
        // Runs after the views are bound because setMessage writes to them only when leftButton is
        // non-null.
        setMessage(message);
        // Back press and touches outside both cancel; the cancel listener only calls onCancelAck.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        final NoticeDialog2 dialog = this;
        setOnCancelListener(new OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                onCancelAck(dialog);
            }
        });
    }

    @Override
    public final void setOnDismissListener(OnDismissListener listener) {
        stateLow = ((stateHigh + 67) % 128);
        // Passes straight through to Dialog; only the counters change around it.
        super.setOnDismissListener(listener);
        stateHigh = ((stateLow + 83) % 128);
    }

    @Override
    public final void onClick(View target) {
        stateLow = ((stateHigh + 73) % 128);
        // Default handler for every button that has no listener of its own.
        dismiss();
        stateLow = ((stateHigh + 15) % 128);
    }

    /**
     * Reset to default button status
     *
     * @return this dialog
     */
    public final NoticeDialog2 resetButtons() {
        // A null leftButton means onCreate has not run yet, so only the stored fields change and
        // onCreate applies them later.
        if (!(leftButton == null)) {
            TextView lb = leftButton;
            if (lb == null) {
                stateLow = ((stateHigh + 77) % 128);
                Intrinsics.throwNpe();
            }
            lb.setVisibility(8);
            TextView lb2 = leftButton;
            if (lb2 == null) {
                stateHigh = ((stateLow + 17) % 128);
                Intrinsics.throwNpe();
            }
            lb2.setOnClickListener((View.OnClickListener) this);
        }
        leftListener = null;
        // Defaults: no left button, and a right button labelled with R.string.agree that dismisses
        // the dialog on click.
        rightListener = (View.OnClickListener) this;
        leftText = null;
        rightText = getContext().getString(R.string.agree);
        // The view check keys on leftButton, not rightButton, matching the other methods.
        if (leftButton != null) {
            TextView rb = rightButton;
            if (rb == null) {
                int counter = stateLow + 79;
                stateHigh = counter % 128;
                if (counter % 2 != 0) {
                    Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 0).intern());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 1).intern());
                }
            }
            rb.setOnClickListener(rightListener);
            TextView rb3 = rightButton;
            if (rb3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 1).intern());
            }
            rb3.setText(rightText);
        }
        stateHigh = ((stateLow + 65) % 128);
        return this;
    }

    /**
     * Sets the message and shows the dialog if it is not already showing; errors are ignored
     *
     * @param message text to display
     * @return this dialog
     */
    public final NoticeDialog2 showWithMessage(String message) {
        // The parity of stateHigh + 67 picks the branch; for example, stateHigh 0 gives 67, which
        // is odd, so the dialog is shown if it is not already showing.
        int counter = stateHigh + 67;
        stateLow = counter % 128;
        try {
            setMessage(message);
            if (counter % 2 != 0) {
                if (!isShowing()) {
                    show();
                }
            } else {
                // this path never shows the dialog
                isShowing();
            }
        } catch (Exception exception) {
            // ignored
        }
        stateLow = ((stateHigh + 105) % 128);

        return this;
    }

    private final void setMessage(String message) {
        // The message is always stored, so onCreate can apply it later.
        stateLow = ((stateHigh + 23) % 128);
        this.message = message;
        if (leftButton != null) {
            stateHigh = ((stateLow + 31) % 128);
            // A null message is rejected through the intrinsic only when the views exist; before
            // onCreate, null is simply stored.
            if (message == null) {
                stateLow = ((stateHigh + 29) % 128);
                Intrinsics.throwNpe();
            }
            String msg = message;

            // Both tests use the same pattern; plain text is used only when both fail, and any
            // match falls through to the HTML rendering below.
            if (!(StringUtils.matches((CharSequence) msg, (CharSequence) decryptString(new char[]{}, 1).intern()))) {
                String current = this.message;
                if (current == null) {
                    Intrinsics.throwNpe();
                }
                if (!StringUtils.matches(current, decryptString(new char[]{}, 1).intern())) {
                    TextView textView = messageView;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 1).intern());
                    }
                    textView.setText(this.message);
                    try {
                        TextView linkView = messageView;
                        if (linkView == null) {
                            stateHigh = ((stateLow + 107) % 128);
                            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 1).intern());
                        }
                        // 15 is Linkify.ALL: web addresses, email addresses, phone numbers and map
                        // addresses. A failure here is swallowed and the plain text stays.
                        Linkify.addLinks(linkView, 15);
                    } catch (Exception exception) {
                        decryptString(new char[]{}, 1).intern();
                    }
                    // Returning skips the HTML rendering below.
                    return;
                }
            }
            TextView htmlView = messageView;
            if (htmlView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 1).intern());
            }
            htmlView.setText(Html.fromHtml(this.message));
        }
    }

    /**
     * Shows the server error message and shows the dialog if it is not already showing
     *
     * @param exceptionCode not used
     * @return this dialog
     */
    public final NoticeDialog2 showServerError(int exceptionCode) {
        stateLow = ((stateHigh + 43) % 128);
        // exceptionCode is not read; the text always comes from R.string.error_at_server.
        this.message = getContext().getString(R.string.error_at_server);
        setMessage(this.message);
        try {
            // A dialog that is already showing, or an error from isShowing, returns without
            // calling show.
            if (isShowing()) {
                return this;
            }
        } catch (Exception exception) {
            return this;
        }
        stateHigh = ((stateLow + 23) % 128);
        try {
            show();
        } catch (Exception exception) {
            // ignored
        }
        return this;
    }

    /**
     * Sets the right button's text and click listener.
     *
     * @param text     button text
     * @param listener click listener of the button
     * @return this dialog
     */
    public final NoticeDialog2 setRightButton(String text, View.OnClickListener listener) {
        int counter = stateHigh + 13;
        stateLow = counter % 128;
        // The listener is stored before the parity check.
        rightListener = listener;
        if (counter % 2 == 0) {
            // fails on even counter values
            throw new NullPointerException();
        }
        // Before onCreate, text and listener are stored for it; afterwards both go straight to
        // bt_right, and rightText keeps its earlier value.
        if (leftButton == null) {
            rightText = text;
            return this;
        }
        TextView rightBtn = rightButton;
        if (rightBtn == null) {
            stateHigh = ((stateLow + 5) % 128);
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 1).intern());
        }
        rightBtn.setOnClickListener(rightListener);
        TextView rightBtn2 = rightButton;
        if (rightBtn2 == null) {
            stateHigh = ((stateLow + 43) % 128);
            Intrinsics.throwUninitializedPropertyAccessException(decryptString(new char[]{}, 1).intern());
        }
        rightBtn2.setText(text);
        return this;
    }

    private static String decryptString(char[] data, int s) {
        stateLow = ((stateHigh + 53) % 128);
        // The decoder's output is rewritten from index 4 on, and its first four chars serve as
        // mixing input.
        char[] data2 = StringDecoder7.decode(decryptKey, data, s);
        stateLow = ((stateHigh + 39) % 128);
        int i = 4;
        while (i < data2.length) {
            int counter = stateLow + 51;
            stateHigh = counter % 128;
            // Counter parity picks the step: an even counter mixes char i with data2[i % 4] and
            // the key and then advances by one, while an odd counter uses another mix and jumps
            // ahead by 101.
            if (counter % 2 == 0) {
                data2[i] = (char) (data2[i] ^ data2[i % 4] ^ ((i - 4) * decryptKey));
                i++;
            } else {
                data2[i] = ((char) ((data2[i] & data2[i >>> 5]) ^ (i + 5 - decryptKey)));
                i += 101;
            }
        }
        // Only the chars after the first four form the returned string.
        return new String(data2, 4, data2.length - 4);
    }

    public static final void onCancelAck(NoticeDialog2 dialog) {
        // Cancel hook: only stateHigh changes; the dialog argument is not read.
        stateHigh = ((stateLow + 45) % 128);
    }

}
