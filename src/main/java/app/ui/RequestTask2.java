/*
 * Runs one encrypted form POST for a NetworkDialog and routes the answer back to it. run builds
 * device-info JSON from the activity, mode and params, encrypts it with the configured key and a
 * fresh IV placed in front, Base64-encodes that, signs bank code, payload and key id with
 * computeMac, and posts four form fields to the URL mode picks. The reply is read as an ApiParam
 * whose extra is plain JSON or a MAC-checked IV plus ciphertext, parsed as BaseResponse2, and
 * passed to handleResult on the success code or notifyResult otherwise. Field names, log labels
 * and the success code are rebuilt at run time by decodeBytes and decodeTable.
 */
package app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Base64;

import com.fenvatia.common.LogSEGVNP;
import com.fenvatia.common.Utils;
import com.fenvatia.config.SEGDefaultConfig;

import java.io.StringReader;
import java.net.SocketTimeoutException;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

final class RequestTask2 implements Runnable {
    /**
     * Static inputs shared by the two decoders: charShift is subtracted from each table entry,
     * charBase is added to the base argument for the first character, indexBase shifts table
     * positions, lengthOffset is added to the length code, and the flags pick which argument array
     * decodeBytes reads.
     */
    private static int charShift = 73;
    private static boolean useBytes = true;
    /**
     * decodeTable reads shortTable only when byteTable is null; byteTable starts non-null, so the
     * byte path is taken.
     */
    private static short[] shortTable;
    private static char[] table = {};
    private static boolean useChars = true;
    private static int charBase = -1323825334;
    private static byte[] byteTable = {};
    private static int indexBase = 813129873;
    private static int lengthOffset = 110;
    /**
     * Copy of requestTag made inside run; it is placed in the success result string.
     */
    private String tag;
    private NetworkDialog networkDialog;
    /**
     * Values 1 to 4 pick an endpoint; any other value gives an empty URL, which the request
     * builder rejects, ending in the -13 path.
     */
    private int mode;
    private JSONObject params;
    private String requestTag;
    /**
     * Gates only the dismissal before routing a parsed reply; the error paths dismiss the progress
     * dialog whatever this holds.
     */
    private boolean showLoading;

    RequestTask2(NetworkDialog dialog, int mode, JSONObject params, String tag, boolean showLoading) {
        networkDialog = dialog;
        this.mode = mode;
        this.params = params;
        requestTag = tag;
        this.showLoading = showLoading;
    }

    /**
     * Blocking: execute() waits on the calling thread, so this must run off the Android main
     * thread; any Exception ends in one of the two catch blocks at the bottom.
     */
    @Override
    public final void run() {
        try {
            Gson jsonConverter = new Gson();
            // This JSON text is the plaintext that gets encrypted, so params and mode reach the
            // server only inside it.
            String verifyDeviceData = DeviceInfoJson.buildDeviceInfo(networkDialog.activity,
                    String.valueOf(mode), params).toString();
            LogSEGVNP.logLargeString(this,
                    decodeBytes(127, null, null,
                            new byte[]{-117, -118, -119, -120, -121, -122, -123, -126, -124, -125, -126, -127}).intern()
                            + mode
                            + decodeTable(-813129873, 1323825427, (short) 0, -107, (byte) 0).intern()
                            + verifyDeviceData);
            tag = requestTag;
            // A fresh IV per request; it travels in front of the ciphertext so the receiver can
            // decrypt.
            byte[] iv = CryptoUtil.generateIv();
            byte[] encryptedData = CryptoUtil.encrypt(SEGDefaultConfig.getConfig().getAesKey(), verifyDeviceData, iv);
            // Layout sent out is 16 IV bytes then the ciphertext, e.g. 48 ciphertext bytes make a
            // 64-byte array; iv needs at least 16 bytes or the copy throws.
            byte[] combinedData = new byte[encryptedData.length + 16];
            System.arraycopy(iv, 0, combinedData, 0, 16);
            System.arraycopy(encryptedData, 0, combinedData, 16, encryptedData.length);
            // Decrypts the new ciphertext back with the same key and IV only to put the result in
            // this log line.
            LogSEGVNP.logLargeString(this,
                    decodeBytes(127, null, null, new byte[]{}).intern()
                            + mode
                            + decodeTable(-813129871, 1323825427, (short) 0, -101, (byte) 0).intern()
                            + encryptedData.length
                            + decodeTable(-813129863, 1323825366, (short) 0, -102, (byte) 0).intern()
                            + CryptoUtil.decrypt(SEGDefaultConfig.getConfig().getAesKey(), encryptedData, iv));
            // Flag 2 is Base64.NO_WRAP, so the payload field holds no line breaks that would
            // change the MAC input.
            String encodeToString = Base64.encodeToString(combinedData, 2);
            // The MAC covers bank code, Base64 payload and key id joined in that order and keyed
            // with the MAC key bytes; changing the order or encoding changes the signature.
            String encodeToString2 = Base64.encodeToString(CryptoUtil.computeMac(
                    (SEGDefaultConfig.getConfig().getBankCode() + encodeToString
                            + SEGDefaultConfig.getConfig().getKeyId())
                            .getBytes(decodeBytes(127, null, null, new byte[]{}).intern()),
                    SEGDefaultConfig.getConfig().getMacKey().getBytes()), 2);
            // Four fields in one form: the signature, the bank code, the key id and the Base64
            // payload.
            FormBody body = new FormBody.Builder()
                    .add(decodeTable(-813129856, 1323825443, (short) 0, -109, (byte) 0).intern(), encodeToString2)
                    .add(decodeTable(-813129856, 1323825432, (short) 0, -109, (byte) 0).intern(),
                            SEGDefaultConfig.getConfig().getBankCode())
                    .add(decodeTable(-813129856, 1323825441, (short) 0, -109, (byte) 0).intern(),
                            SEGDefaultConfig.getConfig().getKeyId())
                    .add(decodeTable(-813129856, 1323825435, (short) 0, -109, (byte) 0).intern(), encodeToString)
                    .build();
            Request.Builder builder = new Request.Builder();
            String url;
            // Mode 1 to 4 map to the four Endpoints URLs in turn.
            if (mode == 1) {
                url = ExifOrientationParser.Endpoints.urlPrimary;
            } else if (mode == 2) {
                url = ExifOrientationParser.Endpoints.urlSecondary;
            } else if (mode == 3) {
                url = ExifOrientationParser.Endpoints.urlTertiary;
            } else {
                url = mode != 4 ? "" : ExifOrientationParser.Endpoints.urlQuaternary;
            }
            // FORCE_NETWORK skips any cached response, so each run reaches the server.
            Request request = builder.url(url).post(body)
                    .tag(decodeTable(-813129856, 1323825383, (short) 0, -108, (byte) 0).intern())
                    .addHeader(decodeBytes(127, null, null, new byte[]{}).intern(),
                            decodeBytes(127, null, null, new byte[]{}).intern())
                    .cacheControl(CacheControl.FORCE_NETWORK).build();
            LogSEGVNP.logLargeString(this,
                    decodeBytes(127, null, null, new byte[]{}).intern()
                            + mode
                            + decodeTable(-813129873, 1323825427, (short) 0, -107, (byte) 0).intern()
                            + request);
            // A new HttpClientHolder is made on every run; a timeout here lands in the
            // SocketTimeoutException handler and other I/O errors in the generic one.
            Response response = new HttpClientHolder().getClient().newCall(request).execute();
            String responseBody = response.body().string();
            JsonReader reader = new JsonReader(new StringReader(responseBody));
            // Lenient parsing lets Gson accept slightly malformed JSON; the reader is only
            // consumed below, after the empty check.
            reader.setLenient(true);
            LogSEGVNP.logLargeString(this,
                    decodeBytes(127, null, null, new byte[]{}).intern()
                            + mode
                            + decodeTable(-813129873, 1323825427, (short) 0, -107, (byte) 0).intern()
                            + response);
            LogSEGVNP.logLargeString(this,
                    decodeBytes(127, null, null, new byte[]{}).intern()
                            + mode
                            + decodeTable(-813129873, 1323825427, (short) 0, -107, (byte) 0).intern()
                            + responseBody);
            // An empty body dismisses the progress dialog regardless of showLoading and reports
            // -13.
            if (TextUtils.isEmpty(responseBody)) {
                Dialog progress = networkDialog.progressDialog;
                if (progress != null) {
                    progress.dismiss();
                    networkDialog.progressDialog = null;
                }
                networkDialog.showErrorCode(-13);
                return;
            }
            ApiParam payload = (ApiParam) jsonConverter.fromJson(reader, ApiParam.class);
            String data = payload.extra;
            // resultData starts as the raw extra text (String.valueOf turns null into "null") and
            // is replaced by the decrypted text in the encrypted branch.
            String resultData = String.valueOf(data);
            BaseResponse2 baseResponse;
            if (NetworkDialog.isValidJson(data)) {
                baseResponse = (BaseResponse2) jsonConverter.fromJson(data, BaseResponse2.class);
            } else {
                // Mirrors the request layout: the MAC is taken over all decoded bytes and compared
                // with message as NO_WRAP Base64; 64 decoded bytes split into a 16-byte IV and 48
                // ciphertext bytes, and fewer than 16 bytes make the copy throw, giving -13.
                byte[] bytesData = Base64.decode(data, 2);
                if (!Base64.encodeToString(CryptoUtil.computeMac(bytesData,
                        SEGDefaultConfig.getConfig().getMacKey().getBytes()), 2).equals(payload.message)) {
                    // Leaves baseResponse null, so run stops right after the log line below.
                    networkDialog.showErrorCode(-13);
                    LogSEGVNP.d(this, decodeTable(-813129855, 1323825453, (short) 0, -101, (byte) 0).intern());
                    baseResponse = null;
                } else {
                    byte[] responseIv = new byte[16];
                    System.arraycopy(bytesData, 0, responseIv, 0, 16);
                    int encryptedLength = bytesData.length - 16;
                    byte[] responseEncrypted = new byte[encryptedLength];
                    System.arraycopy(bytesData, 16, responseEncrypted, 0, encryptedLength);
                    resultData = CryptoUtil.decrypt(SEGDefaultConfig.getConfig().getAesKey(), responseEncrypted, responseIv);
                    baseResponse = (BaseResponse2) jsonConverter.fromJson(resultData, BaseResponse2.class);
                }
            }
            LogSEGVNP.logLargeString(this,
                    decodeBytes(127, null, null, new byte[]{}).intern()
                            + mode
                            + decodeTable(-813129847, 1323825427, (short) 0, -93, (byte) 0).intern()
                            + resultData.getBytes().length
                            + decodeTable(-813129863, 1323825366, (short) 0, -102, (byte) 0).intern()
                            + resultData);
            if (baseResponse == null) {
                return;
            }
            // Once the activity is finishing, no dialog or result work is done.
            if (networkDialog.activity.isFinishing()) {
                return;
            }
            if (showLoading) {
                Dialog progress = networkDialog.progressDialog;
                if (progress != null) {
                    progress.dismiss();
                    networkDialog.progressDialog = null;
                }
            }
            // A null code throws here and ends in the generic -13 handler.
            if (baseResponse.code.equals(decodeBytes(127, null, null, new byte[]{}).intern())) {
                try {
                    if (TextUtils.isEmpty(resultData)) {
                        Dialog progress = networkDialog.progressDialog;
                        if (progress != null) {
                            progress.dismiss();
                            networkDialog.progressDialog = null;
                        }
                        networkDialog.showErrorCode(-5);
                        return;
                    }
                    // Joins fixed text, the tag and resultData minus its first character: a
                    // resultData of "xabc" adds "abc".
                    String result = decodeTable(-813129831, 1323825457, (short) 0, -100, (byte) 0).intern()
                            + this.tag
                            + decodeTable(-813129822, 1323825368, (short) 0, -108, (byte) 0).intern()
                            + resultData.substring(1);
                    // The parsed value is dropped; this only checks mid is an integer, and a null
                    // or non-numeric mid throws, giving -5 instead of handleResult.
                    Integer.parseInt(baseResponse.mid);
                    networkDialog.handleResult(result);
                    return;
                } catch (Exception e) {
                    Dialog progress = networkDialog.progressDialog;
                    if (progress != null) {
                        progress.dismiss();
                        networkDialog.progressDialog = null;
                    }
                    networkDialog.showErrorCode(-5);
                    return;
                }
            }
            // A null or empty mid becomes 0; a non-numeric one throws and ends in the generic -13
            // handler.
            int mid = !Utils.isNullOrEmpty(baseResponse.mid) ? Integer.parseInt(baseResponse.mid) : 0;
            if (networkDialog.activity.isFinishing()) {
                return;
            }
            String message = baseResponse.errorMessage;
            // Falls back to a string resource when the reply carries no error message.
            if (TextUtils.isEmpty(message)) {
                message = networkDialog.activity.getResources()
                        .getString(com.brarador.Agribank3g.R.string.se_interface_giandoan);
            }
            networkDialog.notifyResult(mid, message, baseResponse.code);
        } catch (SocketTimeoutException e) {
            Dialog progress = networkDialog.progressDialog;
            if (progress != null) {
                progress.dismiss();
                networkDialog.progressDialog = null;
            }
            // A timeout reports -5, while every other Exception below reports -13 and is logged.
            networkDialog.showErrorCode(-5);
        } catch (Exception e2) {
            Dialog progress = networkDialog.progressDialog;
            if (progress != null) {
                progress.dismiss();
                networkDialog.progressDialog = null;
            }
            networkDialog.showErrorCode(-13);
            LogSEGVNP.e(this, e2);
        }
    }

    // Giải mã chuỗi qua bảng ký tự, đọc chỉ số từ cuối mảng lên
    private static String decodeBytes(int offset, char[] chars, int[] ints, byte[] bytes) {
        // useBytes starts true, so only the byte branch runs and the chars and ints arguments may
        // be null.
        int i = 0;
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (; i < length; i++) {
                // Output character i comes from the input element at length-1-i, shifted by
                // +offset here (-offset in the other branches), looked up in table and lowered by
                // charShift; e.g. a byte of -100 with offset 127 reads table[27].
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - charShift);
            }
            return new String(result);
        }
        if (useChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (; i < length; i++) {
                result[i] = (char) (table[chars[length - 1 - i] - offset] - charShift);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (int j = 0; j < length; j++) {
            result[j] = (char) (table[ints[length - 1 - j] - offset] - charShift);
        }
        return new String(result);
    }

    // Giải mã chuỗi bằng cách cộng dồn các delta từ bảng
    private static String decodeTable(int index, int base, short delta, int lengthCode, byte mask) {
        StringBuilder builder = new StringBuilder();
        // The length code plus lengthOffset gives the character count, e.g. -107 + 110 = 3; a sum
        // of -1 means the count is read from the table at indexBase + index.
        int length = lengthCode + lengthOffset;
        if (length == -1) {
            if (byteTable == null) {
                length = (short) (shortTable[indexBase + index] + lengthOffset);
            } else {
                length = (byte) (byteTable[indexBase + index] + lengthOffset);
            }
        }
        // A count of zero or less returns an empty string.
        if (length > 0) {
            // Entries are read backwards, one per character after the first: with index +
            // indexBase = 10 and length 4, entries 12, 11 and 10 are used.
            int position = index + length - 2 + indexBase;
            // The first character is base plus charBase, wrapped into a char.
            char c = (char) (base + charBase);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                if (byteTable == null) {
                    // Each later character is the previous one plus (entry + delta) XOR mask;
                    // every call here passes 0 for both, leaving a running sum of entries.
                    c += (short) (shortTable[position] + delta) ^ mask;
                } else {
                    c += (byte) (byteTable[position] + delta) ^ mask;
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
