package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class TwoButtonDialog extends ThemedDialog {

    private String title;
    private String content;
    private String leftText;
    private String rightText;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView btnLeft;
    private TextView btnRight;
    private View divider;

    private View.OnClickListener leftListener;

    private View.OnClickListener rightListener;

    public TwoButtonDialog(Context context, String title, String content, String leftText, View.OnClickListener leftListener) {
        super(context);
        this.title = "";
        this.content = "";
        this.leftText = "";
        this.rightText = "";
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.leftListener = leftListener;
    }

    public TwoButtonDialog(Context context, String title, String content, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        super(context);
        this.title = "";
        this.content = "";
        this.leftText = "";
        this.rightText = "";
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    final public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutInflater().inflate(R.layout.market_dialog_confirm_two_qldt, null), new FrameLayout.LayoutParams(DeviceUtils.getDisplayWidth(getContext()) * 90 / 100, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        btnLeft = (TextView) findViewById(R.id.btnLeft);
        btnRight = (TextView) findViewById(R.id.btnRight);
        divider = findViewById(R.id.line);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setText(content);
        btnLeft.setText(leftText);
        btnLeft.setOnClickListener(leftListener);
        if (TextUtils.isEmpty(rightText)) {
            btnRight.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            return;
        } else {
            btnRight.setText(rightText);
            btnRight.setOnClickListener(rightListener);
            return;
        }
    }
}
