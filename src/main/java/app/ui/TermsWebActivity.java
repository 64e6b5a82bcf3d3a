package app.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.brarador.Agribank3g.R;

import java.util.Locale;

public class TermsWebActivity extends PaymentActivity {
	private static char gridSize = '\u0006';
	private static char[] alphabet = {};
	private String defaultUrl = decodeString((byte) 84, new char[] {  }, 70).intern();
	private WebView webView;
	private boolean showTerms = false;

	public TermsWebActivity() {
		decodeString((byte) 108, new char[] {  }, 7).intern();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		String newLang = SessionManager2.getInstance(this).language == SessionManager2.Language.EN ? decodeString((byte) (getPackageName().length() + 47), new char[] {  }, getPackageName().length() - 18).intern() : decodeString((byte) (getPackageName().length() + 34), new char[] {  }, (getResources().getString(R.string.vxr_Error_PostData).substring(26, 28)).length() + 0).intern();
		Locale myLocale = new Locale(newLang);
		Resources res = getResources(); 
		Configuration conf = res.getConfiguration(); 
		Locale currentLocale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? conf.getLocales().get(0) : conf.locale;
		if (!currentLocale.equals(myLocale))
		{
			Locale.setDefault(myLocale);
			Configuration config = new Configuration(conf); 
			config.locale = myLocale;
			res.updateConfiguration(config, res.getDisplayMetrics());
		}

		WebView wv = new WebView(this);
		wv.destroy();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vt_condition_activity);

		if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(decodeString((byte) (getResources().getString(R.string.vxp_sofa).substring(0, 4).codePointAt(3) - 55), new char[] {  }, getPackageName().codePointAt(8) - 117).intern()))
		{
			showTerms = getIntent().getExtras().getBoolean(decodeString((byte) (getPackageName().codePointAt(9) - 4), new char[] {  }, (getResources().getString(R.string.bh_dem_format).substring(0, 3)).length() + 1).intern());
		}

		createDialogHelper();
		dialogHelper.setTitle(showTerms ? getString(R.string.vt_dieu_khoan_va_dieu_kien_txt) : getString(R.string.vt_huong_dan_mua_ve));
		dialogHelper.setStyle(ToolbarController2.ToolbarStyle.oneText);
		dialogHelper.setIconRes(-1);

		webView = (WebView) findViewById(R.id.wvContetn);
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webView.loadUrl(TextUtils.isEmpty(SessionManager2.getInstance(this).url) ? defaultUrl : SessionManager2.getInstance(this).url);
	}

	private static String decodeString(byte shift, char[] encoded, int length) {
		char[] table = alphabet;
		char size = gridSize;
		char[] decoded = new char[length];
		// with an odd length the last char is only shifted
		if (length % 2 != 0) {
			length--;
			decoded[length] = (char) (encoded[length] - shift);
		}
		if (length > 1) {
			// the remaining chars are decoded pairwise on a size x size grid
			for (int index = 0; index < length; index += 2) {
				char first = encoded[index];
				char second = encoded[index + 1];
				if (first != second) {
					int row1 = PairCipher.rowOf(first, size);
					int column1 = PairCipher.columnOf(first, size);
					int row2 = PairCipher.rowOf(second, size);
					int column2 = PairCipher.columnOf(second, size);
					if (column1 == column2) {
						int nextRow1 = PairCipher.next(row1, size);
						int nextRow2 = PairCipher.next(row2, size);
						int cell1 = PairCipher.cellIndex(nextRow1, column1, size);
						int cell2 = PairCipher.cellIndex(nextRow2, column2, size);
						decoded[index] = table[cell1];
						decoded[index + 1] = table[cell2];
					} else if (row1 == row2) {
						int nextColumn1 = PairCipher.next(column1, size);
						int nextColumn2 = PairCipher.next(column2, size);
						int cell1 = PairCipher.cellIndex(row1, nextColumn1, size);
						int cell2 = PairCipher.cellIndex(row2, nextColumn2, size);
						decoded[index] = table[cell1];
						decoded[index + 1] = table[cell2];
					} else {
						int cell1 = PairCipher.cellIndex(row1, column2, size);
						int cell2 = PairCipher.cellIndex(row2, column1, size);
						decoded[index] = table[cell1];
						decoded[index + 1] = table[cell2];
					}
				} else {
					decoded[index] = (char) (first - shift);
					decoded[index + 1] = (char) (second - shift);
				}
			}
		}
		return new String(decoded);
	}
}
