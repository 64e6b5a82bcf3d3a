/*
 * Reads a picture from a content URI, shrinks and straightens it, then returns the text of a QR
 * code found in it, or null. decodeUri tries up to three sources in turn: the path from
 * DocumentPathResolver's image query, a path from DocumentPathResolver.getPath, and the URI itself
 * through loadBitmap. Each source decodes with subsampling to limit memory. The chosen bitmap goes
 * to detectBarcode, which asks the Play Services detector first and falls back to ZXing pixel
 * decoding in decodeBarcode.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.FileDescriptor;
import java.io.InputStream;

/**
 * BarcodeImageDecoder 從圖片中辨識 QRCode。
 */
public final class BarcodeImageDecoder {

	/**
	 * Created on the first call to getInstance and reused afterwards.
	 */
	private static BarcodeImageDecoder instance;

	private BarcodeImageDecoder() {
	}

	public static BarcodeImageDecoder getInstance() {
		if (instance == null) {
			instance = new BarcodeImageDecoder();
		}
		return instance;
	}

	/**
	 * decodeBarcode 以圖片像素資料解碼條碼，失敗時回傳 null。
	 */
	private static String decodeBarcode(Bitmap b) {
		try {
			// Holds one ARGB int per pixel, so a 1000x800 bitmap needs 800,000 ints.
			int[] pixels = new int[b.getWidth() * b.getHeight()];
			b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
			com.google.zxing.RGBLuminanceSource pixelSrc = new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels);
			com.google.zxing.common.HybridBinarizer binarizer = new com.google.zxing.common.HybridBinarizer(pixelSrc);
			com.google.zxing.BinaryBitmap binaryBitmap = new com.google.zxing.BinaryBitmap(binarizer);
			com.google.zxing.MultiFormatReader reader = new com.google.zxing.MultiFormatReader();
			return reader.decode(binaryBitmap).getText();
		} catch (Exception e) {
			// Any ZXing failure, including no code found, becomes null so that detectBarcode's
			// fallback can report nothing.
			return null;
		}
	}

	/**
	 * loadBitmap 從 URI 讀取圖片並縮放
	 */
	private static Bitmap loadBitmap(Context context, Uri uri) {
		Bitmap btmp;

		if (!uri.toString().startsWith(decryptString(new char[]{}, 26693).intern())) {
			btmp = loadSampledBitmap(context, uri);
		} else {
			InputStream is;
			try {
				is = context.getContentResolver().openInputStream(uri);
				if (is != null) {
					// If decodeStream yields null, scaleToWidth throws; the catch below then sends
					// control to the file descriptor route.
					return scaleToWidth(BitmapFactory.decodeStream(is));
				}
			} catch (Exception e) {
				// 讀取失敗時改用 file descriptor 解碼
			}
			btmp = loadSampledBitmap(context, uri);
		}
		return scaleToWidth(btmp);
	}

	/**
	 * decodeFileDescriptor 透過 file descriptor 雙層壓縮圖片後，製作解碼。
	 * （雙層壓縮，第一層看不到圖片但 decoder 已經取得大小，
	 * 第二層看到縮小圖片就不會 OOM）
	 */
	private static Bitmap loadSampledBitmap(Context context, Uri uri) {
		ParcelFileDescriptor parcelFd;
		try {
			// The descriptor is read twice: once for bounds only, then again for the sampled
			// pixels.
			parcelFd = context.getContentResolver().openFileDescriptor(uri, decryptString(new char[]{}, 42787).intern());
			FileDescriptor fd = parcelFd.getFileDescriptor();

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFileDescriptor(fd, null, options);
			// Both operands are 1024, so the limit is 1024.
			int minifySize = Math.min(1024, 1024);

			int outWidth = options.outWidth;
			int outHeight = options.outHeight;

			// 取樣倍數由 4 起算，寬高都還超過限制時再加一
			int sampleSize = 4;
			// A 4096x3000 image halves once to 2048x1500 with sampleSize 5; the next check gives
			// 750, which is below 1024, so 5 is used.
			while (outWidth / 2 >= minifySize && outHeight / 2 >= minifySize) {
				outWidth /= 2;
				outHeight /= 2;
				sampleSize++;
			}
			// Fresh options clear inJustDecodeBounds, so this pass returns real pixels.
			options = new BitmapFactory.Options();
			options.inSampleSize = sampleSize;
			// ARGB_4444 stores 2 bytes per pixel instead of 4, halving memory.
			options.inPreferredConfig = Bitmap.Config.ARGB_4444;
			Bitmap bmp = BitmapFactory.decodeFileDescriptor(fd, null, options);
			parcelFd.close();

			return bmp;
		} catch (Exception e) {
			// Any failure, such as a missing descriptor, yields null for the caller's next
			// fallback.
			return null;
		}
	}

	/**
	 * scaleToWidth 圖片寬度達到1360時，將寬度縮小到1360。
	 */
	private static Bitmap scaleToWidth(Bitmap realImage) {
		int width = realImage.getWidth();
		int height = realImage.getHeight();
		// Bitmaps narrower than 1360 are returned unchanged.
		if (!(width >= 1360)) {
			return realImage;
		}
		float maxImageSize = 1360;
		// A width of 2720 gives a widthRatio of 0.5, so the new width is 1360.
		float widthRatio = maxImageSize / width;
		float heightRatio = height * widthRatio / width;

		Matrix matrix = new Matrix();
		matrix.postScale(widthRatio, heightRatio);

		Bitmap newBitmap = Bitmap.createBitmap(realImage, 0, 0, width, height, matrix, false);
		return newBitmap;
	}

	/**
	 * 從外部URI辨識QRCode，有可能找不到而回傳 null
	 */
	public String decodeUri(Context context, Uri uri) {
		Cursor cursor;
		String path;
		Bitmap bmp = null;
		int rotation = 0;
		// 查詢失敗時不再解析路徑，直接讀取 URI
		boolean resolvePath;

		try {
			// The query supplies both a path and a rotation; if it throws, path resolution is
			// skipped entirely.
			cursor = DocumentPathResolver.queryImage(context, uri);
			int columnIndex = cursor.getColumnIndex(decryptString(new char[]{}, 55021).intern());
			if (cursor.moveToNext()) {
				path = cursor.getString(columnIndex);
				rotation = cursor.getInt(cursor.getColumnIndex(decryptString(new char[]{}, 54251).intern()));
				// A nonzero rotation leaves bmp null, so the loadBitmap branch below can apply it.
				if (rotation == 0) {
					bmp = decodeFile(path);
				}
			}
			resolvePath = true;
		} catch (Exception ex) {
			bmp = null;
			resolvePath = false;
		}

		if (resolvePath && bmp == null) {
			try {
				path = DocumentPathResolver.getPath(context, uri);
				if (!TextUtils.isEmpty(path)) {
					// decodeFile straightens the bitmap from the file's own EXIF data.
					bmp = decodeFile(path);
				} else {
					bmp = loadBitmap(context, uri);
					if (rotation != 0) {
						bmp = rotateByExif(bmp, rotation);
					}
				}
			} catch (Exception ex) {
				/* Do Nothing */
			}
		}
		// This is the last resort, reading straight from the URI.
		if (!(bmp != null)) {
			bmp = loadBitmap(context, uri);
		}

		if (!(bmp != null)) {
			return null;
		}
		return detectBarcode(context, bmp);
	}

	/**
	 * 從檔案地址中，避免OOM，做寬高縮放
	 */
	private static Bitmap decodeFile(String path) throws Exception {
		// A null or empty path yields null, which lets decodeUri try the next source.
		if (!(!TextUtils.isEmpty(path))) {
			return null;
		}
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opt);

		int width = opt.outWidth;
		int height = opt.outHeight;
		// We want to resize image.
		float minImageSize = 840;
		int scale = 1;
		// A 4000x3000 image halves once to 2000x1500 with scale 2; the next check gives 750, which
		// is below 840, so 2 is used.
		while (true) {
			if (width / 2 < minImageSize) {
				break;
			}
			if (height / 2 < minImageSize) {
				break;
			}
			width /= 2;
			height /= 2;
			scale++;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = scale;
		Bitmap bmp = BitmapFactory.decodeFile(path, options);

		// Get jpg image rotation from their EXIF header if necessary and fix it
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			// A missing tag gives 0, which rotateByExif leaves unrotated; a failure to read EXIF
			// leaves the bitmap as decoded.
			int attributeInt = exifInterface.getAttributeInt(decryptString(new char[]{}, 61631).intern(), 0);
			bmp = rotateByExif(bmp, attributeInt);
		} catch (Exception ex) {
			/* Do Nothing */
		}

		return bmp;
	}

	/**
	 * 依 EXIF 方向值轉正圖片
	 */
	private static Bitmap rotateByExif(Bitmap bmp, int orientationDegree)
			throws Exception {
		Bitmap dstBitmap;
		decryptString(new char[]{}, 54251).intern();
		// These are the EXIF orientation codes 3, 6 and 8, which need 180, 90 and 270 degree
		// turns; createBitmap swaps width and height for the quarter turns.
		if (orientationDegree == 3) {
			Matrix matrix = new Matrix();
			matrix.postRotate(180);
			decryptString(new char[]{}, 9587).intern();
			dstBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

		} else if (orientationDegree == 6) {
			Matrix matrix = new Matrix();
			matrix.postRotate(90);
			decryptString(new char[]{}, 9587).intern();
			dstBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

		} else if (orientationDegree == 8) {
			Matrix matrix = new Matrix();
			matrix.postRotate(270);
			decryptString(new char[]{}, 9587).intern();
			dstBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
		} else {
			// Any other code, including 0 and the mirrored codes, returns the same bitmap.
			dstBitmap = bmp;
		}
		return dstBitmap;
	}

	/**
	 * 根據影像特徵辨識，失敗時改用像素解碼
	 */
	private static String detectBarcode(final Context context, Bitmap bitmap) {
		try {
			// 透過影像特徵檢測
			BarcodeDetector barcodeDetector =
					new BarcodeDetector.Builder(context)
							.setBarcodeFormats(Barcode.QR_CODE)
							.build();

			Frame frame = new Frame.Builder().setBitmap(bitmap).build();
			// Only QR codes are searched for, and the first entry found is returned.
			SparseArray<Barcode> barcodes = barcodeDetector.detect(frame);

			if ((barcodes != null ? (barcodes.size() > 0) : false)) {
				return barcodes.valueAt(0).displayValue;
			}
		} catch (Exception e) {
			/* Do Nothing */
		}
		// Reached when the detector finds nothing or throws.
		return decodeBarcode(bitmap);
	}
	private static long xorKey = 6868374095199776076L;

	private static String decryptString(char[] mark, int paramInt) {
		char[] cs = new char[mark.length];
		for (int i = 0; !(i >= mark.length); i++) {
			// The XOR result is cast to char, so only the low 16 bits of the mixed value are kept;
			// the output has the same length as mark.
			cs[i] = (char) (mark[i] ^ i * paramInt ^ xorKey);
		}
		return new String(cs);
	}
}
