package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class MessageDialog2 extends Dialog implements View.OnClickListener {
    private View.OnClickListener negativeListener;
    private String message;
    private TextView positiveButton;
    private TextView negativeButton;
    public boolean confirmed;
    private View.OnClickListener positiveListener;
    private String positiveText;
    private String negativeText;
    private TextView messageView;
    private TextView spaceView;
    private Context context;
    private static long decodeKey = 4271407062736758238L;
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private static char[] decodeTable = {};

    public MessageDialog2(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.flr_alter_dialog, null, false);
        int screenWidth = (FontHelper2.getScreenWidth(this.context) * 9) / 10;
        setContentView(inflate, new FrameLayout.LayoutParams(screenWidth, -2));
        findViewById(R.id.tv_title_dialog);
        this.messageView = (TextView) findViewById(R.id.tv_content);
        this.positiveButton = (TextView) findViewById(R.id.bt_right);
        this.negativeButton = (TextView) findViewById(R.id.bt_left);
        this.spaceView = (TextView) findViewById(R.id.tvSpace);
        if ((this.negativeText != null ? '2' : 'X') != 'X') {
            if ((this.positiveText != null ? 'B' : 31) == 'B') {
                this.positiveButton.setText(this.positiveText);
            }
            TextView textView = this.positiveButton;
            View.OnClickListener onClickListener = this.positiveListener;
            if (onClickListener == null) {
                stateCounter = (stateIndex + 109) % 128;
                if ((stateCounter % 2 != 0 ? 'f' : 26) != 26) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                onClickListener = this;
            }
            textView.setOnClickListener(onClickListener);
            if (this.negativeButton.getVisibility() != 0) {
                stateCounter = (stateIndex + 59) % 128;
                if ((stateCounter % 2 != 0 ? 'I' : '\'') != '\'') {
                }
                this.negativeButton.setVisibility(0);
            }
            TextView textView2 = this.negativeButton;
            View.OnClickListener onClickListener2 = this.negativeListener;
            if (onClickListener2 == null) {
                stateCounter = (stateIndex + 9) % 128;
                onClickListener2 = this;
            }
            textView2.setOnClickListener(onClickListener2);
            this.negativeButton.setText(this.negativeText);
        } else {
            this.negativeButton.setVisibility(View.GONE);
            View.OnClickListener onClickListener = this.positiveListener;
            if (onClickListener == null) {
                stateCounter = (stateIndex + 33) % 128;
                onClickListener = this;
            }
            this.positiveButton.setOnClickListener(onClickListener);
            if ((this.positiveText != null ? 20 : '/') != '/') {
                this.positiveButton.setText(this.positiveText);
            }
        }
        setMessageText(this.message);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        final MessageDialog2 dlg = this;
        setOnCancelListener(new OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                if (dlg.confirmed) {
                    View.OnClickListener positive = dlg.positiveListener;
                    if (positive != null) {
                        stateIndex = (stateCounter + 103) % 128;
                        View.OnClickListener negative;
                        if ((stateIndex % 2 != 0 ? '^' : '[') != '[') {
                            negative = dlg.negativeListener;
                            if (negative == null) {
                                positive.onClick(dlg.positiveButton);
                                return;
                            }
                        } else {
                            negative = dlg.negativeListener;
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable th) {
                                throw th;
                            }
                            if (negative == null) {
                                positive.onClick(dlg.positiveButton);
                                return;
                            }
                        }
                        stateCounter = (stateIndex + 77) % 128;
                        if ((negative instanceof MessageDialog2 ? 'S' : '\n') != 'S') {
                            stateIndex = (stateCounter + 77) % 128;
                            negative.onClick(dlg.negativeButton);
                            return;
                        }
                        positive.onClick(dlg.positiveButton);
                    }
                }
            }
        });
    }

    @Override
    public final void setOnDismissListener(OnDismissListener onDismissListener) {
        stateIndex = (stateCounter + 51) % 128;
        if ((stateIndex % 2 == 0 ? 'N' : '+') == '+') {
            super.setOnDismissListener(onDismissListener);
        } else {
            super.setOnDismissListener(onDismissListener);
            try {
                ((MessageDialog2) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        stateCounter = (stateIndex + 5) % 128;
        if ((stateCounter % 2 != 0 ? (char) 4 : 'S') != 'S') {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        stateCounter = (stateIndex + 93) % 128;
        if ((stateCounter % 2 != 0 ? (char) 22 : '@') == '@') {
            dismiss();
        } else {
            dismiss();
            try {
                ((MessageDialog2) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final MessageDialog2 useDefaultButton() {
        if (this.negativeButton != null) {
            stateCounter = (stateIndex + 105) % 128;
            if ((stateCounter % 2 != 0 ? '+' : 31) != 31) {
            }
            this.negativeButton.setVisibility(View.GONE);
            this.negativeButton.setOnClickListener(this);
        }
        this.confirmed = false;
        this.negativeListener = null;
        this.positiveListener = this;
        this.negativeText = null;
        this.positiveText = getContext().getString(R.string.flr_alert_dong_y);
        if (this.positiveButton != null) {
            this.positiveButton.setOnClickListener(this.positiveListener);
            this.positiveButton.setText(this.positiveText);
        }
        stateCounter = (stateIndex + 57) % 128;
        if ((stateCounter % 2 != 0 ? (char) 17 : 'S') != 'S') {
            try {
                int quotient = 96 / 0;
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }
        return this;
    }

    public final MessageDialog2 showWithMessage(String message) {
        stateCounter = (stateIndex + 57) % 128;
        try {
            if ((stateCounter % 2 == 0 ? (char) 6 : 'W') == 6) {
                setMessageText(message);
                if ((!isShowing() ? 'Y' : '-') != '-') {
                    show();
                    stateIndex = (stateCounter + 83) % 128;
                }
            } else {
                setMessageText(message);
                boolean showing = isShowing();
                int quotient = 83 / 0;
                if (!showing) {
                    show();
                    stateIndex = (stateCounter + 83) % 128;
                }
            }
        } catch (Exception unused) {
        }
        stateIndex = (stateCounter + 17) % 128;
        if ((stateIndex % 2 == 0 ? 'N' : '/') != '/') {
            try {
                int quotient = 7 / 0;
                return this;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return this;
    }

    private void setMessageText(String str) {
        this.message = str;
        if ((this.messageView != null ? 'Q' : ':') == 'Q') {
            stateIndex = (stateCounter + 13) % 128;
            if (((stateIndex % 2 == 0 ? 'M' : 'U') != 'U'
                    ? !str.contains(decodeString(20, 1, '\u4d1c').intern())
                    : !str.contains(decodeString(8, 0, '\u4d1c').intern()))
                    && !this.message.contains(decodeString(4, 8, '\uc2d0').intern())) {
                stateCounter = (stateIndex + 73) % 128;
                this.messageView.setText(this.message);
                try {
                    Linkify.addLinks(this.messageView, 15);
                    return;
                } catch (Exception unused) {
                    decodeString(3, 12, '\0').intern();
                    return;
                }
            }
            this.messageView.setText(Html.fromHtml(this.message));
        }
        stateCounter = (stateIndex + 87) % 128;
        if ((stateCounter % 2 != 0 ? (char) 22 : 'Y') == 22) {
            try {
                int quotient = 44 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final MessageDialog2 setMessageRes(int i) {
        this.message = getContext().getString(i);
        setMessageText(this.message);
        try {
            if (!isShowing()) {
                stateIndex = (stateCounter + 9) % 128;
                show();
                if ((stateIndex % 2 == 0 ? (char) 28 : '6') != '6') {
                    int quotient = 50 / 0;
                }
            }
        } catch (Exception unused) {
        }
        stateCounter = (stateIndex + 25) % 128;
        if ((stateCounter % 2 != 0 ? 'C' : 6) == 'C') {
            try {
                int length = ((Object[]) null).length;
                return this;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return this;
    }

    public final MessageDialog2 setPositiveListener(View.OnClickListener onClickListener) {
        this.positiveListener = onClickListener;
        if (this.positiveButton != null) {
            if ((this.negativeButton != null ? 24 : 20) != 24) {
                this.spaceView.setVisibility(View.GONE);
            } else {
                stateCounter = (stateIndex + 7) % 128;
                this.spaceView.setVisibility(View.VISIBLE);
            }
            this.positiveButton.setOnClickListener(this.positiveListener);
            this.positiveButton.setText(R.string.flr_alert_dong_y);
            stateCounter = (stateIndex + 65) % 128;
        } else {
            this.positiveText = getContext().getString(R.string.flr_alert_dong_y);
        }
        stateIndex = (stateCounter + 5) % 128;
        return this;
    }

    public final MessageDialog2 setPositiveButton(String str, View.OnClickListener onClickListener) {
        stateIndex = (stateCounter + 121) % 128;
        this.positiveListener = onClickListener;
        if ((stateIndex % 2 == 0 ? 'Q' : (char) 14) != 14) {
            try {
                int quotient = 7 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        if ((this.positiveButton != null ? 'a' : 'Y') != 'Y') {
            stateCounter = (stateIndex + 107) % 128;
            if ((stateCounter % 2 != 0 ? 'S' : 31) != 'S') {
                this.positiveButton.setOnClickListener(onClickListener);
                this.positiveButton.setText(str);
            } else {
                this.positiveButton.setOnClickListener(onClickListener);
                this.positiveButton.setText(str);
                try {
                    ((MessageDialog2) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            this.positiveText = str;
        }
        return this;
    }

    // Decodes an obfuscated string from the lookup table, mixing in the index, key and salt.
    private static String decodeString(int length, int offset, char salt) {
        char[] chars = new char[length];
        stateCounter = (stateIndex + 41) % 128;
        if ((stateCounter % 2 != 0 ? (char) 22 : 'C') != 'C') {
        }
        for (int i = 0; ((i >= length) ? '\"' : (char) 4) == 4; ) {
            stateIndex = (stateCounter + 61) % 128;
            if ((stateIndex % 2 == 0 ? (char) 2 : '3') == 2) {
                chars[i] = (char) ((decodeTable[offset << i] + (i - decodeKey)) ^ salt);
                i += 4;
            } else {
                chars[i] = (char) ((decodeTable[i + offset] ^ (i * decodeKey)) ^ salt);
                i++;
            }
        }
        return new String(chars);
    }
}
