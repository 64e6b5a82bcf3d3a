package app.ui;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.brarador.Agribank3g.R.layout;

public final class LoadingDialog2 extends Dialog {
    private static int sSeedA;
    private static int[] sKeyTable;
    private static int sSeedB = 1;
    private Handler mHandler;
    private Dialog mDialog;
    private final Lazy mInitializer;

    static {
        initKeyTable();
        KProperty1 delegatedProperty = (KProperty1) Reflection.property1(new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(LoadingDialog2.class), decodeString(new int[]{}, 3).intern(),
                decodeString(new int[]{}, 28).intern()));
        int seed = sSeedA + 109;
        sSeedB = seed % 128;
        if (seed % 2 == 0) {
            ((LoadingDialog2) null).superHashCode();
        }
    }

    public LoadingDialog2(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, decodeString(new int[]{}, 7).intern());
        Function0 initializer = new DismissFactory(this);
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.mInitializer = kotlin.LazyKt.lazy(initializer);
        this.requestWindowFeature(1);
        Window window = this.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
        }
        window.setBackgroundDrawable(new ColorDrawable(0));

        Window attributesWindow = this.getWindow();
        if (attributesWindow == null) {
            int seed = sSeedB + 67;
            sSeedA = seed % 128;
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(attributesWindow, decodeString(new int[]{}, 8).intern());
        WindowManager.LayoutParams attributes = attributesWindow.getAttributes();
        Intrinsics.checkNotNullExpressionValue(attributes, decodeString(new int[]{}, 19).intern());
        attributes.flags &= 2;

        Window targetWindow = this.getWindow();
        if (targetWindow == null) {
            int seed = sSeedA + 77;
            sSeedB = seed % 128;
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(targetWindow, decodeString(new int[]{}, 8).intern());
        targetWindow.setAttributes(attributes);

        Window layoutWindow = this.getWindow();
        if (layoutWindow == null) {
            Intrinsics.throwNpe();
        }
        layoutWindow.setLayout(-1, -1);
        this.setCancelable(false);
        this.mHandler = new Handler();
        this.mDialog = this;
    }

    public static final Dialog getDialog(LoadingDialog2 owner) {
        int seed = sSeedA + 79;
        sSeedB = seed % 128;
        Dialog dialog = owner.mDialog;
        seed = sSeedB + 47;
        sSeedA = seed % 128;
        if (seed % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int seed = sSeedA + 71;
        sSeedB = seed % 128;
        super.onCreate(savedInstanceState);
        this.setContentView(layout.dialog_loading);
        seed = sSeedA + 33;
        sSeedB = seed % 128;
    }

    @Override
    protected final void onStop() {
        int seed = sSeedB + 53;
        sSeedA = seed % 128;
        super.onStop();
        seed = sSeedA + 123;
        sSeedB = seed % 128;
    }

    @Override
    public final void show() {
        int seed = sSeedB + 97;
        sSeedA = seed % 128;
        super.show();
        Handler handler = this.mHandler;
        if (handler == null) {
            seed = sSeedA + 65;
            sSeedB = seed % 128;
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new int[]{}, 7).intern());
        }
        if (handler == null) {
            Intrinsics.throwNpe();
        }

        handler.postDelayed((Runnable) this.mInitializer.getValue(), 300000L);
        seed = sSeedA + 77;
        sSeedB = seed % 128;
        if (seed % 2 == 0) {
            ((LoadingDialog2) null).superHashCode();
        }
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
            Handler handler = this.mHandler;
            if (handler == null) {
                int seed = sSeedA + 41;
                sSeedB = seed % 128;
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(new int[]{}, 7).intern());
            }
            if (handler == null) {
                int seed = sSeedB + 25;
                sSeedA = seed % 128;
                Intrinsics.throwNpe();
            }

            handler.removeCallbacks((Runnable) this.mInitializer.getValue());
        } catch (Exception e) {
            // failures while dismissing are ignored
            return;
        }
        int seed = sSeedB + 53;
        sSeedA = seed % 128;
    }

    private static String decodeString(int[] encoded, int length) {
    int mode;
    try {
        int seed = sSeedB + 79;
        sSeedA = seed % 128;
        mode = seed % 2 != 0 ? 28 : 48;
    } catch (final Exception e) {
      throw e;
    }
    char[] block;
    int index;
    int[] key;
    char[] output;
    if (mode != 48) {
      block = new char[4];
      output = new char[encoded.length >>> 0];
      key = sKeyTable.clone();
      index = 1;
    } else {
      block = new char[4];
      output = new char[encoded.length << 1];
      key = sKeyTable.clone();
      index = 0;
    }
    while ((index < encoded.length ? 1 : 0) != 0) {
      final int seed = sSeedB + 5;
      sSeedA = seed % 128;
      block[0] = (char) (encoded[index] >> 16);
      block[1] = (char) encoded[index];
      block[2] = (char) (encoded[index + 1] >> 16);
      block[3] = (char) encoded[index + 1];
      BlockCipher.decrypt(block, key, false);
      output[(index << 1)] = block[0];
      output[(index << 1) + 1] = block[1];
      output[(index << 1) + 2] = block[2];
      output[(index << 1) + 3] = block[3];
      index += 2;
    }
    return new String(output, 0, length);
  }

    static void initKeyTable() {
      sKeyTable = new int[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }
  }
