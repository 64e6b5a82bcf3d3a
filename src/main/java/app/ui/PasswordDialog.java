package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class PasswordDialog extends Dialog {
    private String message;
    private boolean submitted;
    private static int stateIndex;
    private static int stateValue = 1;
    private static char[] lookupTable = {};
    private static long keyMask = 2631300168618505105L;
    private TextView titleView;
    public EditText passwordField;
    private PasswordCallback listener;
    private InputMethodManager inputMethodManager;
    ImageView visibilityToggle;

    public interface PasswordCallback {
        void onConfirm();

        void onSubmit(String str);
    }

    static PasswordCallback listenerOf(PasswordDialog dialog) {
        int n = stateValue + 53;
        stateIndex = n % 128;
        PasswordCallback result = dialog.listener;
        int k = stateValue + 35;
        stateIndex = k % 128;
        return result;
    }

    static boolean clearSubmitted(PasswordDialog dialog) {
        int n = stateValue + 85;
        stateIndex = n % 128;
        dialog.submitted = false;
        boolean result = n % 2 != 0;
        // rolling state counters; the parity checks guard trap branches
        int k = stateIndex + 125;
        stateValue = k % 128;
        if (k % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return result;
    }

    static void hideKeyboardOf(PasswordDialog dialog) {
        int n = stateIndex + 1;
        stateValue = n % 128;
        dialog.hideKeyboard();
        int k = stateIndex + 79;
        stateValue = k % 128;
    }

    static boolean isSubmitted(PasswordDialog dialog) {
        int n = stateIndex + 59;
        stateValue = n % 128;
        boolean result = dialog.submitted;
        if (n % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int k = stateValue + 33;
        stateIndex = k % 128;
        return result;
    }

    public PasswordDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override // android.app.Dialog
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_finger_login);
        this.titleView = (TextView) findViewById(com.facebook.core.R.id.title);
        if (this.message != null) {
            stateIndex = (stateValue + 31) % 128;
            this.titleView.setText(this.message);
        }
        this.passwordField = (EditText) findViewById(R.id.password);
        this.visibilityToggle = (ImageView) findViewById(R.id.ic_pass);
        this.passwordField.setInputType(129);
        this.passwordField.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public final void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    PasswordDialog.this.passwordField.setSelection(PasswordDialog.this.passwordField.getText().length());
                }
            }
        });
        this.visibilityToggle.setSelected(true);
        this.visibilityToggle.setOnClickListener(new android.view.View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                PasswordDialog.this.passwordField.clearFocus();
                PasswordDialog.hideKeyboardOf(PasswordDialog.this);
                PasswordDialog.this.visibilityToggle.setSelected(!PasswordDialog.this.visibilityToggle.isSelected());
                PasswordDialog.this.passwordField.setTransformationMethod(!PasswordDialog.this.visibilityToggle.isSelected() ? null : new PasswordTransformationMethod());
            }
        });
        this.passwordField.setText((CharSequence) null);
        this.passwordField.setOnKeyListener(new View.OnKeyListener() {
            @Override // android.view.View.OnKeyListener
            public final boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == 6) {
                    PasswordDialog.submit(PasswordDialog.this);
                }
                return false;
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                PasswordDialog.submit(PasswordDialog.this);
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                PasswordDialog.this.dismiss();
                PasswordDialog.listenerOf(PasswordDialog.this).onConfirm();
            }
        });
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override // android.content.DialogInterface.OnCancelListener
            public final void onCancel(DialogInterface dialog) {
                if (PasswordDialog.isSubmitted(PasswordDialog.this)) {
                    PasswordDialog.clearSubmitted(PasswordDialog.this);
                } else if (PasswordDialog.listenerOf(PasswordDialog.this) != null) {
                    PasswordDialog.listenerOf(PasswordDialog.this).onConfirm();
                }
                PasswordDialog.hideKeyboardOf(PasswordDialog.this);
            }
        });
        getWindow().setSoftInputMode(5);
        this.passwordField.requestFocus();
        if (this.inputMethodManager == null) {
            int n = stateValue + 107;
            stateIndex = n % 128;
            this.inputMethodManager = (InputMethodManager) (n % 2 != 0 ? getContext().getSystemService(decode(102, 1, (char) 32409).intern()) : getContext().getSystemService(decode(12, 0, (char) 32409).intern()));
        }
        this.inputMethodManager.showSoftInput(this.passwordField, 1);
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        stateValue = (stateIndex + 49) % 128;
        super.onBackPressed();
        if (this.listener != null) {
            this.listener.onConfirm();
        }
        stateIndex = (stateValue + 25) % 128;
    }

    @Override // android.app.Dialog
    public final void show() {
        int n = stateIndex + 69;
        stateValue = n % 128;
        super.show();
        if (n % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        stateValue = (stateIndex + 107) % 128;
    }

    public final void configure(PasswordCallback listener, String message) {
        stateIndex = (stateValue + 67) % 128;
        this.message = message;
        this.listener = listener;
        if (this.titleView != null) {
            int n = stateValue + 53;
            stateIndex = n % 128;
            boolean empty = TextUtils.isEmpty(message);
            if (n % 2 != 0) {
                int trap = 96 / 0;
            }
            if (empty) {
                return;
            }
            this.titleView.setText(message);
        }
    }

    static void submit(PasswordDialog dialog) {
        int n = stateIndex + 125;
        stateValue = n % 128;
        if (n % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (dialog.listener == null) {
            stateIndex = (stateValue + 65) % 128;
            return;
        }
        dialog.dismiss();
        String password = dialog.passwordField.getText().toString();
        dialog.hideKeyboard();
        dialog.listener.onSubmit(password);
        dialog.submitted = true;
        stateIndex = (stateValue + 65) % 128;
    }

    private static String decode(int length, int offset, char seed) {
        stateIndex = (stateValue + 95) % 128;
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            chars[i] = (char) (lookupTable[offset + i] ^ (i * keyMask) ^ seed);
            i++;
            stateIndex = (stateValue + 3) % 128;
        }
        String result = new String(chars);
        stateIndex = (stateValue + 1) % 128;
        return result;
    }

    private void hideKeyboard() {
        if (this.inputMethodManager == null) {
            int n = stateIndex + 57;
            stateValue = n % 128;
            if (n % 2 != 0) {
                this.inputMethodManager = (InputMethodManager) getContext().getSystemService(decode(12, 0, (char) 32409).intern());
            } else {
                this.inputMethodManager = (InputMethodManager) getContext().getSystemService(decode(16, 1, (char) 32409).intern());
            }
            stateIndex = (stateValue + 43) % 128;
        }
        this.inputMethodManager.hideSoftInputFromWindow(this.passwordField.getWindowToken(), 0);
    }
}
