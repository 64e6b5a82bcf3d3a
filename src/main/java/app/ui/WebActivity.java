package app.ui;

import android.os.Bundle;
import android.webkit.WebView;

public class WebActivity extends CheckInActivity {
    private static long mask = -3000480654833351902L;

    // Counters that drive the opaque branch conditions.
    private static int branchSeed;
    private static int branchCounter = 1;

    private static char[] encodedChars = {};
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int next = branchSeed + 61;
        branchCounter = next % 128;
        super.onCreate(savedInstanceState);
        setContentView(com.brarador.Agribank3g.R.layout.vj_term_activity);
        if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())
                && !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            initToolbar(1);
        } else {
            initToolbar(0);
        }
        this.toolbar.setColor(-1);
        this.webView = (WebView) findViewById(com.brarador.Agribank3g.R.id.wb);
        this.webView.getSettings().setJavaScriptEnabled(true);
        if (TemplateConfig.getInstance(this).language.equals(AppConstants.Language.VN)) {
            this.toolbar.setTitle(decode(getResources().getString(com.brarador.Agribank3g.R.string.saoke_denghi).substring(7, 8).length() + 26, getPackageName().length() - 20, (char) (getResources().getString(com.brarador.Agribank3g.R.string.saoke_tenchuthe).substring(7, 8).length() - 1)).intern());
            this.webView.loadUrl(decode(getResources().getString(com.brarador.Agribank3g.R.string.vt_quy_khach_can_chon_ghe_de_tiep_tuc).substring(13, 14).length() + 57, getPackageName().codePointAt(16) - 83, (char) (getPackageName().codePointAt(17) + 55929)).intern());
            int step = branchCounter + 123;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                int i = 96 / 0;
                return;
            }
            return;
        }
        this.toolbar.setTitle(decode(getPackageName().length() - 2, getPackageName().length() + 65, (char) (getPackageName().codePointAt(1) + 30276)).intern());
        this.webView.loadUrl(decode(getResources().getString(com.brarador.Agribank3g.R.string.vxr_lable_search_trip_info).substring(1, 3).codePointAt(0) - 46, getResources().getString(com.brarador.Agribank3g.R.string.vt_lable_MotChieu).substring(3, 4).codePointAt(0) + 71, (char) (getResources().getString(com.brarador.Agribank3g.R.string.general_error_alert).substring(2, 3).length() + 26731)).intern());
    }

    // Decodes a string from the packed character table.
    private static String decode(int length, int offset, char key) {
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            result[index] = (char) (encodedChars[offset + index] ^ index * mask ^ key);
            index++;
            int step = branchSeed + 103;
            branchCounter = step % 128;
        }
        String str = new String(result);
        int step = branchSeed + 1;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            return str;
        }
        return str;
    }
}
