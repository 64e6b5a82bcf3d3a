/*
 * Lookup dialog sized relative to the screen, with a filtered text field and OK and cancel buttons
 * that report option 1 or 2 to an OptionListener. onCreate inflates the layout, sizes it, applies
 * an input pattern built by decodeText and wires the buttons. The back key dismisses the dialog.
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

public final class LookupDialog2 extends BaseDialog2 {
    private Button okButton;
    private Button cancelButton;
    /**
     * The buttons report nothing while this is null.
     */
    private OptionListener listener;
    private EditText inputField;
    private Context context;

    public interface OptionListener {
        void onOptionSelected(int optionId);
    }

    protected LookupDialog2() {
        super(null);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView =
                LayoutInflater.from(this.context)
                        .inflate(R.layout.vxrdialog_tracuu, null, false);

        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is 90% of the screen width in integer math, e.g. 1080 px gives 1080 * 90 / 100 =
        // 972. Height is the screen height divided by 2.5, e.g. 2000 px gives 800.
        int dialogWidth = (int) (float) dm.widthPixels * 90 / 100;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int dialogHeight = (int) ((float) metrics.heightPixels / 2.5f);
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(dialogWidth, dialogHeight);
        setContentView(contentView, params);

        okButton = findViewById(R.id.btnOk);
        cancelButton = findViewById(R.id.btnCancel);
        inputField = findViewById(R.id.edtMaThanhToan);
        // The pattern is the same decoded text appended twice, and it is handed together with the
        // field to AppUtils4.filterInputChars.
        java.lang.StringBuilder lookupPattern = new java.lang.StringBuilder();
        lookupPattern.append(decodeText(new int[]{}, 67).intern())
                .append(decodeText(new int[]{}, 67).intern());
        AppUtils4.filterInputChars(inputField, lookupPattern.toString());

        final LookupDialog2 self = this;
        self.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (self.listener != null) {
                    OptionListener current = self.listener;
                    self.inputField.getText();
                    // OK reports 1, while the cancel button below reports 2.
                    current.onOptionSelected(1);
                }
            }
        });
        self.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (self.listener != null) {
                    OptionListener current = self.listener;
                    self.inputField.getText();
                    current.onOptionSelected(2);
                }
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // Dismisses only if still showing, then still runs the base back handling.
        if (isShowing()) {
            dismiss();
        }
        super.onBackPressed();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    // Counters that select the working branch of decodeText.
    private static int guardCounter = 0;
    private static int guardSeed = 1;
    private static int[] cipherTable = new int[]{};
    private static String decodeText(int[] payload, int length) {
        // guardSeed starts at 1 and is only reassigned to an even guardCounter plus 87, so it
        // stays odd and this sum is always even. As a result, workerCount is 2, scratch holds 4
        // chars and resultBuffer holds two chars per payload int.
        guardCounter = (guardSeed + 39) % 128;
        int workerCount = (guardCounter % 2 != 0) ? 1 : 2;
        char[] scratch = (workerCount == 2) ? new char[4] : new char[3];
        char[] resultBuffer = (workerCount == 2)
                ? new char[payload.length << 1]
                : new char[payload.length % 1];
        // Each call passes a fresh copy of cipherTable, so any change processBlock makes to the
        // keys stays local to that call.
        int[] localKeys = cipherTable.clone();
        // Payload ints are taken in pairs, each split into its high and low 16 bits, giving four
        // chars per block; the pair at i = 2 fills resultBuffer[4..7].
        for (int i = 0; i < payload.length; i += 2) {
            guardSeed = (guardCounter + 87) % 128;
            scratch[0] = (char) (payload[i] >> 16);
            scratch[1] = (char) payload[i];
            scratch[2] = (char) (payload[i + 1] >> 16);
            scratch[3] = (char) payload[i + 1];
            BlockCipher.processBlock(scratch, localKeys, false);
            resultBuffer[(i << 1)] = scratch[0];
            resultBuffer[(i << 1) + 1] = scratch[1];
            resultBuffer[(i << 1) + 2] = scratch[2];
            resultBuffer[(i << 1) + 3] = scratch[3];
        }
        // Only the first length chars of the buffer form the result.
        String out = new String(resultBuffer, 0, length);
        guardCounter = (guardSeed + 57) % 128;
        return out;
    }
}
