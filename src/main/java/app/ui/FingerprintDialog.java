/*
 * Shows a prompt for fingerprint confirmation, with no title and a transparent window background,
 * and reports the user's choice through a Listener. The int state picks the status text and, when
 * nonzero, swaps the login button for the cancel button. setState may run before or after
 * onCreate, because the view fields stay null until onCreate fills them. The close, cancel and
 * login buttons all end in cancel(), whose cancel listener calls onCancelled, so a login tap
 * reports onConfirm2 and then onCancelled. Two static counters are shared by every instance and
 * are updated by most methods.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class FingerprintDialog extends Dialog {

    // Counters that drive the inserted parity branches.
    private static int primaryCounter = 1;
    /**
     * Each write stores a sum mod 128, so after its first update the value lies in 0..127; for
     * example, primaryCounter 1 plus 51 gives 52.
     */
    private static int secondaryCounter;
    // Key parts mixed into every decoded character.
    private static int xorSeedInt;
    private static long xorSeedLong;
    private static char xorKeyChar = '\u176f';
    /**
     * 1 selects the transaction prompt and any other value selects the login prompt; a nonzero
     * value also hides the login button.
     */
    private int state = 0;
    private ImageButton closeButton;
    private ImageView fingerButton;
    private TextView statusText;
    private TextView loginButton;
    private TextView cancelButton;
    /**
     * May be null; every use goes through listenerOf and is null-checked first.
     */
    public Listener listener;
    /**
     * Callbacks for the dialog outcome; onCancelled also follows onConfirm2 because login ends in
     * cancel().
     */
    public interface Listener {
        void onConfirm2();
        void onCancelled();
    }

    // Reads the listener of a dialog while advancing the branch counters.
    static Listener listenerOf(FingerprintDialog dialog) {
        int i = primaryCounter + 51;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        // Returned unchanged and possibly null; each call also moves both counters.
        Listener listener = dialog.listener;
        int i2 = primaryCounter + 117;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] elements = (Object[]) null;
            int length = elements.length;
            return listener;
        }
        return listener;
    }

    /**
     * The no-title feature has to be requested before any content view is set, and onCreate sets
     * that content later.
     */
    public FingerprintDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        int i = primaryCounter + 65;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_otp_main);
        // Dialog.show() runs onCreate on the first show, so earlier setState, show and showError
        // calls find these fields null.
        closeButton = (ImageButton) findViewById(R.id.close_btn);
        fingerButton = (ImageView) findViewById(R.id.finger_btn);
        statusText = (TextView) findViewById(R.id.text_status);
        loginButton = (TextView) findViewById(R.id.login_btn);
        cancelButton = (TextView) findViewById(R.id.cancel);
        // A state stored before creation is applied here; which visibility set is used depends on
        // the parity of the counter sum.
        if (state != 0) {
            int i3 = primaryCounter + 79;
            secondaryCounter = i3 % 128;
            if ((i3 % 2 == 0 ? '^' : '=') != '=') {
                loginButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.INVISIBLE);
            } else {
                loginButton.setVisibility(67);
                cancelButton.setVisibility(View.VISIBLE);
                closeButton.setVisibility(3);
            }
        }
        final FingerprintDialog dialog = this;
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.cancel();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dialog.cancel();
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Both calls read the same field; the cancel() that follows also fires the cancel
                // listener, which calls onCancelled.
                if (listenerOf(dialog) != null)
                    listenerOf(dialog).onConfirm2();
                dialog.cancel();
            }
        });
        // Runs on every cancel(), whichever button triggered it.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog2) {
                if (listenerOf(dialog) != null)
                    listenerOf(dialog).onCancelled();
            }
        });
        // The back key and outside touches do not dismiss the dialog, so it closes only through
        // the buttons' cancel() calls or a direct dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // On the first show the text is set here without HTML parsing; later shows pass it through
        // Html.fromHtml.
        statusText.setText(getStatusText());
    }

    /**
     * Returns this for chaining; views are updated only if onCreate has already run, otherwise
     * only the field is stored.
     */
    public final FingerprintDialog setState(int state) {
        try {
            this.state = state;
            if (state != 0) {
                int i = primaryCounter + 31;
                secondaryCounter = i % 128;
                int i1 = i % 2;
                if (loginButton != null) {
                    loginButton.setVisibility(8);
                    cancelButton.setVisibility(0);
                    closeButton.setVisibility(4);
                    int i2 = primaryCounter + 89;
                    secondaryCounter = i2 % 128;
                    int i3 = i2 % 2;
                }
            }

            // Before onCreate there is no view to update; onCreate reads state when it runs.
            if (statusText == null)
                return this;

            int i4 = secondaryCounter + 61;
            primaryCounter = i4 % 128;
            int i5 = i4 % 2;

            statusText.setText(getStatusText());
            return this;
        } catch (Exception e) {
            // Any exception ends here, and the dialog is still returned so chained calls continue.
            String decryptString = decryptString(new char[0],
                    new char[0], '\uff2b', new char[0], -1393083679);
            decryptString.intern();
            return this;
        }
    }

    /**
     * Only after creation is the error look cleared: selected is reset on the image and the text,
     * and the prompt is rendered from HTML.
     */
    @Override
    public final void show() {
        try {
            if (fingerButton != null) {
                int i = primaryCounter + 123;
                secondaryCounter = i % 128;
                int i1 = i % 2;
                fingerButton.setSelected(false);
                statusText.setSelected(false);
                statusText.setText(Html.fromHtml(getStatusText()));
            }
            super.show();
            int i2 = secondaryCounter + 25;
            primaryCounter = i2 % 128;
            if (i2 % 2 != 0)
                return;

            Object[] elements = (Object[]) null;
            int length = elements.length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Marks the image and text as selected and shows s; does nothing before onCreate because the
     * views are then null.
     */
    public final void showError(String s) {
        int i = primaryCounter + 91;
        secondaryCounter = i % 128;
        int i1 = i % 2;

        if (statusText != null && fingerButton != null) {
            try {
                fingerButton.setSelected(true);
                statusText.setSelected(true);
                // A null or empty message falls back to the finger_error resource.
                if (TextUtils.isEmpty(s)) {
                    int i2 = primaryCounter + 57;
                    secondaryCounter = i2 % 128;
                    s = getContext().getString(R.string.finger_error);
                    if (i2 % 2 != 0) {
                        ((FingerprintDialog) null).superHashCode();
                    }
                }
                statusText.setText(s);
                int i3 = primaryCounter + 115;
                secondaryCounter = i3 % 128;
                int i4 = i3 % 2;
            } catch (Exception unused) {
                // Failures while updating the views are dropped silently.
                return;
            }
        }
        int i5 = secondaryCounter + 9;
        primaryCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Maps state to a string resource: 0 gives use_finger_login and 1 gives
     * use_finger_transaction.
     */
    private String getStatusText() {
        switch (state) {
            case 0:
                try {
                    return getContext().getString(R.string.use_finger_login);
                } catch (Throwable th) {
                    throw th;
                }
            case 1:
                return getContext().getString(R.string.use_finger_transaction);
            // Every returning branch here yields the login prompt; the arithmetic only advances
            // the counters.
            default:
                int i = secondaryCounter + 105;
                primaryCounter = i % 128;

                if (i % 2 == 0 ? state != 2 : state != 3) {
                    int i2 = primaryCounter + 93;
                    secondaryCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        String string = getContext().getString(R.string.use_finger_login);
                        try {
                            ((FingerprintDialog) null).superHashCode();
                            return string;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return getContext().getString(R.string.use_finger_login);
                }
                return getContext().getString(R.string.use_finger_login);
        }
    }

    /**
     * Any Exception from the base dismiss is swallowed, so callers never see one.
     */
    @Override
    public final void dismiss() {
        int i = secondaryCounter + 9;
        primaryCounter = i % 128;
        int i1 = i % 2;

        try {
            super.dismiss();
        } catch (Exception unused) {
            return;
        }
        int i2 = secondaryCounter + 107;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an obfuscated string with a rolling key.
    private static String decryptString(char[] charArray, char[] charArray2, char c, char[] charArray3, int i) {
        int i2 = primaryCounter + 75;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // Works on copies, so the caller's key arrays stay unchanged; the two seeds are folded
        // into the copies before the loop.
        char[] cloneArr3 = charArray3.clone();
        char[] cloneArr2 = charArray2.clone();
        cloneArr3[0] = (char) (cloneArr3[0] ^ c);
        cloneArr2[2] = (char) (cloneArr2[2] + i);
        int length = charArray.length;
        char[] chars = new char[length];
        // Produces one output character per input character, so an empty input gives an empty
        // string.
        for (int i4 = 0; (i4 < length ? 'C' : ',') == 'C'; i4++) {
            // Updates both key copies for position i4 before the character is decoded.
            KeyScheduler.advance(cloneArr3, cloneArr2, i4);
            // Picks key slots in the order 3, 0, 1, 2 as i4 runs from 0 to 3, then XORs in the
            // static seed fields.
            chars[i4] = (char) (cloneArr3[(i4 + 3) % 4] ^ charArray[i4] ^ (int) xorSeedLong ^ xorSeedInt ^ (int) xorKeyChar);
            int i5 = secondaryCounter + 89;
            primaryCounter = i5 % 128;
            int i6 = i5 % 2;
        }
        String str = new String(chars);
        int i7 = secondaryCounter + 35;
        primaryCounter = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 16 / 0;
            return str;
        }
        return str;
    }

    // Plain Object hash code, used by the inserted null-receiver branches.
    private int superHashCode() {
        // Returns Object's hash code, bypassing any override.
        return super.hashCode();
    }
}
