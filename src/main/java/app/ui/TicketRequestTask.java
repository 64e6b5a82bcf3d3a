/*
 * Performs one ticket request off the UI thread and routes its outcome back to the
 * PaymentActivity. It builds the request text with FlightRequestHelper and turns it into bytes
 * through methods reached by reflection. It then combines those bytes with device keys, posts them
 * as a form to the URL chosen by ticket type, and checks and unpacks the response with the same
 * reflective helpers. The server code picks one of three UI tasks, and any exception shows
 * ErrorDialogTask with code 8 and clears paymentDone.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Base64;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.BaseVTEntity;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Entity.TicketResEntity;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class TicketRequestTask implements Runnable {
    final PaymentActivity activity;
    /**
     * Selects the endpoint in run and is passed as text to FlightRequestHelper.
     */
    private int ticketType;
    private Re_BaseFlightEntity entity;
    /**
     * Key material for decodeCharTable and decodeIntTable.
     */
    private static long keyMultiplier = 4532741133510830551L;
    private static char[] charTable = {};
    private static int[] keyTable = {};

    TicketRequestTask(PaymentActivity activity, int ticketType, Re_BaseFlightEntity entity) {
        this.activity = activity;
        this.ticketType = ticketType;
        this.entity = entity;
    }

    @Override
    public final void run() {
        // One tag is decoded per run and used for its log lines.
        String tag = decodeCharTable(5, 0, (char) 0x27B).intern();
        TicketResEntity ticketRes = null;

        try {
            Gson parser = new Gson();
            // A value read from DiskCache goes into the request text.
            String tid = DiskCache.getInstance().get(decodeIntTable(new int[]{}, 9).intern());
            String intermediate = FlightRequestHelper.buildRequest(activity, "" + ticketType, entity, tid);
            DebugLog2.logMessage(tag, decodeIntTable(new int[]{}, 9).intern() + intermediate);

            byte[] puba;
            try {
                // Each reflective call goes through rethrowCause. A failure inside the target
                // method therefore surfaces as its own exception, not as
                // InvocationTargetException, and lands in the outer catch.
                puba = (byte[]) ((Class) ReflectionLoader.loadClass((char) 0x45F2, 8, 5)).getMethod("", null).invoke(null, null);
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }
            String baseUrl = DeviceInfo4.getBaseUrl();
            byte[] privateb;
            try {
                // privateb comes from the base URL, the request text and puba; puba is fetched
                // once because three later steps use it.
                privateb = (byte[]) ((Class) ReflectionLoader.loadClass((char) 0x45F2, 8, 5)).getMethod("", new Class[]{String.class, String.class, byte[].class}).invoke(null, new Object[]{baseUrl, intermediate, puba});
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }

            // puba goes first and privateb second; for 16 and 48 bytes, the combined array is 64
            // bytes with privateb starting at index 16.
            byte[] combined = new byte[puba.length + privateb.length];
            System.arraycopy(puba, 0, combined, 0, puba.length);
            System.arraycopy(privateb, 0, combined, puba.length, privateb.length);

            String lengthLog = decodeIntTable(new int[]{}, 0xE).intern() + privateb.length + decodeCharTable(6, 5, (char) 0).intern();
            String checkKey = DeviceInfo4.getBaseUrl();
            String checkValue;
            try {
                // This result is only logged next to the length of privateb; the request does not
                // use it.
                checkValue = (String) ((Class) ReflectionLoader.loadClass((char) 0x45F2, 8, 5)).getMethod("", new Class[]{String.class, byte[].class, byte[].class}).invoke(null, new Object[]{checkKey, privateb, puba});
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }
            DebugLog2.logMessage(tag, lengthLog + checkValue);

            String encryptedData = Base64.encodeToString(combined, Base64.NO_WRAP);
            // The key bytes are the secondary key, the Base64 text and the primary key joined in
            // that order, then encoded with a named charset.
            byte[] aesKey = (DeviceInfo4.getSecondaryKey() + encryptedData + DeviceInfo4.getPrimaryKey()).getBytes(decodeIntTable(new int[]{}, 5).intern());

            byte[] tokenBytes = DeviceInfo4.getTag().getBytes();
            byte[] hmacOutput;
            try {
                hmacOutput = (byte[]) ((Class) ReflectionLoader.loadClass((char) 0, 0xD, 5)).getMethod("", new Class[]{byte[].class, byte[].class}).invoke(null, new Object[]{aesKey, tokenBytes});
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }
            // NO_WRAP leaves the Base64 text without line breaks.
            String hmacBase64 = Base64.encodeToString(hmacOutput, Base64.NO_WRAP);

            // The form carries four fields: the value just computed, the secondary key, the
            // primary key and the Base64 data.
            FormBody requestBody = new FormBody.Builder()
                    .add(decodeIntTable(new int[]{}, 1).intern(), hmacBase64)
                    .add(decodeIntTable(new int[]{}, 1).intern(), DeviceInfo4.getSecondaryKey())
                    .add(decodeCharTable(1, 11, (char) 0).intern(), DeviceInfo4.getPrimaryKey())
                    .add(decodeIntTable(new int[]{}, 1).intern(), encryptedData)
                    .build();

            String url = "";
            // Types 1, 2, 3, 5, 6, 7 and 8 have URLs. Any other type leaves url empty, and
            // Request.Builder rejects it with IllegalArgumentException, which ends in the catch.
            switch (ticketType) {
                case 1: url = AppTimeouts.ticketUrlType1(); break;
                case 2: url = AppTimeouts.ticketUrlType2(); break;
                case 3: url = AppTimeouts.ticketUrlType3(); break;
                case 5: url = AppTimeouts.ticketUrlType5(); break;
                case 6: url = AppTimeouts.ticketUrlType6(); break;
                case 7: url = AppTimeouts.ticketUrlType7(); break;
                case 8: url = AppTimeouts.ticketUrlType8(); break;
            }

            DebugLog2.logMessage(tag, decodeIntTable(new int[]{}, 4).intern() + url);
            // FORCE_NETWORK makes OkHttp skip any cached response.
            Request httpRequest = new Request.Builder().url(url).post(requestBody).cacheControl(CacheControl.FORCE_NETWORK).build();

            DebugLog2.logMessage(tag, decodeIntTable(new int[]{}, 9).intern() + httpRequest);
            // The call is synchronous, so this has to run on the executor thread rather than the
            // UI thread.
            String respBody = new HttpClientHolder().getClient().newCall(httpRequest).execute().body().string();

            DebugLog2.logMessage(tag, decodeCharTable(7, 12, (char) 0).intern() + respBody);
            // An empty body only closes the progress dialog and ends the run without a message.
            if (TextUtils.isEmpty(respBody)) {
                activity.dismissDialog();
                return;
            }

            ticketRes = parser.fromJson(respBody, TicketResEntity.class);
            if (ticketRes == null) {
                // No return here: reading the missing response below ends in the error path.
                activity.setResult(3);
                activity.finish();
            }

            DebugLog2.logMessage(tag, decodeCharTable(10, 19, (char) 0x8288).intern() + ticketRes);
            String encodedData = ticketRes.data;
            DebugLog2.logMessage(tag, decodeIntTable(new int[]{}, 2).intern() + encodedData);
            // decodedData holds a 16-byte nonce followed by the payload, split that way below.
            byte[] decodedData = Base64.decode(encodedData, Base64.NO_WRAP);
            DebugLog2.logMessage(tag, decodeCharTable(0xF, 0x1D, (char) 0xF2AF).intern() + decodedData);
            DebugLog2.logMessage(tag, decodeIntTable(new int[]{}, 0x10).intern());

            byte[] tokenKey = DeviceInfo4.getTag().getBytes();
            byte[] hmacData;
            try {
                // The decoded bytes and the device tag go through the same reflective method used
                // for the request; the Base64 of the result must equal the server's checksum.
                hmacData = (byte[]) ((Class) ReflectionLoader.loadClass((char) 0x0, 0xD, 5)).getMethod("", new Class[]{byte[].class, byte[].class}).invoke(null, new Object[]{decodedData, tokenKey});
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }
            String encodedHmac = Base64.encodeToString(hmacData, Base64.NO_WRAP);

            // On a mismatch the payload is never opened, and the activity ends with result code 3.
            if (!encodedHmac.equals(ticketRes.checksum)) {
                activity.dialog.cancel();
                activity.setResult(3);
                activity.finish();
                return;
            }

            // Bytes 0 to 15 are the nonce and the rest is the payload, so 80 decoded bytes give a
            // byteCount of 64. Fewer than 16 bytes make arraycopy throw, which ends in the catch.
            byte[] nonce = new byte[16];
            System.arraycopy(decodedData, 0, nonce, 0, 16);
            int byteCount = decodedData.length - 16;
            byte[] payloadBytes = new byte[byteCount];
            System.arraycopy(decodedData, 16, payloadBytes, 0, byteCount);

            String payloadKey = DeviceInfo4.getBaseUrl();
            String responseString;
            try {
                // The payload is turned into the response text using the base URL and the nonce.
                responseString = (String) ((Class) ReflectionLoader.loadClass((char) 0x45F2, 8, 5)).getMethod("", new Class[]{String.class, byte[].class, byte[].class}).invoke(null, new Object[]{payloadKey, payloadBytes, nonce});
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }
            DebugLog2.logMessage(decodeIntTable(new int[]{}, 0xE).intern(), responseString);

            // Nothing is posted once the activity is finishing.
            if (!activity.isFinishing()) {
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                BaseVTEntity baseRes = builder.create().fromJson(responseString, BaseVTEntity.class);

                // With isActive set, the progress dialog closes before any result is shown.
                if (activity.isActive) activity.dismissDialog();

                // Integer.parseInt runs on the worker thread here, so a non-numeric mid throws
                // into the catch and shows error 8 instead.
                if (baseRes.code.equals(decodeCharTable(2, 44, (char) 0xA9B3).intern()) || baseRes.code.equals(decodeIntTable(new int[]{}, 3).intern())) {
                    activity.runOnUiThread(new ErrorDisplayTask(activity, Integer.parseInt(baseRes.mid), responseString));
                } else if (baseRes.code.equals(decodeCharTable(3, 46, (char) 0x3314).intern())) {
                    // For this code the message shown comes from DiskCache rather than from the
                    // response.
                    activity.runOnUiThread(new ErrorDisplayTask(activity, Integer.parseInt(baseRes.mid), DiskCache.getInstance().get(decodeCharTable(9, 49, (char) 0xF999).intern())));
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // Here mid is parsed on the UI thread, outside this method's try; an
                            // empty mid gives code 0.
                            int finalCode = StringUtils.isEmpty(baseRes.mid) ? 0 : Integer.parseInt(baseRes.mid);
                            if (!activity.isFinishing()) {
                                String desc = baseRes.desc;
                                // An empty desc falls back to the vt_interface_giandoan resource
                                // string.
                                if (TextUtils.isEmpty(desc)) {
                                    desc = activity.getResources().getString(R.string.vt_interface_giandoan);
                                }
                                activity.onPaymentError(finalCode, desc);
                            }
                        }
                    });
                }
            }

            DebugLog2.logChunked(tag, decodeIntTable(new int[]{}, 9).intern() + byteCount + decodeCharTable(6, 5, (char) 0).intern() + responseString);

        } catch (Exception ex) {
            // Any exception, including one from a reflective call, clears paymentDone and, unless
            // the activity is finishing, shows error code 8.
            activity.paymentDone = false;
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new ErrorDialogTask(activity, 8));
            }
            DebugLog2.logMessage(tag, decodeCharTable(4, 58, (char) 0).intern() + ex.getMessage());
        }
    }

    // Decodes a string constant from pairs of packed ints.
    private static String decodeIntTable(int[] input, int length) {
        // Each pair of ints becomes four chars, the high then low 16 bits of each int, and
        // BlockCipher.process works on that block.
        char[] block = new char[4];
        char[] result = new char[input.length * 2];
        // Because keys is a clone, whatever process does to it never reaches the shared keyTable.
        int[] keys = keyTable.clone();
        for (int i = 0; i < input.length; i += 2) {
            block[0] = (char) (input[i] >> 16);
            block[1] = (char) input[i];
            block[2] = (char) (input[i + 1] >> 16);
            block[3] = (char) input[i + 1];
            BlockCipher.process(block, keys, false);
            result[i * 2] = block[0];
            result[i * 2 + 1] = block[1];
            result[i * 2 + 2] = block[2];
            result[i * 2 + 3] = block[3];
        }
        // Only the first length chars are kept, so the output can be shorter than the processed
        // blocks.
        return new String(result, 0, length);
    }

    // Decodes a string constant from a slice of the char table.
    private static String decodeCharTable(int length, int offset, char base) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is charTable[offset + i] XORed with i times keyMultiplier and with base,
            // all cut to 16 bits.
            result[i] = (char) (charTable[offset + i] ^ (i * keyMultiplier) ^ base);
        }
        return new String(result);
    }

    // Rethrows the cause of a failed reflective call, or the failure itself, without wrapping.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowCause(Throwable thrown) throws T {
        // The generic cast lets a checked exception leave run without a throws clause or a
        // wrapper. The RuntimeException return type only lets callers write throw in front of the
        // call.
        Throwable cause = thrown.getCause();
        throw (T) (cause != null ? cause : thrown);
    }
}
