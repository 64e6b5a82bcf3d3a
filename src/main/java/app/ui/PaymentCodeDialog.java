/*
 * Shows a sized dialog with one payment-code input and OK/Cancel buttons. onCreate inflates
 * vt_dialog_tracuu, sets the window to 90% of screen width and the height divided by 2.5,
 * restricts the input to a character set built from two decode calls, and wires the buttons to
 * report option 1 or 2 to actionListener. Static counters seedKey and flipCounter are rewritten
 * modulo 128 by most methods, including decode.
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

public final class PaymentCodeDialog extends BaseDialog2  {
    private static int seedKey = 1;
    /**
     * Mask XORed into each decoded char; the char cast keeps only its low 16 bits.
     */
    private static long xorKey = 5603836505477832539L;
    private static int flipCounter = 0;

    private EditText paymentCodeInput;
    private Button okButton;
    private Button cancelButton;
    /**
     * Both button handlers do nothing while this is null.
     */
    private ActionListener actionListener;
    private Context context;

    public interface ActionListener
    {
        void onOptionSelected(int nParam);
    }

    protected PaymentCodeDialog() {
        super(null);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView =  inflater.inflate(R.layout.vt_dialog_tracuu, null, false);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Integer math: e.g. widthPixels 1080 gives 1080 * 90 / 100 = 972 pixels.
        int width = (int) (float) dm.widthPixels * 90 / 100;
        DisplayMetrics dm2 = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm2);
        // Float division truncated to int: e.g. heightPixels 2400 gives 960 pixels.
        int height = (int) (dm2.heightPixels / 2.5F);
        setContentView(rootView, new FrameLayout.LayoutParams(width, height));
        okButton = findViewById(R.id.btnOk);
        cancelButton = findViewById(R.id.btnCancel);
        paymentCodeInput = findViewById(R.id.edtMaThanhToan);
        // The allowed-character string is the concatenation of two separately decoded parts.
        String textFilterInput = decode(new char[]{}, 40163).intern() +
                decode(new char[]{}, 55469).intern();
        AppUtils3.filterInputChars(paymentCodeInput,
                textFilterInput);
        okButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                if(actionListener != null)
                {
                    paymentCodeInput.getText();
                    // OK reports option 1; the listener receives only the code, not the entered
                    // text.
                    actionListener.onOptionSelected(1);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                if(actionListener != null)
                {
                    paymentCodeInput.getText();
                    // Cancel reports option 2 without dismissing the dialog here.
                    actionListener.onOptionSelected(2);
                }
            }
        });
        int flip1 = seedKey + 73;
        flipCounter = flip1 % 128;
        int flip1Parity = flip1 % 2;
    }

    public final void onBackPressed() {
        int s5 = flipCounter + 33;
        seedKey = s5 % 128;
        int f2 = s5 % 2;
        // A showing dialog maps to 64 and a hidden one to 94, so dismiss runs only while showing.
        if ((this.isShowing() ? 64 : 94) != 94) {
            this.dismiss();
        }
        super.onBackPressed();
        int file = seedKey + 103;
        flipCounter = file % 128;
        int fileParity = file % 2;
    }

    public final void dismiss() {
        int file2 = seedKey + 101;
        flipCounter = file2 % 128;
        int file2Parity = file2 % 2;
        super.dismiss();
        int file1 = seedKey + 117;
        flipCounter = file1 % 128;
        int file1Parity = file1 % 2;
    }

    /**
     * Decodes one char per step in the odd parity branch, XORing it with i * seedKeyTmp and with
     * xorKey; the even branch ORs instead and skips ahead ten indices.
     */
    private static String decode(char[] encoded, int seedKeyTmp) {
        char[] decoded = new char[encoded.length];
        int i = 0;

        while(true) {
            if (!((i < encoded.length ? 1 : 0) != 0)) {
                break;
            }

            int flip = flipCounter + 95;
            seedKey = flip % 128;
            if ((flip % 2 == 0)) {
                long mixed = encoded[i] | i / seedKeyTmp;
                decoded[i] = (char) (int) (mixed | xorKey);
                i += 10;
            } else {
                // Reads as encoded[i] ^ (i * seedKeyTmp) ^ xorKey because multiplication binds
                // tighter than XOR.
                decoded[i] = (char) (int) (encoded[i] ^ i * seedKeyTmp ^ xorKey);
                ++i;
            }
        }

        String result = new String(decoded);
        int s2 = flipCounter + 81;
        seedKey = s2 % 128;
        if ((s2 % 2 != 0)) {
            return result;
        } else {
            int trap = 42 / 0;
            return result;
        }
    }
}
