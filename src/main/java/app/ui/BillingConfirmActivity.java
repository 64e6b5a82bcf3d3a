package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brarador.Agribank3g.R;
import com.brarador.flowerlib.data.api.ApiService;

import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class BillingConfirmActivity extends BaseActivity2 {
    private static boolean decodeBytes = true;
    private static int flowState = 0;
    private static int charShift = 136;
    private static int flowStep = 1;
    private static char[] charTable = {};
    private static boolean decodeChars = true;
    private AccountInfo confirmData;
    private HashMap findViewCache;
    private final int layoutId = R.layout.flr_activitiy_billing_confirm;
    private final int titleResId = R.string.flr_info_confirm_2;

    // Click handler of the confirm button: starts the confirm request for the shown data.
    static final class ConfirmClickHandler extends Lambda implements Function1 {
        private static int flowState;
        private static int flowStep = 1;
        private static long decodeKey = 5793942345744294042L;
        private BillingConfirmActivity activity;

        @Override
        public final Object invoke(Object obj) {
            int step = flowState + 67;
            flowStep = step % 128;
            Intrinsics.checkNotNullParameter((View) obj, decode(new char[]{}, 0).intern());
            AccountInfo accountInfo = BillingConfirmActivity.accessConfirmData(this.activity);
            if (accountInfo != null) {
                AuthViewModel viewModel = this.activity.createViewModel();
                Intrinsics.checkNotNullParameter(accountInfo, AuthViewModel.decodeChars(new char[]{}, false, 6, 115, 3).intern());
                RequestViewModel.launchRequest(viewModel, (Function2) new AuthViewModel.ConfirmTask(viewModel, accountInfo, null), null);
                int next = flowState + 19;
                flowStep = next % 128;
            }
            Unit unit = Unit.INSTANCE;
            int last = flowStep + 31;
            flowState = last % 128;
            return unit;
        }

        // Decodes an obfuscated string; the first four chars of the decoded buffer are skipped.
        private static String decode(char[] chars, int offset) {
            char[] decoded = XorDecoder.decode(decodeKey, chars, offset);
            int index = 4;
            while (index < decoded.length) {
                int step = flowState + 101;
                flowStep = step % 128;
                if (step % 2 == 0) {
                    decoded[index] = (char) (int) ((decoded[index] & decoded[index >> 4]) % ((index >>> 2) / decodeKey));
                    index += 91;
                    continue;
                }
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
                index++;
            }
            String result = new String(decoded, 4, decoded.length - 4);
            int next = flowStep + 119;
            flowState = next % 128;
            return result;
        }

        ConfirmClickHandler(BillingConfirmActivity billingConfirmActivity) {
            super(1);
            this.activity = billingConfirmActivity;
        }
    }

    public static final AccountInfo accessConfirmData(BillingConfirmActivity activity) {
        int step = flowState + 95;
        flowStep = step % 128;
        AccountInfo accountInfo = activity.confirmData;
        int next = flowStep + 117;
        flowState = next % 128;
        return accountInfo;
    }

    @Override
    public final RequestViewModel getViewModel() {
        int step = flowState + 61;
        flowStep = step % 128;
        RequestViewModel viewModel = createViewModel();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return viewModel;
    }

    public final AuthViewModel createViewModel() {
        OkHttpClient client = ClientFactory.createClient();
        ApiService service = new ApiClient5(client).api;
        ResourceFetcher repository = new ApiServiceRepository(service);
        ViewModel model = ViewModelProviders.of(this, (ViewModelProvider.Factory) new ViewModelFactory2(repository)).get(AuthViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, decode(getPackageName().length() + 107, null, null, new byte[]{}).intern());
        AuthViewModel viewModel = (AuthViewModel) model;
        int step = flowState + 1;
        flowStep = step % 128;
        return viewModel;
    }

    @Override
    public final int getTitleResId() {
        int step = flowState + 87;
        flowStep = step % 128;
        if (step % 2 == 0) {
            ((BillingConfirmActivity) null).superHashCode();
        }
        int next = flowState + 99;
        flowStep = next % 128;
        if (next % 2 == 0) {
            int crash = 20 / 0;
        }
        return this.titleResId;
    }

    @Override
    public final void onReady() {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, decode(getPackageName().length() + 107, null, null, new byte[]{}).intern());
        Bundle extras = intent.getExtras();
        if (getIntent() != null) {
            Object extra = extras != null
                    ? extras.get(decode(getResources().getString(R.string.input_renew_pin_card).substring(11, 15).codePointAt(1) + 47, null, null, new byte[]{}).intern())
                    : null;
            this.confirmData = extra instanceof AccountInfo ? (AccountInfo) extra : null;
        }
        TextView appTextView = (AppTextView) findView(R.id.flrTvCompanyName);
        if (appTextView != null) {
            String str;
            AccountInfo accountInfo = this.confirmData;
            if (accountInfo != null) {
                int step = flowStep + 27;
                flowState = step % 128;
                str = accountInfo.companyName;
                if (step % 2 != 0) {
                    ((BillingConfirmActivity) null).superHashCode();
                }
            } else {
                str = null;
            }
            appTextView.setText(str);
        }
        appTextView = (AppTextView) findView(R.id.flrTvTaxCode);
        if (appTextView != null) {
            AccountInfo accountInfo2 = this.confirmData;
            appTextView.setText(accountInfo2 != null ? accountInfo2.taxCode : null);
        }
        appTextView = (AppTextView) findView(R.id.flrTvCompanyAddress);
        if (appTextView != null) {
            int step = flowStep + 99;
            flowState = step % 128;
            AccountInfo accountInfo3 = this.confirmData;
            String str2;
            if (accountInfo3 != null) {
                str2 = accountInfo3.companyAddress;
                int next = flowStep + 39;
                flowState = next % 128;
            } else {
                str2 = null;
            }
            appTextView.setText(str2);
        }
        appTextView = (AppTextView) findView(R.id.flrTvEmail);
        if (appTextView != null) {
            AccountInfo accountInfo4 = this.confirmData;
            appTextView.setText(accountInfo4 != null ? accountInfo4.email : null);
        }
        int last = flowStep + 105;
        flowState = last % 128;
    }

    @Override
    public final void onPostLayout() {
        View view;
        int step = flowState + 53;
        flowStep = step % 128;
        view = (AppButton) findView(R.id.flrBtnConfirm);
        if (step % 2 == 0) {
            int crash = 31 / 0;
        }
        if (view == null) {
            return;
        }
        ViewUtils.setDebouncedClickListener(view, (Function1) new ConfirmClickHandler(this));
        int next = flowStep + 93;
        flowState = next % 128;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        int step = flowStep + 117;
        flowState = step % 128;
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            int next = flowStep + 35;
            flowState = next % 128;
            setResult(-1, data);
            finish();
        }
    }

    @Override
    public final void onPostSetup() {
        super.onPostSetup();
        createViewModel().response.observe((LifecycleOwner) this, (Observer) new ConfirmObserver<>(this));
        int step = flowStep + 117;
        flowState = step % 128;
    }

    // Decodes an obfuscated string from the char table, reading the given key array backwards.
    private static String decode(int key, char[] chars, int[] ints, byte[] bytes) {
        char[] table = charTable;
        int shift = charShift;
        if (decodeBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            int step = flowStep + 121;
            flowState = step % 128;
            for (int index = 0; index < length; index++) {
                int next = flowStep + 67;
                flowState = next % 128;
                result[index] = (char) (table[bytes[length - 1 - index] + key] - shift);
            }
            return new String(result);
        }
        if (decodeChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[chars[length - 1 - index] - key] - shift);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (table[ints[length - 1 - index] - key] - shift);
        }
        return new String(result);
    }

    @Override
    public final View findView(int i) {
        int step = flowState + 3;
        flowStep = step % 128;
        if (step % 2 == 0) {
            HashMap cache = this.findViewCache;
            int crash = 50 / 0;
        }
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap<>();
        }
        View view = (View) this.findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.findViewCache.put(i, view);
        }
        int next = flowStep + 79;
        flowState = next % 128;
        return view;
    }

    @Override
    public final int getLayoutId() {
        int step = flowState + 9;
        flowStep = step % 128;
        int next = flowState + 19;
        flowStep = next % 128;
        return this.layoutId;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
