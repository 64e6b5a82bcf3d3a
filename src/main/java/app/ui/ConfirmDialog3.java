package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public abstract class ConfirmDialog3 extends BaseDialog2 {
    private static ConfirmDialog3 current;
    private TextView btnCenter;
    private TextView tvContent;
    private TextView tvTitle;
    private String title = "";
    private String message = "";
    private String buttonText = "";

    public abstract void onConfirm();

    public ConfirmDialog3(Context context, String str, String str2, String str3) {
        super(context);
        this.title = str;
        this.message = str2;
        this.buttonText = str3;
    }

    public static void showConfirm(Activity activity, String str) {
        if (activity.isFinishing()) {
            return;
        }
        ConfirmDialog3 confirmDialog3 = current;
        if (confirmDialog3 != null) {
            confirmDialog3.dismiss();
        }
        current = new ConfirmDialog3(activity, activity.getString(R.string.vxp_notifi), str, activity.getString(R.string.vxp_ok)) {
            @Override
            public final void onConfirm() {
                dismiss();
            }
        };
        current.show();
        current.setCancelable(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.vxp_dialog_confirm_one, (ViewGroup) null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        int screenWidth = (DeviceUtils2.getScreenWidth(this.context) * 5) / 100;
        layoutParams.setMargins(screenWidth, screenWidth, screenWidth, screenWidth);
        inflate.setLayoutParams(layoutParams);
        setContentView(inflate);
        this.tvTitle = (TextView) findViewById(R.id.tvTitle);
        this.tvContent = (TextView) findViewById(R.id.tvContent);
        this.btnCenter = (TextView) findViewById(R.id.btnCenter);
        this.tvTitle.setVisibility(0);
        this.tvTitle.setText(this.title);
        this.tvContent.setText(this.message);
        this.btnCenter.setText(this.buttonText);
        this.btnCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmDialog3.this.onConfirm();
            }
        });
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
