/*
 * Handles the HTTP reply for ApiClient2, where any failure to connect, read, parse or decrypt ends
 * in client.callback.onError. A good reply is read as JSON and one field is Base64-decoded and
 * split into an IV and ciphertext. CryptoUtil decrypts that with a key string from the client's
 * config, and the decrypted JSON yields the flag and the value passed to client.callback.onResult.
 */
package app.ui;

import android.util.Base64;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public final class ResponseCallback3 implements Callback {

  private ApiClient2 client;

  private static long multiplier = 865322333632454136L;

  private static char[] table = new char[] {};

  public ResponseCallback3(ApiClient2 client) {
    this.client = client;
  }

  @Override
  public final void onFailure(Call call, IOException e) {
    decodeString(0x04, 0x00, (char) 0).intern();
    client.callback.onError();
  }

  @Override
  public final void onResponse(Call call, Response response) throws IOException {
    try {
      String body = response.body().string();
      decodeString(0x05, 0x04, (char) 0).intern();
      JSONObject responseJson = new JSONObject(body);
      byte[] encrypted = Base64.decode(
          responseJson.getString(decodeString(0x01, 0x09, (char) 0).intern()), Base64.NO_WRAP);
      // The first 16 bytes are the IV, the rest is the ciphertext
      byte[] iv = new byte[16];
      System.arraycopy(encrypted, 0, iv, 0, 16);
      // A 48-byte payload gives a 16-byte IV and 32 bytes of data; under 16 bytes the copy or the
      // array size fails and the catch reports onError.
      byte[] data = new byte[encrypted.length - 16];
      System.arraycopy(encrypted, 16, data, 0, data.length);
      String jsonString = CryptoUtil
          .decrypt(client.getConfig().getString(ApiClient2.decodeChars(0x007F, null, null, new byte[]{}).intern()), data, iv);
      JSONObject dataJson = new JSONObject(jsonString);
      client.callback.onResult(
          decodeString(0x02, 0x0A, (char) 0).intern().equals(
              dataJson.getString(decodeString(0x04, 0x0C, (char) 0).intern())),
          dataJson.getString(decodeString(0x04, 0x10, (char) 0).intern()));
    } catch (Exception e) {
      decodeString(0x01, 0x14, (char) 0).intern();
      client.callback.onError();
    }
  }

  // Decodes an obfuscated string literal from the char table
  private static String decodeString(int length, int offset, char key) {
    char[] result = new char[length];
    for (int i = 0; i < length; i++) {
      // At i = 0 the multiplier term is zero, so the first char is the table char XOR key alone;
      // the cast keeps only the low 16 bits.
      result[i] = (char) (table[offset + i] ^ i * multiplier ^ key);
    }
    return new String(result);
  }

}
