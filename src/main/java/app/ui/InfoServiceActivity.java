/*
 * Shows a service information page in a WebView. onCreate picks the toolbar mode from the
 * template, reads a stored value from preferences and decrypts it, then chooses one of three URLs.
 * TEMPLATE09 comes first, then a match with SPECIAL_ACCOUNT_VALUE, then a default. InfoPageClient
 * then routes matching links to showCallDialog, and zoom and layout are configured. The URLs, the
 * preference key and the reflected method name all come from decodeString, using numbers derived
 * from resource strings and the package name.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ZoomButtonsController;

import androidx.appcompat.app.AppCompatDelegate;

import com.brarador.Agribank3g.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.ToolbarController.ToolbarStyle;

public class InfoServiceActivity extends CheckInActivity {

	private WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
		setContentView(R.layout.vmb20info_service);
		applyLanguage();
		// validTemplate is false only for TEMPLATE07. So initToolbar(0) runs for TEMPLATE07 or
		// TEMPLATE11, and initToolbar(1) runs for every other template.
		boolean validTemplate = !TemplateConfig.getInstance(InfoServiceActivity.this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue());
		if (!validTemplate || TemplateConfig.getInstance(InfoServiceActivity.this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
			initToolbar(0);
		} else {
			initToolbar(1);
		}
		
		// Update toolbar title and style
		this.toolbar.setTitle(getString(R.string.vmb20_label_thong_tin_dv_datve));

    	this.toolbar.setStyle(ToolbarStyle.oneText);
    	
		
		webView = (WebView) findViewById(R.id.webInfo);
		webView.getSettings().setJavaScriptEnabled(true);
		// Khong cho phep truy cap files
		webView.getSettings().setAllowFileAccess(false);
		// settings is created here if it is still null, because the preference read below needs
		// it.
		if (this.settings == null) {
			this.settings = new PreferenceStore4(this);
		}
		// The key's decode arguments are computed from resource text and the package name length.
		// Editing those strings or renaming the package changes the key, and the lookup then
		// returns the empty default.
		String acc = this.settings.prefs.getString(TicketUtils.md5ToUuid(decodeString(
				getResources().getString(R.string.lable_Ga).substring(0, 5).codePointAt(4) - 23,
				getPackageName().length() - 20,
				(char) (getResources().getString(R.string.demo).substring(0, 2).codePointAt(1) + 10111)).intern()), "");
		// The stored value is decrypted before the comparison. An empty result skips the
		// special-account URL.
		acc = TicketUtils.decryptData(acc, this.settings.context);
		String infoUrl;
		// The TEMPLATE09 check runs first, so that template always gets its own URL whatever the
		// stored account is.
		if (TemplateConfig.getInstance(InfoServiceActivity.this).template
				.equals(TemplateConfig.TemplateType.TEMPLATE09.getValue())) {
			infoUrl = decodeString(getPackageName().length() + 34,
					getResources()
					.getString(R.string.vmb20_pls_select_passenger_to_edit_flight)
					.substring(13, 14).length() + 8,
					(char) (getResources().getString(R.string.trip_status_go_taxi)
					.substring(3, 4).codePointAt(0) + 24550)).intern();
		} else if (!StringUtils.isEmpty(acc) && acc.equals(AppConstants.SPECIAL_ACCOUNT_VALUE))
			infoUrl = decodeString(getResources().getString(R.string.vxp_so_dien_thoai).substring(6, 7).codePointAt(0) - 61,
					getPackageName().codePointAt(8) - 58,
					(char) (getResources().getString(R.string.vmb20_thong_tin_dau_vao_khong_hop_le)
					.substring(13, 14).codePointAt(0) + 35237)).intern();
		else
			infoUrl = decodeString(getPackageName().length() + 32,
					getResources().getString(R.string.ses_not_searched).substring(3, 4).length() + 111,
					(char) (getResources().getString(R.string.des_sms_otp_confirm)
					.substring(22, 23).codePointAt(0) - 32)).intern();
		
		webView.loadUrl(infoUrl);

		// The client holds this activity so intercepted links can open the call dialog.
		webView.setWebViewClient(new InfoPageClient(InfoServiceActivity.this));

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Initial scale 1, together with overview mode and the wide viewport set below, starts the
        // page zoomed out to fit the screen width.
        webView.setInitialScale(1);
       
        webView.getSettings().setLoadWithOverviewMode(true);
       
		webView.getSettings().setUseWideViewPort(true);
		 
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);

 
		webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Khong cho phep truy cap files
 		webView.getSettings().setAllowFileAccess(false);
 		// Uu tien noi dung da cache
 		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webView.getSettings().setJavaScriptEnabled(true);
		// From HONEYCOMB on, setDisplayZoomControls(false) hides the on-screen buttons while pinch
		// zoom from setBuiltInZoomControls stays active.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webView.getSettings().setDisplayZoomControls(false);
		} else {
			try {
				// Hide the zoom buttons through reflection on older platforms
				Method method = webView.getClass().getMethod(
						decodeString(getPackageName().codePointAt(13) - 81, getPackageName().length() + 144,
						(char) (getResources().getString(R.string.vt_Lich_su_ve).substring(7, 8).length() - 1)).intern());

				ZoomButtonsController zoomButtonsController = (ZoomButtonsController) method
						.invoke(webView);

				zoomButtonsController.getContainer().setVisibility(View.GONE);

			} catch (IllegalAccessException e) {
				// Each reflection failure is reported with a decoded label and the exception text,
				// and onCreate then carries on. A failed cast or a null controller is not caught
				// here.
				StringDiagnostics.reportError(decodeString(
						getResources().getString(R.string.vmb20_thong_tin_chi_tiet_ve).substring(0, 1).length() + 5,
						getResources().getString(R.string.flr_require_company_name).substring(26, 27).codePointAt(0) + 78,
						(char) (getResources().getString(R.string.vmb20_lable_TongTien).substring(0, 1).length() - 1)).intern(), e.toString());
			} catch (InvocationTargetException e) {
				StringDiagnostics.reportError(decodeString(
						getResources().getString(R.string.des_forget_pin).substring(24, 25).length() + 5,
						getResources().getString(R.string.vxr_so_ghe).substring(0, 1).length() + 187,
						(char) (getPackageName().length() - 20)).intern(), e.toString());
			} catch (NoSuchMethodException e) {
				StringDiagnostics.reportError(decodeString(
						getResources().getString(R.string.vt_quy_khach_khong_xuat_hoa_don).substring(3, 4).length() + 5,
						getResources().getString(R.string.ses_thursday).substring(0, 2).length() + 186,
						(char) (getPackageName().length() - 20)).intern(), e.toString());
			}
		}
	}

	/**
	 * decodeMask is multiplied by each character index in decodeString.
	 */
	private static long decodeMask = -3904068154862113733L;

	private static char[] encodedChars = {};

	// Decodes an obfuscated string stored in encodedChars
	private static String decodeString(int length, int offset, char key) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// index * decodeMask is a long, and the casts keep only its low 16 bits after the
			// XORs. offset + length must not exceed encodedChars.length, or an
			// ArrayIndexOutOfBoundsException is thrown.
			chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeMask ^ key);
		}
		return new String(chars);
	}

}
