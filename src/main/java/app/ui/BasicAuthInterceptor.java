package app.ui;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class BasicAuthInterceptor implements Interceptor {

  private static int[] cipherKey = {};

  private String authorization;

  public BasicAuthInterceptor(String username, String password) {
    this.authorization = Credentials.basic(username, password);
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    return chain.proceed(
        chain.request()
            .newBuilder()
            .header(decode(new int[]{}, 13).intern(), authorization)
            .build());
  }

  // Decodes an obfuscated string literal, two ints (four chars) per block
  private static String decode(int[] data, int length) {
    char[] block = new char[4];
    char[] result = new char[data.length << 1];
    int[] key = cipherKey.clone();
    for (int i = 0; i < data.length; i += 2) {
      block[0] = (char) (data[i] >> 16);
      block[1] = (char) data[i];
      block[2] = (char) (data[i + 1] >> 16);
      block[3] = (char) data[i + 1];
      BlockCipher.crypt(block, key, false);
      int pos = i << 1;
      result[pos] = block[0];
      result[pos + 1] = block[1];
      result[pos + 2] = block[2];
      result[pos + 3] = block[3];
    }
    return new String(result, 0, length);
  }

}
