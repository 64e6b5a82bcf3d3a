package app.ui;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient2 {

  public final OkHttpClient client;

  private JSONObject config;

  public final AuthCallback callback;

  private static char[] charTable = {};

  private static char[] bitTable = {};

  private static int charDelta = 59;

  private static boolean byteIndexed = true;

  private static boolean charIndexed = true;

  public ApiClient2(AuthCallback callback) throws Exception {
    this.callback = callback;
    this.client = new OkHttpClient.Builder()
        .addInterceptor(new BasicAuthInterceptor(
            getConfig().getString(decodeChars(0x007F, null, null, new byte[]{ }).intern()),
            getConfig().getString(decodeChars(0x007F, null, null, new byte[]{ }).intern())
        ))
        .retryOnConnectionFailure(true)
        .build();
  }

  public JSONObject getConfig() throws Exception {
    try {
      if (config==null) config=new JSONObject(CryptoUtil.decryptWithKey(EndpointConfig.testLabel(), decodeBits(false, new int[]{ }, new byte[]{ }).intern()));
    } catch (JSONException e) {
      throw new Exception(decodeBits(false, new int[]{ }, new byte[]{ }).intern());
    }
    return config;
  }

  public interface AuthCallback {

    void onResult(boolean authenticated, String message);

    void onError();

  }

  // Decodes a string by looking up each index (read back to front) in the char table
  public static String decodeChars(int offset, char[] chars, int[] intdata, byte[] bytedata) {
    char[] data = charTable;
    int mods = charDelta;
    if (!byteIndexed) {
      if (charIndexed) {
        int s = chars.length;
        char[] result = new char[s];
        for (int i = 0; i < s; i++) {
          char cI = data[chars[s - 1 - i] - offset];
          result[i] = (char) (cI - mods);
        }
        return new String(result);
      }
      int s = intdata.length;
      char[] result = new char[s];
      for (int i = 0; i < s; i++) {
        char cI = data[intdata[s - 1 - i] - offset];
        result[i] = (char) (cI - mods);
      }
      return new String(result);
    }
    int s = bytedata.length;
    char[] result = new char[s];
    for (int i = 0; i < s; i++) {
      char cI = data[bytedata[s - 1 - i] + offset];
      result[i] = (char) (cI - mods);
    }
    return new String(result);
  }

  // refs holds start, length, delta and rotation; map holds the low bits, if any
  public static String decodeBits(boolean reversed, int[] refs, byte[] map) {
    int from = refs[0];
    int len = refs[1];
    int delta = refs[2];
    int rotation = refs[3];
    char[] data = bitTable;
    char[] result = new char[len];
    System.arraycopy(data, from, result, 0, len);
    if (map != null) {
      char[] xored = new char[len];
      char lastDirect = 0;
      for (int i = 0; i < len; i++) {
        xored[i] = (map[i]==1) ? (char) ((result[i] << 1) + 1 - lastDirect) : (char) ((result[i] << 1) - lastDirect);
        lastDirect = xored[i];
      }
      result=xored;
    }
    if (rotation>0) {
      char[] tmp = new char[len];
      System.arraycopy(result, 0,tmp, 0,len);
      System.arraycopy(tmp, 0,result, len-rotation, rotation);
      System.arraycopy(tmp, rotation,result, 0, len-rotation);
    }
    if (reversed) {
      char[] r = new char[len];
      for (int i = 0; i < len; i++) r[i] = result[len - i - 1];
      result = r;
    }
    if (delta>0) {
      for (int i = 0; i < len; i++) {
        result[i] = (char) (result[i] - delta);
      }
    }
    return new String(result);
  }

}
