/*
 * Shows a terms-and-conditions screen in a WebView. On creation it sets a localized title by
 * comparing the device language against strings built by decodeString, then gets an
 * activity-scoped auth view model over an HTTP client and API repository and launches a request
 * through it. When the base class calls onReady, the WebView is configured; after setup, the view
 * model's link data is observed and each received URL is loaded into that WebView. Static counters
 * are rewritten on almost every call and decodeString reads them, so their values depend on call
 * order.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brarador.flowerlib.data.api.ApiService;

import java.util.HashMap;
import java.util.Locale;

import okhttp3.OkHttpClient;

public final class TermsActivity extends BaseActivity2 {

    // Parameters of the string decoder and the control-flow counters
    private static int offset;
    /**
     * Starts at 1; it and dispatchIndex are updated in turn as (other + constant) % 128, so both
     * stay within 0..127.
     */
    private static int dispatchSeed=(1 + 52) - 52;
    private static long scrambleKey;
    private static char xorMask3 = '\u40dd';
    private static int dispatchIndex=0;
    /**
     * Maps view ids to views for findView; it is created on first lookup.
     */
    private HashMap viewCache10;

    /**
     * Value returned by getTitleResId.
     */
    private final int titleRes =
            com.brarador.Agribank3g.R.string.flr_term_and_conditions_title;

    /**
     * Value returned by getLayoutId.
     */
    private final int layoutRes =
            com.brarador.Agribank3g.R.layout.flr_activity_term_and_conditions;

    @Override
    public final RequestViewModel getViewModel() {
        // Both branches obtain the view model from createViewModel; the parity of dispatchSeed
        // only selects which branch runs.
        RequestViewModel requestViewModel;
        dispatchSeed = (dispatchIndex + 57) % 128;
        if (dispatchSeed % 2 != 0) {
            requestViewModel = (RequestViewModel) this.createViewModel();
        } else {
            requestViewModel = (RequestViewModel) this.createViewModel();
            int length = ((Object[]) null).length;
        }
        // With dispatchIndex 0, dispatchSeed becomes 57 and dispatchIndex becomes (57 + 101) % 128
        // = 30.
        dispatchIndex = (dispatchSeed + 101) % 128;
        return requestViewModel;
    }

    /**
     * Builds the chain client, ApiClient5, api, repository, factory; ViewModelProviders keeps one
     * AuthViewModel per activity, so the factory is used only when none exists yet and onCreate
     * and onPostSetup get the same instance.
     */
    private AuthViewModel createViewModel() {
        FragmentActivity activity = (FragmentActivity) this;
        ClientFactory clientFactory = ClientFactory.INSTANCE;
        OkHttpClient client = ClientFactory.createClient();
        ApiService apiService = new ApiClient5(client).api;
        ResourceFetcher repository = new ApiServiceRepository(apiService);
        ViewModel model = ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory2(repository))
                .get(AuthViewModel.class);
        // The decoded text serves only as the message of the null check below.
        String message = decodeString(
                new char[]{},
                new char[]{},
                (char) (this.getPackageName().length() - 20),
                new char[]{},
                (((FragmentActivity) this).getResources()).getString(
                        com.brarador.Agribank3g.R.string.vt_interface_giandoan)
                        .substring(14, 16).codePointAt(0) - 32
        ).intern();
        // Throws with the decoded message if the provider returned null; otherwise the result is
        // narrowed to AuthViewModel.
        Intrinsics.checkNotNull(model, message);
        AuthViewModel authViewModel = (AuthViewModel) model;
        dispatchSeed = (dispatchIndex + 19) % 128;
        return authViewModel;
    }

    @Override
    public final int getLayoutId() {
        dispatchIndex = (dispatchSeed + 13) % 128;
        if (dispatchIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Overwrites the dispatchIndex value computed a few lines above, this time from
        // dispatchSeed + 15.
        dispatchIndex = (dispatchSeed + 15) % 128;
        if (dispatchIndex % 2 == 0) {
            return this.layoutRes;
        }
        int length = ((Object[]) null).length;
        return this.layoutRes;
    }

    @Override
    public final int getTitleResId() {
        dispatchIndex = (dispatchSeed + 75) % 128;
        dispatchIndex = (dispatchSeed + 91) % 128;
        // With dispatchSeed 1, dispatchIndex becomes (1 + 91) % 128 = 92, which is even, so the
        // ternary yields 64 and titleRes is returned.
        return ((dispatchIndex % 2 != 0 ? 9 : 64) == 64) ? this.titleRes : 70 / 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs after this counter update, and the title checks below run after
        // super.onCreate.
        dispatchSeed = (dispatchIndex + 85) % 128;
        super.onCreate(savedInstanceState);
        // The ternary maps a match to 0 and a mismatch to 99, so the block runs only when the
        // device language equals the decoded string.
        if ((Intrinsics.areEqual(
                (Object) Locale.getDefault().getLanguage(),
                (Object) decodeString(
                        new char[]{},
                        new char[]{},
                        (char) (this.getPackageName().codePointAt(14) + 15723),
                        new char[]{},
                        (((FragmentActivity) this).getResources()).getString(
                                com.brarador.Agribank3g.R.string.vxp_chua_dong_y_dieu_khoan_dieu_le)
                                .substring(3, 4).length() - 1
                ).intern()
        ) ? 0 : 99) != 99) {
            dispatchIndex = (dispatchSeed + 81) % 128;
            // The title uses the _vn resource in this branch.
            String string = this.getString(com.brarador.Agribank3g.R.string.flr_term_and_conditions_title_vn);
            String message = decodeString(
                    new char[]{},
                    new char[]{},
                    (char) (((FragmentActivity) this).getResources()
                            .getString(com.brarador.Agribank3g.R.string.total_usage_limit)
                            .substring(0, 1).codePointAt(0) - 84),
                    new char[]{},
                    (((FragmentActivity) this).getResources()).getString(
                            com.brarador.Agribank3g.R.string.vmb20_thong_tin_hanh_khach)
                            .substring(9, 10).codePointAt(0) - 32
            ).intern();
            // getString is checked for null before the title is set.
            Intrinsics.checkNotNull(string, message);
            this.setTitle((CharSequence) string);
        }
        // This check is independent of the first one; if both matched, this title would replace
        // the one set above.
        if ((Intrinsics.areEqual(
                (Object) Locale.getDefault().getLanguage(),
                (Object) decodeString(
                        new char[]{},
                        new char[]{},
                        (char) (this.getPackageName().codePointAt(7) + 60478),
                        new char[]{},
                        this.getPackageName().codePointAt(2) - 109
                ).intern()
        ) ? 0 : 1) != 1) {
            dispatchIndex = (dispatchSeed + 65) % 128;
            // The title uses the _en resource in this branch; if neither language matched, the
            // title set from getTitleResId is not replaced here.
            String title = this.getString(com.brarador.Agribank3g.R.string.flr_term_and_conditions_title_en);
            String message = decodeString(
                    new char[]{},
                    new char[]{},
                    (char) (((FragmentActivity) this).getResources()
                            .getString(com.brarador.Agribank3g.R.string.vmb20_view_info_flight)
                            .substring(8, 9).codePointAt(0) - 103),
                    new char[]{},
                    this.getPackageName().codePointAt(4) - 118
            ).intern();
            Intrinsics.checkNotNull(title, message);
            this.setTitle((CharSequence) title);
        }
        // The request result is not read here; onPostSetup observes linkData on the same
        // activity-scoped instance.
        AuthViewModel viewModel = this.createViewModel();

        RequestViewModel.launchRequest(
                viewModel, (Function2) (new AuthViewModel.SendSimpleRequestJob(viewModel, null)), null);
    }

    @Override
    public final void onReady() {
        // If the layout has no view with this id, findView returns null and the WebView setup is
        // skipped.
        WebView flrWbTermConditions = (WebView) this.findView(com.brarador.Agribank3g.R.id.flrWbTermConditions);
        if (flrWbTermConditions != null) {
            dispatchSeed = (dispatchIndex + 79) % 128;
            flrWbTermConditions.setVerticalScrollBarEnabled(false);
            flrWbTermConditions.setHorizontalScrollBarEnabled(false);
            WebSettings settings = flrWbTermConditions.getSettings();
            String settingsMessage = decodeString(
                    new char[]{},
                    new char[]{},
                    (char) ((((FragmentActivity) this).getResources()
                            .getString(
                                    com.brarador.Agribank3g.R.string.bh_khong_the_lay_duoc_vi_tri_hien_tai)
                            .substring(3, 4).codePointAt(0) - 110)),
                    new char[]{},
                    this.getPackageName().length() - 20
            ).intern();
            // Settings are null-checked before JavaScript is enabled.
            Intrinsics.checkNotNull(settings, settingsMessage);
            settings.setJavaScriptEnabled(true);
            WebSettings viewportSettings = flrWbTermConditions.getSettings();
            String viewportMessage = decodeString(
                    new char[]{},
                    new char[]{},
                    (char) (this.getPackageName()
                            .codePointAt(17) - 107),
                    new char[]{},
                    (((FragmentActivity) this).getResources())
                            .getString(com.brarador.Agribank3g.R.string.lable_TaiKhoanDoiUng)
                            .substring(6, 7).length() - 1
            ).intern();
            Intrinsics.checkNotNull(viewportSettings, viewportMessage);
            // Wide viewport lets the page's viewport meta tag control layout width.
            viewportSettings.setUseWideViewPort(true);
            flrWbTermConditions.getSettings().supportZoom();
            dispatchSeed = (dispatchIndex + 1) % 128;
        }

    }

    @Override
    public final void onPostSetup() {
        super.onPostSetup();
        TermsActivity activity = this;

        try {
            // The observer is bound to the activity lifecycle, so it gets updates only while the
            // activity is at least started and is removed on destroy.
            activity.createViewModel().linkData.observe((LifecycleOwner) activity,
                    (Observer) (new Observer() {
                        @Override
                        public final void onChanged(Object value) {
                            ProductRegistry registry = (ProductRegistry) value;
                            LinkProvision provision = registry.data;
                            // With no data or no link in the update, nothing is loaded and the
                            // WebView keeps showing its current page.
                            if (provision != null) {
                                String url = provision.linkProvision;
                                if (url == null) {
                                    return;
                                }

                                // The WebView is fetched through the cache on each update, not
                                // captured once.
                                WebView webView = (WebView) activity
                                        .findView(com.brarador.Agribank3g.R.id.flrWbTermConditions);
                                if (webView != null) {
                                    webView.loadUrl(url);
                                }

                            }
                        }
                    }));
        } catch (Exception e) {
            throw e;
        }

        dispatchIndex = (dispatchSeed + 119) % 128;
    }

    // Rebuilds a string from scrambled char data
    private static String decodeString(char[] buf, char[] buf2, char seed, char[] buf3, int len) {
        // Works on clones so the caller's arrays stay unchanged; buf3 needs at least one element
        // and buf2 at least three.
        char[] array = buf3.clone();
        array[0] = (char) (seed ^ array[0]);

        char[] array2 = buf2.clone();

        // Only element 2 of the buf2 copy is shifted, by len, before decoding starts.
        array2[2] += (char) len;
        int length = buf.length;
        // The output always has buf.length characters; an empty buf gives an empty string.
        char[] result = new char[length];
        for (int i = 0; i < length; ) {
            // dispatchIndex does not change inside the loop, so every pass takes the same branch:
            // with dispatchIndex 30, dispatchSeed is 115, which is odd, and every character is
            // decoded one at a time.
            dispatchSeed = (dispatchIndex + 85) % 128;
            if (dispatchSeed % 2 != 0) {
                // The key arrays and the position are passed to KeyScheduler before each character
                // is produced.
                KeyScheduler.advance(array, array2, i);
                // The key slot rotates with the position: i = 0 reads array[3], i = 1 reads
                // array[0].
                result[i] = (char) (array[((i + 3) % 4)] ^ buf[i] ^ scrambleKey ^ offset ^ xorMask3);
                ++i;
                continue;
            }
            KeyScheduler.advance(array, array2, i);
            result[i] = (char) (((buf[i] & array[(i >> 2 >>> 4)]) * scrambleKey - offset & xorMask3));
            // This branch steps 27 positions, so the characters it skips stay '\0'.
            i += 27;
        }
        String result1 = new String(result);
        // Updates the shared counter for the next caller.
        dispatchIndex = (dispatchSeed + 41) % 128;
        if (dispatchIndex % 2 == 0) {
            return result1;
        }
        ((TermsActivity) null).superHashCode();
        return result1;
    }

    @Override
    public final View findView(int viewId) {
        dispatchSeed = (dispatchIndex + 3) % 128;
        if (dispatchSeed % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // The cache is created only on the first lookup.
        if (viewCache10 == null) {
            viewCache10 = new HashMap();
            dispatchIndex = (dispatchSeed + 97) % 128;
        }
        View contentView = (View) viewCache10.get(viewId);
        // A null result is stored too, but get returns null for it, so a missing id is searched
        // for again on each call.
        if (contentView == null) {
            contentView = findViewById(viewId);
            viewCache10.put(viewId, contentView);
        }
        return contentView;
    }

    /**
     * Returns the inherited hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
