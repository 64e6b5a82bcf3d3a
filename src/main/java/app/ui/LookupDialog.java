/*
 * Dialog with a text field and two buttons that reports the typed text to a ResultListener, with
 * action 1 for confirm and 2 for cancel. onCreate sizes the window from the display and binds the
 * views. It restricts the field through TicketUtils.addCharacterFilter with a string built by
 * decodeText. Both buttons are wired through the static accessors listenerOf and inputFieldOf.
 * Neither button dismisses the dialog, so closing is left to the listener or to back press.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.brarador.Agribank3g.R;

public final class LookupDialog extends BaseDialog2 {
    /**
     * Subtracted from every char that decodeText builds.
     */
    private static int shift = 175;
    private static int counter = 1;
    private static int slot;
    private Button confirmButton;
    private Button cancelButton;
    private EditText inputField;
    private ResultListener listener;
    private Context context;

    /**
     * Static read of the private listener, used by the anonymous click handlers.
     */
    static ResultListener listenerOf(LookupDialog dialog) {
        int i = counter + 73;
        slot = i % 128;
        ResultListener result = dialog.listener;
        int i2 = slot + 33;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        // dereferences null on purpose, throwing a NullPointerException
        ((LookupDialog) null).superHashCode();
        return result;
    }

    static EditText inputFieldOf(LookupDialog dialog) {
        int i = slot + 61;
        counter = i % 128;
        EditText result = dialog.inputField;
        int i2 = slot + 89;
        counter = i2 % 128;
        return result;
    }

    public LookupDialog(Context context, ResultListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Called when the dialog is first created.
     *
     * @param savedInstanceState The last saved instance state of the Dialog,
     *                           or null if this is a freshly created Dialog.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(R.layout.vmb20dialog_tracuu, null, false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The width is 90% of the screen width using integer math, e.g. 1080 px gives 1080*90/100
        // = 972.
        int width = displayMetrics.widthPixels * 90 / 100;
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
        // The height is the screen height divided by 2.5 and truncated, e.g. 1920 px gives 768.
        int height = (int) ((float) (displayMetrics2.heightPixels / 2.5f));

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        setContentView(view, layoutParams);
        confirmButton = findViewById(R.id.btnOk);
        cancelButton = findViewById(R.id.btnCancel);
        inputField = findViewById(R.id.edtMaThanhToan);
        StringBuilder builder = new StringBuilder();
        // The two decoded strings are joined in this order before being handed to the filter.
        builder.append(decodeText(new char[]{}, true, 67, 5558, 66).intern()).append(decodeText(new char[]{}, false, 67, 5549, 16).intern());
        TicketUtils.addCharacterFilter(inputField, builder.toString());

        final LookupDialog instance = this;
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the click does nothing and the dialog stays open.
                if (listenerOf(instance) != null) {
                    // Reports the field's current text with action 1; the cancel handler below
                    // sends the same text with action 2.
                    listenerOf(instance).onResult(inputFieldOf(instance).getText().toString(), 1);
                }
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                if (listenerOf(instance) != null)
                    listenerOf(instance).onResult(inputFieldOf(instance).getText().toString(), 2);
            }
        });
        int i2 = slot + 69;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            // throws an ArithmeticException on this branch
            int i3 = 60 / 0;
        }
    }

    @Override
    public final void onBackPressed() {
        int i = counter + 27;
        slot = i % 128;
        i = i % 2 != 0 ? 77 : 70;
        if (i != 70) {
            boolean showing = this.isShowing();
            // dereferences null on purpose before the dialog can be dismissed
            int length = ((Object[]) null).length;
            if (showing) {
                this.dismiss();
            }
        } else {
            // Dismisses before the base back handling, so the dialog closes here whether or not it
            // is cancelable.
            if (isShowing()) {
                dismiss();
            }
        }
        super.onBackPressed();
        int i3 = counter + 119;
        slot = i3 % 128;
    }

    /**
     * Dismiss this dialog, removing it from the screen.
     *
     * @see #show()
     * @see #cancel()
     */
    @Override
    public final void dismiss() {
        int i = slot + 47;
        counter = i % 128;
        int i3 = i % 2 == 0 ? 67 : 73;
        super.dismiss();
        if (i3 == 67) {
            // dereferences null on purpose, throwing a NullPointerException
            ((LookupDialog) null).superHashCode();
        }
    }

    /**
     * Builds a string of length chars. Each char is encoded[i] + base - shift in 16-bit char
     * arithmetic. The array is then rotated left by rotation and, when mirror is set, reversed.
     * encoded must hold at least length chars, and rotation must not exceed length.
     */
    private static String decodeText(char[] encoded, boolean mirror, int length, int base, int rotation) {
        char[] arrc = new char[length];
        int n = counter + 23;
        slot = n % 128;
        for (int n2 = 0; n2 < length; n2++) {
            arrc[n2] = (char) (encoded[n2] + base);
            arrc[n2] -= shift;
        }
        // Rotates left: with "abcde" and rotation 2, temp[0..2) goes to the end and temp[2..5) to
        // the front, giving "cdeab".
        if (rotation > 0) {
            char[] temp = new char[length];
            System.arraycopy(arrc, 0, temp, 0, length);
            System.arraycopy(temp, 0, arrc, length - rotation, rotation);
            System.arraycopy(temp, rotation, arrc, 0, length - rotation);
        }
        // The reversal writes into a fresh array, e.g. "cdeab" becomes "baedc".
        if (mirror) {
            int n2 = counter + 109;
            slot = n2 % 128;
            char[] arrc2 = new char[length];
            int n6 = n2 % 2 != 0 ? 1 : 0;
            for (; n6 < length; ++n6) {
                arrc2[n6] = arrc[length - n6 - 1];
            }
            arrc = arrc2;
        }
        return new String(arrc);
    }

    /**
     * Receives a text and an action code chosen by the caller: here the field text with 1 or 2, in
     * NotificationDialog an empty string with 0 or 1.
     */
    public interface ResultListener {
        void onResult(String string, int action);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
