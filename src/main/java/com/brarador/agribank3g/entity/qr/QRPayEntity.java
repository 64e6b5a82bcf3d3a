/*
 * Builds and parses payment QR data for one account. genDataMyQR and genTransferQR fill an
 * instance from the session and the caller's arguments. getDataQR nests tag-length records through
 * ByteWriter into a byte payload and returns it Base64-encoded. toTransferString writes the
 * TlvField-annotated fields as text and ends with a CRC16 record. parseDataMyQR reverses the
 * Base64 form with ByteReader, reads records by tag, splits the tag 57 text into expiry and phone,
 * and returns null on any failure. Every string constant comes from two static decoders that share
 * sKey and sMask.
 */
package com.brarador.agribank3g.entity.qr;

import android.text.TextUtils;
import android.util.Base64;

import com.brarador.agribank3g.entity.AccountEntity;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.GsonHelper;
import app.ui.AppUtils;
import app.ui.BlockCipher;
import app.ui.ByteReader;
import app.ui.ByteValue;
import app.ui.ByteWriter;
import app.ui.HexCodec;
import app.ui.NodeList;
import app.ui.SessionManager;
import app.ui.TlvField;
import app.ui.TreeNode;
import app.ui.Validatable;

public class QRPayEntity implements Validatable {

	private final transient String PARENT_TAG        = decryptIntString(new int[] {}, 3).intern();

	private final transient String TAG_NULL          = "";

	public  static final transient String BANK_CODE  = "";
	public  static final transient String BANK_NAME  = "Example Bank";

	/**
	 * Key for every decryptIntString call; it is cloned on each call, so any change
	 * BlockCipher.process makes to its key stays within that call.
	 */
	private static       int[]  sKey  = {};
	/**
	 * Xored into every char by decryptCharString; only its low 16 bits reach the result, because
	 * the product is cast to char.
	 */
	private static       long   sMask = -4617882730187070736L;

	private String payloadVersion        = decryptCharString(new char[] {}, 9337).intern();
	/**
	 * isValidate requires this to equal a decoded constant; parseDataMyQR never sets it, so a
	 * parsed instance keeps this default.
	 */
	@TlvField(prefix = "", tag = "01", length = 2)
	private String method                = decryptIntString(new int[] {}, 2).intern();
	/**
	 * Written under tag 4F in the binary form and read back from tag 79 (0x4F); isInternal
	 * compares it with the same decoded constant it defaults to.
	 */
	@TlvField(prefix = "", tag = "03", length = 6)
	private String appId                 = decryptCharString(new char[] {}, 8951).intern();
	@TlvField(prefix = "", tag = "04", length = 40)
	private String appLabel              = decryptIntString(new int[] {}, 8).intern();
	private       String appVersion             = decryptIntString(new int[] {}, 2).intern();

	/**
	 * Must be non-empty for isValidate; a factory sets it, or parseDataMyQR recovers it from tag
	 * 9F24 through getRealAccount.
	 */
	@TlvField(prefix = "", tag = "07", length = 20)
	private       String accRef;

	@TlvField(prefix = "", tag = "05", length = 20)
	private       String branchName;
	@TlvField(prefix = "", tag = "08", length = 35)
	private       String ownerName;
	@TlvField(prefix = "", tag = "10", length = 10)
	private       String ccy                    = decryptIntString(new int[] {}, 3).intern();
	private       String cardNo;
	private       String phone;
	private       String language               = decryptCharString(new char[] {}, 9677).intern();
	private       String voucherCode;
	private       String inforCustomer;
	private       String cardInfor;
	private       String appTemplate;
	private       String commonData;
	private       long   dateExpire;
	private       String header;
	private       String lastDegit;
	private       String orig;
	private       String origHex;
	private       String tokenRequest;
	private       String transparentTemplate;

	@TlvField(prefix = "", tag = "63", length = 4)
	private       String crc;
	private final String CRC_TAG           = decryptIntString(new int[] {}, 2).intern();

	/**
	 * Cache that getListFields fills lazily; being transient keeps it out of serialized forms.
	 */
	private transient List<Field> listFields;

	@Override
	public String toString() {
		return getDataQR("");
	}

	/**
	 * Sets phone to the session's soft OTP pin on every call. ownerName, language, appVersion and
	 * inforCustomer must be non-null, because getBytes is called on each of them.
	 */
	public String getDataQR(String data) {
		// Pads the pin to 29 chars, so a pin of 6 chars gets 23 appended. A pin longer than 29
		// makes the substring in fullZero throw.
		String phone0 = fullZero(phone = SessionManager.getSoftOtpPin(), 29);
		// Template 0x62 (98) holding records 5F20 owner, 5F2D language, 9F08 version, 5F50
		// customer info and 9F25 a decoded constant. Each length is the byte count in
		// ByteWriter.charset, not the char count.
		ByteWriter m_payloadFormat = new ByteWriter(new ByteValue(98)).writeRecord(new ByteValue(95, 32), ownerName.getBytes(ByteWriter.charset), ownerName.getBytes(ByteWriter.charset).length).writeRecord(new ByteValue(95, 45), language.getBytes(ByteWriter.charset), language.getBytes(ByteWriter.charset).length).writeRecord(new ByteValue(159, 8), appVersion.getBytes(ByteWriter.charset), appVersion.getBytes(ByteWriter.charset).length).writeRecord(new ByteValue(95, 80), inforCustomer.getBytes(ByteWriter.charset), inforCustomer.getBytes(ByteWriter.charset).length).writeRecord(new ByteValue(159, 37), decryptIntString(new int[] {}, 4).intern().getBytes(ByteWriter.charset), decryptIntString(new int[] {}, 4).intern().getBytes(ByteWriter.charset).length);
		Calendar max = Calendar.getInstance();
		// Day and month are read after adding 15 minutes, so they roll over: 23:50 on 31 January
		// yields 1 February.
		max.add(Calendar.MINUTE, 15);
		// Text for record 57: the card number or a decoded fallback, then the padded day and month
		// (+1 because Calendar.MONTH is zero-based), a constant, epoch seconds, and the voucher if
		// present, joined by a decoded separator that parseDataMyQR splits on.
		String m_merchantInfo = new StringBuilder()
			.append((TextUtils.isEmpty(cardNo) ? decryptIntString(new int[] {}, 1).intern() : cardNo))
			.append(decryptCharString(new char[] {}, 49451).intern())
			.append(AppUtils.getInstance().padNumber(max.get(Calendar.DAY_OF_MONTH)))
			.append(AppUtils.getInstance().padNumber(max.get(Calendar.MONTH) + 1))
			.append(decryptCharString(new char[] {}, 49451).intern())
			.append(decryptIntString(new int[] {}, 3).intern())
			.append(decryptCharString(new char[] {}, 49451).intern())
			.append(max.getTimeInMillis() / 1000)
			.append((TextUtils.isEmpty(voucherCode) ? "" : voucherCode))
			.append(decryptIntString(new int[] {}, 1).intern()).toString();
		// Template 0x63 holding record 57 and the padded phone under 9F24, the tag that
		// parseDataMyQR reads accRef from.
		ByteWriter m = new ByteWriter(new ByteValue(99)).writeRecord(new ByteValue(87), m_merchantInfo.getBytes(ByteWriter.charset), m_merchantInfo.getBytes(ByteWriter.charset).length).writeRecord(new ByteValue(159, 36), phone0.getBytes(ByteWriter.charset), phone0.getBytes(ByteWriter.charset).length);
		// Template 0x61 with appId under 4F, appLabel under 50, then template m nested inside.
		// These bytes use the platform default charset, unlike the records above.
		ByteWriter t = new ByteWriter(new ByteValue(97)).writeRecord(new ByteValue(79), HexCodec.fromHex(HexCodec.toHex(appId.getBytes())), HexCodec.fromHex(HexCodec.toHex(appId.getBytes())).length).writeRecord(new ByteValue(80), HexCodec.fromHex(HexCodec.toHex(appLabel.getBytes())), HexCodec.fromHex(HexCodec.toHex(appLabel.getBytes())).length).append2(m);
		// Outer layout in order: tag 85 payload version, template 0x61, then template 0x62.
		ByteWriter payload = new ByteWriter().writeRecord(new ByteValue(0x85), HexCodec.fromHex(HexCodec.toHex(payloadVersion.getBytes())), HexCodec.fromHex(HexCodec.toHex(payloadVersion.getBytes())).length).append2(t).append2(m_payloadFormat);

		HexCodec.toHexDump(payload.toBytes());
		decryptCharString(new char[] {}, 55457).intern();
		// NO_WRAP keeps the text on one line and matches the flag parseDataMyQR decodes with.
		String base64 = Base64.encodeToString(payload.toBytes(), Base64.NO_WRAP);
		return base64;
	}

	/**
	 * Appends the first number minus phone.length() chars of a decoded string, so the result is
	 * number chars long.
	 */
	private String fullZero(String phone, int number) {
		return phone + "" + decryptCharString(new char[] {}, 15451).intern().substring(0, number - phone.length());
	}

	/**
	 * Built once and then returned from the cache. Backward iteration lets remove(i) skip no
	 * unvisited entry. String comparison of two-digit tags gives the order 01, 03, 04, 05, 07, 08,
	 * 10, 63.
	 */
	public List<Field> getListFields() {
		if(listFields == null) {
			Field[] _fields = getClass().getDeclaredFields();
			listFields = new ArrayList<>(Arrays.asList(_fields));
			for (int i = listFields.size() - 1; i >= 0; i--) {
				if (GsonHelper.getInstance().findAnnotation(listFields.get(i).getDeclaredAnnotations()) == null) {
					listFields.remove(i);
				}
			}

			Collections.sort(listFields, new Comparator<Field>() {
				@Override
				public int compare(Field o1, Field o2) {
					TlvField ann1 = GsonHelper.getInstance().findAnnotation(o1.getDeclaredAnnotations());
					TlvField ann2 = GsonHelper.getInstance().findAnnotation(o2.getDeclaredAnnotations());
					return ann1.tag().compareTo(ann2.tag());
				}
			});
		}
		return listFields;
	}

	@Override
	public boolean isValidate() {
		return !TextUtils.isEmpty(accRef) && decryptIntString(new int[] {}, 2).intern().equals(method);
	}

	public boolean isInternal() {
		// True if either the code or the label matches; one match is enough.
		if ((decryptCharString(new char[] {}, 8951).intern().equals(appId)) || decryptIntString(new int[] {}, 8).intern().equals(appLabel))
			return true;
		return false;
	}

	public String getAccountNo() {
		return accRef;
	}

	
	/**
	 * Leaves language, appVersion and method at their defaults, so the result is ready for
	 * getDataQR.
	 */
	public static QRPayEntity genDataMyQR(String accRef, String voucherCode, String cardNo) {
		QRPayEntity newInstance = new QRPayEntity();
		newInstance.accRef = accRef;
		newInstance.voucherCode = voucherCode;
		newInstance.cardNo = cardNo;
		newInstance.ownerName = SessionManager.getFullName();
		newInstance.inforCustomer = decryptCharString(new char[] {}, 51109).intern() + AppUtils.getInstance().prefixString(SessionManager.getSoftOtpPin());
		return newInstance;
	}

	/**
	 * Leaves inforCustomer null, so it suits toTransferString; getDataQR on it would throw
	 * NullPointerException.
	 */
	public static QRPayEntity genTransferQR(AccountEntity entity) {
		QRPayEntity newInstance = new QRPayEntity();
			newInstance.accRef = entity.getAccountNo();
			newInstance.ownerName = SessionManager.getFullName();
			newInstance.branchName = entity.getBranch();
		return newInstance;
	}

	public String getBankCode() {
		return appId;
	}

	public String getBankName() {
		return appLabel;
	}

	/**
	 * Any exception returns null, including bad Base64, a tag that cannot be read, or text too
	 * short. A failed validation also returns null, so callers cannot tell the causes apart.
	 */
	public static QRPayEntity parseDataMyQR(String data) {
		try {
			byte[] hexBytes = Base64.decode(data, Base64.NO_WRAP);
			QRPayEntity qr = new QRPayEntity();
			qr.origHex = HexCodec.toHex(hexBytes);

			decryptCharString(new char[] {}, 38891).intern();

			ByteReader reader = new ByteReader();
			NodeList result = reader.read(hexBytes, hexBytes.length);

			qr.header = result.find(new ByteValue(87)).asString(TreeNode.charset);
			// The 9F24 text carries its own length in chars 2 and 3; see getRealAccount.
			qr.accRef = qr.getRealAccount(result.find(new ByteValue(159, 36)).asString(TreeNode.charset));
			qr.appId = result.find(new ByteValue(79)).asString(TreeNode.charset);
			qr.appLabel = result.find(new ByteValue(80)).asString(TreeNode.charset);
			qr.inforCustomer = result.find(new ByteValue(95, 80)).asString(TreeNode.charset);
			qr.ownerName = result.find(new ByteValue(95, 32)).asString(TreeNode.charset);
		
			String[] phoneArr = qr.header.split(decryptCharString(new char[] {}, 49451).intern());
			// replaceAll treats the decoded pattern as a regex. Of what remains, the first 12
			// chars are the expiry and the rest is the phone, so a 20-char piece gives an 8-char
			// phone.
			String phoneTmp = phoneArr[phoneArr.length - 1].replaceAll(decryptCharString(new char[] {}, 35339).intern(), "");
			qr.phone = phoneTmp.substring(12);
			qr.putExpireTime(phoneTmp.substring(0, 12));

			if(!qr.isValidate()) {
				decryptIntString(new int[] {}, 9).intern();
				decryptIntString(new int[] {}, 12).intern();
				return null;
			}
			return qr;
		} catch (Exception e) {
			decryptIntString(new int[] {}, 2).intern();
			return null;
		}
	}

	/**
	 * Walks fields in getDeclaredFields order, not the tag order that getListFields sorts into. An
	 * exception stops the walk, and whatever was built so far is returned.
	 */
	public String toTransferString() {
		StringBuilder builder = new StringBuilder();
		try {
			Field[] fields = getClass().getDeclaredFields();
			Field onlyIndex = null;

			for (Field field : fields ) {
				TlvField o = GsonHelper.getInstance().findAnnotation(field.getDeclaredAnnotations());

				if (o == null) {
					continue;
				}
				// The field whose tag matches is held back for the checksum; if several matched,
				// only the last one would be kept.
				if (o.tag().equals(decryptIntString(new int[] {}, 2).intern())) {
					onlyIndex = field;
				} else {
					String value = (String) field.get(this);
					if (TextUtils.isEmpty(value)) {
						continue;
					}
					builder.append(o.tag());
					// The length is value.length() in chars; if padNumber yields two digits,
					// accRef 12345678 becomes 070812345678.
					builder.append(AppUtils.getInstance().padNumber(value.length()));
					builder.append(value);
				}
			}

			// The checksum field goes last and covers everything written before it
			if (onlyIndex != null) {
				TlvField o = GsonHelper.getInstance().findAnnotation(onlyIndex.getDeclaredAnnotations());
				builder.append(o.tag());
				// Writes the declared length (4), not a measured one, and the CRC is computed over
				// text that already ends in this tag and length, e.g. "...6304".
				builder.append(AppUtils.getInstance().padNumber(o.length()));
				// Stores the checksum in crc as a side effect.
				crc = GsonHelper.getInstance().crc16(builder.toString());
				builder.append(crc);
			}
		} catch(Exception e) {
			decryptIntString(new int[] {}, 3).intern();
		}
    	return builder.toString();
	}

	private String getRealAccount(String s) {
		// For "0010ABCDEFGHIJKL", chars 2 and 3 are "10"; if getLeng returns 10, the result is
		// chars 4 to 13, "ABCDEFGHIJ".
		return s.substring(4, (getLeng(s.substring(2, 4))) + 4);
	}

	private int getLeng(String value) {
		// Only a value starting with the decoded constant is rewritten before parsing; non-digit
		// text makes parseInt throw NumberFormatException.
		if(value.startsWith(decryptIntString(new int[] {}, 1).intern())) {
			value = new StringBuilder().append(decryptIntString(new int[] {}, 1).intern()).append(value).toString();
			value = value.replace(decryptIntString(new int[] {}, 2).intern(), "");
		}
		return Integer.parseInt(value);
	}

	private void putExpireTime(String time) throws Exception {
		// No time zone is set, so the 12-char time is read in the device's default zone; a
		// mismatch throws ParseException to parseDataMyQR.
		SimpleDateFormat dtf = new SimpleDateFormat(decryptIntString(new int[] {}, 12).intern(), Locale.US);
		Date d = dtf.parse(time);
		dateExpire = d.getTime();
	}

	public long getDateExpire() {
		// Stays 0 unless parseDataMyQR parsed an expiry.
		return dateExpire;
	}

	// Decodes a string packed as pairs of ints, four chars per block
	private static String decryptIntString(int[] a, int b) {
		// One buffer is reused for every block and transformed in place by BlockCipher.process.
		final char[] data = new char[4];
		final char[] ase = new char[a.length << 1];
		final int lim = a.length;
		final int[] key = sKey.clone();
		// Needs an even-length array: four ints yield eight chars, and b must not exceed that
		// count, or new String throws.
		for (int i = 0; i < lim; i += 2) {
			data[0] = (char) (a[i] >> 16);
			data[1] = (char) a[i];

			data[2] = (char) (a[i + 1] >> 16);
			data[3] = (char) a[i + 1];

			BlockCipher.process(data, key, false);
			final int offset = i << 1;
			ase[offset] = data[0];
			ase[offset + 1] = data[1];
			ase[offset + 2] = data[2];
			ase[offset + 3] = data[3];
		}
		return new String(ase, 0, b);
	}

	// Decodes a string by xoring each char with its position times the mask and a fixed key
	private static String decryptCharString(char[] chars, int mask) {
		char[] buf = new char[chars.length];
		final long xla = sMask;
		for (int i = 0; i < chars.length; ++i) {
			// Index 0 is xored only with sMask; at index 2 with mask m the char is first xored
			// with 2*m. An int overflow in the product is harmless, because only the low 16 bits
			// are kept.
			buf[i] = (char) ((chars[i] ^ (i * mask)) ^ xla);
		}
		return new String(buf);
	}

}
