package app.ui;

import android.text.TextUtils;
import android.util.Base64;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class RequestTask implements Runnable {
    // Control-flow counters shared with the string decoders
    private static int routeState;
    private static int routeCounter = 1;
    private static char[] charTable = {};
    private static char streamKey = '\ua0f8';
    private static long streamSeed = 0L;
    private static int streamMask = 0;
    private int requestType;
    private ApiRequest2 request;
    final BaseActivity3 activity;

    @Override public final void run() {
        String requestTemplate = decodeShuffled(false, new int[]{}, new byte[]{}).intern();
        final Gson parser = new Gson();
        try {
            String partnerId = requestType + "";
            if (activity.prefs == null) {
                activity.prefs = new PreferenceStore3(activity);
            }
            PreferenceStore3 prefs = activity.prefs;
            String prefKey = decodeShuffled(false, new int[]{}, new byte[]{}).intern();
            final String requestBody = DeviceReportHelper.buildRequest(activity, partnerId, this.request, prefs.preferences.getString(prefKey, ""));
            byte[] token = AesCipher3.generateIv();
            byte[] cipherText = AesCipher3.encrypt(DeviceIdentity.getCallbackUrl(), requestBody, token);
            byte[] encText = new byte[cipherText.length+16];
            System.arraycopy(token,0,encText,0,16);
            System.arraycopy(cipherText,0,encText,16,cipherText.length);
            DebugLog.logLine(requestTemplate, decodeStream(new char[]{}, new char[]{}, '\u90fb', new char[]{}, 0).intern() + cipherText.length);
            final String content = Base64.encodeToString(encText, Base64.NO_WRAP);
            String hmac = DeviceIdentity.getEndpoint() + content + DeviceIdentity.getSessionKey();
            byte[] encryptedSign = HmacSigner2.computeHmac(hmac.getBytes(decodeStream(new char[]{}, new char[]{}, '\u1d6b', new char[]{}, -1788284484).intern()), DeviceIdentity.getAuthToken().getBytes());
            String sign = Base64.encodeToString(encryptedSign, Base64.NO_WRAP);
            FormBody body = new FormBody.Builder()
                    .add(decodeShuffled(true, new int[]{}, new byte[]{}).intern(), sign)
                    .add(decodeShuffled(false, new int[]{}, new byte[]{}).intern(), DeviceIdentity.getEndpoint())
                    .add(decodeStream(new char[]{}, new char[]{}, '\u9b3c', new char[]{}, 633935713).intern(), DeviceIdentity.getSessionKey())
                    .add(decodeStream(new char[]{}, new char[]{}, '\u8404', new char[]{}, 1034262407).intern(), content)
                    .build();
            String url;
            switch (requestType) {
                case 1:
                    url = AppConstants.urlForType1();
                    break;
                case 2:
                    url = AppConstants.urlForType2();
                    break;
                case 3:
                    url = AppConstants.urlForType3();
                    break;
                case 4:
                    url = AppConstants.urlForType4();
                    break;
                case 5:
                    url = AppConstants.urlForType5();
                    break;
                case 6:
                    url = AppConstants.urlForType6();
                    break;
                case 7:
                    url = AppConstants.urlForType7();
                    break;
                case 8:
                    url = AppConstants.urlForType8();
                    break;
                case 9:
                    url = AppConstants.urlForType9();
                    break;
                case 10:
                    url = AppConstants.urlForType10();
                    break;
                default:
                    url = "";
                    break;
            }
            final Request httpRequest = new Request.Builder()
                    .url(url).post(body)
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build();
            DebugLog.logLine(requestTemplate, decodeStream(new char[]{}, new char[]{}, '\0', new char[]{}, -1880645341).intern() + httpRequest);
            String responseBody = new ApiClientFactory().getHttpClient().newCall(httpRequest).execute().body().string();
            DebugLog.logLine(requestTemplate, decodeShuffled(true, new int[]{}, new byte[]{}).intern() + responseBody);
            if (TextUtils.isEmpty(responseBody)) {
                activity.cancelPending();
                activity.runOnUiThread(new MessageLoader(activity, 8 ));
                int step = routeState + 105;
                routeCounter = step % 128;
                return;
            } else {
                final ApiParam response = parser.fromJson(responseBody, ApiParam.class);
                if (null == response) {
                    activity.setResult(3);
                    activity.finish();
                }

                DebugLog.logLine(requestTemplate, decodeStream(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern() + response);
                final String extra = response.extra;
                DebugLog.logLine(requestTemplate, decodeStream(new char[]{}, new char[]{}, '\u9cda', new char[]{}, 0).intern() + extra);
                byte[] decodedData = Base64.decode(extra, Base64.NO_WRAP);
                DebugLog.logLine(requestTemplate, decodeShuffled(true, new int[]{}, new byte[]{}).intern() + decodedData);
                DebugLog.logLine(requestTemplate, decodeStream(new char[]{}, new char[]{}, '\u0a0b', new char[]{}, 0).intern());
                byte[] localSignHashed = HmacSigner2.computeHmac(decodedData, DeviceIdentity.getAuthToken().getBytes());
                String localSign = Base64.encodeToString(localSignHashed, Base64.NO_WRAP);
                final String remoteSign = response.message;
                if (localSign.equals(remoteSign)) {
                    int step = routeCounter + 1;
                    routeState = step % 128;
                    byte[] iv = new byte[16];
                    System.arraycopy(decodedData,0,iv,0,16);
                    byte[] decodeDatas = new byte[decodedData.length -16];
                    System.arraycopy(decodedData,16,decodeDatas,0,decodedData.length -16);
                    final String json = AesCipher3.decrypt(DeviceIdentity.getCallbackUrl(), decodeDatas, iv);
                    String logHead = decodeShuffled(false, new int[]{}, new byte[]{}).intern();
                    if (!activity.isFinishing()) {
                        GsonBuilder builder = new GsonBuilder();
                        builder.disableHtmlEscaping();
                        final BaseResponse baseResponse = builder.create().fromJson(json, BaseResponse.class);

                        if (activity.running) {
                            int next = routeState + 61;
                            routeCounter = next % 128;
                            activity.cancelPending();
                        }
                        final String status = decodeShuffled(false, new int[]{}, new byte[]{}).intern();
                        if (baseResponse.code.equals(status)) {
                            activity.runOnUiThread(new ErrorRunnable(activity, Integer.parseInt(baseResponse.mid), json));
                        } else if (baseResponse.code.equals(decodeStream(new char[]{}, new char[]{}, '\ub3b6', new char[]{}, 684835555).intern())) {
                            final PreferenceStore3 store = new PreferenceStore3(activity);
                            activity.runOnUiThread(new ErrorRunnable(activity, Integer.parseInt(baseResponse.mid), store.preferences.getString(decodeStream(new char[]{}, new char[]{}, '\u25a7', new char[]{}, 0).intern(), "")));
                        } else {
                            activity.runOnUiThread(new ResponseRunnable(this, baseResponse));
                        }
                    }
                    logHead = decodeShuffled(true, new int[]{}, new byte[]{}).intern();
                    DebugLog.logChunked(requestTemplate, logHead + decodeDatas.length);
                } else {
                    activity.setResult(3);
                    activity.finish();
                }
                return;
            }
        } catch (Exception exception) {
            activity.loading = false;
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new MessageLoader(activity, 8 ));
            }
            DebugLog.logLine(requestTemplate, decodeShuffled(false, new int[]{}, new byte[]{}).intern() + exception.getMessage());
            return;
        }
    }

    // Rebuilds a string from the char table, optionally rotated, reversed and shifted
    private static String decodeShuffled(boolean reverse, int[] layout, byte[] bits) {
        int step = routeState + 19;
        routeCounter = step % 128;
        int start = layout[0];
        int length = layout[1];
        int shift = layout[2];
        int rotation = layout[3];
        char[] chars = new char[length];
        System.arraycopy(charTable, start, chars, 0, length);
        if (bits != null) {
            char[] expanded = new char[length];
            char previous = '\0';
            for (int k = 0; k < length; k++) {
                if (bits[k] == 1) {
                    expanded[k] = (char) ((chars[k] << 1) + 1 - previous);
                } else {
                    expanded[k] = (char) ((chars[k] << 1) - previous);
                }
                previous = expanded[k];
            }
            chars = expanded;
        }
        if (rotation > 0) {
            int next = routeCounter + 89;
            routeState = next % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            int next = routeState + 87;
            routeCounter = next % 128;
            char[] reversed = new char[length];
            int after = routeState + 121;
            routeCounter = after % 128;
            for (int k = 0; k < length; k++) {
                int tick = routeCounter + 41;
                routeState = tick % 128;
                reversed[k] = chars[length - k - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int k = 0; k < length; k++) {
                chars[k] -= layout[2];
            }
        }
        return new String(chars);
    }

    // XORs the input with a key stream advanced per character
    private static String decodeStream(char[] input, char[] keySeed, char first, char[] stateSeed, int keyShift) {
        char[] state = stateSeed.clone();
        char[] key = keySeed.clone();
        state[0] = (char) (first ^ state[0]);
        key[2] += (char) keyShift;
        int length = input.length;
        char[] output = new char[length];
        int step = routeState + 125;
        routeCounter = step % 128;
        for (int k = 0; k < length; k++) {
            int tick = routeState + 45;
            routeCounter = tick % 128;
            KeyStream.advance(state, key, k);
            output[k] = (char) (int) (input[k] ^ state[(k + 3) % 4] ^ streamSeed ^ streamMask ^ streamKey);
        }
        return new String(output);
    }

    RequestTask(BaseActivity3 activity, int requestType, ApiRequest2 request) {
        this.activity = activity;
        this.requestType = requestType;
        this.request = request;
    }
}
