/*
 * Shows a message with left and right buttons and leaves what each button does to subclasses,
 * through onLeftClick and onRightClick. onCreate inflates the layout, sizes it to the display and
 * wires the taps. A tap outside the content box dismisses the dialog, a tap inside it is
 * swallowed, and each button dismisses before calling its handler.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class TwoButtonDialog3 extends BaseDialog8 {

    private String content = "";
    private String leftText = "";
    private String rightText = "";

    public TwoButtonDialog3(Context context, String content, String leftString, String rightString) {
        super(context);
        this.content = content ;
        this.leftText = leftString;
        this.rightText = rightString;
    }

    /**
     * Called after the dialog has been dismissed, so an implementation can open another dialog.
     */
    public abstract void onRightClick() ;

    public abstract void onLeftClick() ;

    @Override
    public void dismiss() {
        // The outside tap and both buttons all call dismiss, so this guard makes a call on a
        // hidden dialog do nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentContainer = this.getLayoutInflater().inflate(com.brarador.Agribank3g.R.layout.bh_dialog_confirm_two, null);


        int width = DeviceUtils3.getDisplayWidth(context);
        int height = DeviceUtils3.getDisplayHeight(context);

        int titleHeight = 0;
        int bottomBarHeight  = 0;
        if( DeviceUtils3.getBarHeightDp(context) > 0){
           bottomBarHeight  = DeviceUtils3.getSystemDimension(context) - DeviceUtils3.getSystemDimension(context) ;
        }
        // The height is the display height less the title and bottom bar heights worked out above.
        setContentView(contentContainer, new FrameLayout.LayoutParams(width , height - (titleHeight + bottomBarHeight )));


        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // swallows clicks on the content so they don't dismiss the dialog
        contentContainer.findViewById(com.brarador.Agribank3g.R.id.llContent).setOnClickListener(new EmptyClickListener());

        TextView tvContent = (TextView) findViewById(com.brarador.Agribank3g.R.id.tvContent);
        TextView btnLeft = (TextView) findViewById(com.brarador.Agribank3g.R.id.btnLeft);
        TextView btnRight = (TextView) findViewById(com.brarador.Agribank3g.R.id.btnRight);


        tvContent.setText(this.content);
        btnLeft.setText(leftText);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // dismiss comes first, so the dialog is gone before the subclass handler runs.
                dismiss();
                onLeftClick();
            }
        });

        btnRight.setText(rightText);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
                onRightClick();
            }
        });

    }

}
