/*
 * Shows a grid of photos whose URLs arrive as a JSON string array in the launching intent,
 * together with a caption flag. onCreate parses both, sizes the status bar spacer on Lollipop and
 * later, and hands the list and flag to the grid adapter. Taps go to PhotoItemClickListener, which
 * reads photoUrls, showCaption and previewDialog directly from this activity.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import com.brarador.Agribank3g.R;

public class PhotoPreviewActivity extends BaseActivity5
{
	// keys for the string decoder
	private static char	secondKey	= '\u4311';
	private static char	firstKey	= '\u1b06';
	private static char	fourthKey	= '\u3767';
	private static char	thirdKey	= '\u3651';

	private GridView		photoGrid;
	ArrayList<String>	photoUrls;
	boolean				showCaption;
	PhotoPreviewDialog	previewDialog;

	public PhotoPreviewActivity()
	{
		photoUrls = new ArrayList<String>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bh_activity_photo_preview);

		String photosJson = getIntent().getStringExtra(decode(new char[]{}, getPackageName().codePointAt(13) - 95).intern());
		Type type = (new PhotoListType()).getType();
		// A missing extra leaves photoUrls null, replacing the empty list set in the constructor.
		photoUrls = (ArrayList<String>) (photosJson == null ? null : jsonMapper.fromJson(new StringReader(photosJson), type));
		// The caption flag defaults to false when the extra is absent.
		showCaption = getIntent().getBooleanExtra(decode(new char[]{},
				getResources().getString(R.string.vxp_error_CoLoiTrongQuaTrinhXuLyDuLieu).substring(31, 32).length() + 18).intern(), false);

		initHeader();

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
		{
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils3.getSystemDimension(this));
			findViewById(R.id.llStatusBar).setLayoutParams(layoutParams);
		}
		photoGrid = (GridView) findViewById(R.id.gvListPhoto);
		photoGrid.setAdapter(new PhotoGridAdapter(this, photoUrls, showCaption));
		((TextView) findViewById(R.id.tvHeaderTitle)).setText(R.string.bh_anh);
		photoGrid.setOnItemClickListener(new PhotoItemClickListener(this));
	}

	// decodes an obfuscated string in place, two chars at a time
	private static String decode(char[] cs, int length)
	{
		// Pairs go through CharPairCipher with this class's keys, so cs must have even length;
		// only the first length chars are returned.
		char[] out = new char[cs.length];
		char[] pair = new char[2];
		for (int idx = 0; idx < cs.length; idx += 2)
		{
			pair[0] = cs[idx];
			pair[1] = cs[idx + 1];
			CharPairCipher.decodePair(pair, firstKey, secondKey, thirdKey, fourthKey);
			out[idx] = pair[0];
			out[idx + 1] = pair[1];
		}
		return new String(out, 0, length);
	}
}
