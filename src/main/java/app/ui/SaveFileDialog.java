/*
 * Offers two save choices in a full-screen dialog and reports the pick to SaveOptionListener as an
 * integer code. Tapping the tvSavePDF view sends 1 and tapping tvSaveIMG sends 0, each only if a
 * listener is set. Either choice then dismisses the dialog. The tvClose view, the back key or a
 * touch outside the dialog dismiss it without notifying anyone.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class SaveFileDialog extends BaseDialog2 implements View.OnClickListener {


    private Context context;
    private TextView savePdfText;
    private TextView saveImgText;
    /**
     * Public and read only inside the click handlers, so it can be assigned after construction,
     * even after the dialog is shown.
     */
    public SaveOptionListener optionListener;

    public SaveFileDialog(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sized to the full display: the width and height in pixels read from the window's default
        // display become the content layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.vt_save_file_dialog, null, false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = (int) ((float) displayMetrics.widthPixels);
        displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = (int) ((float) displayMetrics.heightPixels);



        setContentView(v, new LinearLayout.LayoutParams(width, height));
        setCanceledOnTouchOutside(true);

        saveImgText = findViewById(R.id.tvSaveIMG);
        savePdfText = findViewById(R.id.tvSavePDF);

        TextView close = findViewById(R.id.tvClose);
        close.setOnClickListener(this);

        // Sends option 1. The dialog closes whether or not a listener is attached, so a tap with
        // no listener simply discards the choice.
        this.savePdfText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (SaveFileDialog.this.optionListener != null) {
                    SaveFileDialog.this.optionListener.onOptionSelected(1);
                }
                SaveFileDialog.this.dismiss();
            }
        });

        // Selecting the image option notifies the listener with option = 0.
        this.saveImgText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (SaveFileDialog.this.optionListener != null) {
                    SaveFileDialog.this.optionListener.onOptionSelected(0);
                }
                SaveFileDialog.this.dismiss();
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (this.isShowing())
            this.dismiss();
        super.onBackPressed();
    }


    public void dismiss() {
        super.dismiss();
    }

    /**
     * Only the tvClose view uses this listener, so this path closes the dialog and never reaches
     * the option listener.
     */
    @Override
    public void onClick(View v) {
        this.dismiss();
    }

    /**
     * The option is 1 for the tvSavePDF view and 0 for the tvSaveIMG view, as set in the two
     * handlers in onCreate.
     */
    public interface SaveOptionListener {
        void onOptionSelected(int option);
    }


}
