/*
 * Shows an information screen about the installed app: a language label and logo picked from
 * SessionManager.isLanguageChanged(), the APK file's last-modified date, the version name and the
 * APK size in whole megabytes. All values are read once in onCreate from PackageManager and the
 * APK file at ApplicationInfo.sourceDir. The date pattern, the size suffix and the strings built
 * in the catch blocks come from decodeString2, which turns packed ints into text through
 * BlockCipher. A failure in either lookup block leaves that block's remaining views untouched and
 * calls TextDecoder.markState().
 */
package app.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;

import com.brarador.Agribank3g.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppInfoActivity extends MainActivity2{
	
	private AppTextView lastUpdatedView;
	private AppTextView languageView;
	private AppTextView versionView;
	private AppTextView sizeView;
	private ImageView logoView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_infomation);
		showSnackbar(getString(R.string.label_AppInfo).toUpperCase());
		titleBar.setLeftIcon(R.drawable.ic_arrow3);
		lastUpdatedView = (AppTextView)findViewById(R.id.tvCapNhat);
		versionView = (AppTextView)findViewById(R.id.tvPhienBan);
		sizeView = (AppTextView)findViewById(R.id.tvDungLuong);
		languageView = (AppTextView)findViewById(R.id.language);
		logoView = (ImageView) findViewById(R.id.logo);
		// Both this label and the logo on the next line follow the same
		// SessionManager.isLanguageChanged() flag, so they always switch together.
		languageView.setText(SessionManager.isLanguageChanged()?R.string.tvNgonNgu: R.string.english);
		logoView.setImageResource(SessionManager.isLanguageChanged()?R.drawable.logo_new:R.drawable.logofull_140_x_242);


	    try {
	    	String apkPath = getPackageManager()
                    .getApplicationInfo(getPackageName(), 0)
                    .sourceDir;

            File file = new File(apkPath);
            // File.lastModified() of the installed APK is used as the last-updated time.
            long date = file.lastModified();
            String formattedDate = new SimpleDateFormat(decodeString2(new int[]{}, getResources().getString(R.string.home_NhanTienKieuHoi).substring(5, 6).codePointAt(0)-106).intern()).format(new Date(date));
            // The view keeps its layout text when the formatted date is empty.
            if(!StringHelper.isEmpty(formattedDate)) lastUpdatedView.setText(formattedDate);
        } catch (Exception e) {
            decodeString2(new int[]{}, getPackageName().length()-15).intern();
            TextDecoder.markState();
        }



		try {
			String appVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			versionView.setText(appVersionName);

			ApplicationInfo apps = getPackageManager().getApplicationInfo(getApplicationContext().getPackageName(), 0);
			File app = new File(apps.sourceDir);
			// Integer division truncates to whole megabytes, e.g. 5,767,168 bytes gives 5 and a
			// 900 KB file gives 0.
			long appSize = app.length()/(1024*1024);
			sizeView.setText(appSize +  decodeString2(new int[]{}, getPackageName().length()-17).intern());
		} catch (PackageManager.NameNotFoundException ignored) {
            decodeString2(new int[]{}, getPackageName().codePointAt(1)-106).intern();
            TextDecoder.markState();
		}
	}

    /**
     * seed drives the branch choice in decodeString2; seedSnapshot only records a value derived
     * from it.
     */
    private static int seed = 1;
    private static int seedSnapshot = 0;
    private static int[] keyTable5 = {};
    /**
     * Each int in binaryParts carries two chars, high 16 bits first; each pair of ints forms a
     * four-char block that BlockCipher.process transforms with a copy of keyTable5. The block is
     * written at offset i << 1, and the first dataLength chars become the string. The parity of
     * seed + 5 picks the buffer sizes; with seed 1 the sum is 6, so the even branch sizes chars at
     * twice binaryParts.length.
     */
    private static String decodeString2(int[] binaryParts, int dataLength){
        int counter = seed + 5;
        seedSnapshot = counter % 128;

        char blockData[] = null;
        char chars[] = null;
        int key[] = null;
        if ((counter % 2) != 0) {
            blockData = new char[5];
            chars = new char[binaryParts.length % 1];
            // Cloning keeps BlockCipher.process from changing the shared keyTable5.
            key = keyTable5.clone();
        } else {
            blockData = new char[4];
            chars = new char[binaryParts.length << 1];
            key = keyTable5.clone();
        }

        for (int i = 0; i < binaryParts.length; i += 2) {
            seedSnapshot = (seed + 3) % 128;

            // every int holds two chars
            blockData[0] = (char) (binaryParts[i] >> 16);
            blockData[1] = (char) (binaryParts[i]);
            blockData[2] = (char) (binaryParts[i + 1] >> 16);
            blockData[3] = (char) (binaryParts[i + 1]);

            BlockCipher.process(blockData, key, false);

            int write = i << 1;
            chars[write] = blockData[0];
            chars[write + 1] = blockData[1];
            chars[write + 2] = blockData[2];
            chars[write + 3] = blockData[3];
        }

        return new String(chars, 0, dataLength);
    }
}
