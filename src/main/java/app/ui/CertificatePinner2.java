package app.ui;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Handshake;
import okhttp3.Interceptor;
import okhttp3.Response;

import okio.ByteString;

public final class CertificatePinner2 implements Interceptor {

  private static long mask = -4528874244173644048L;

  private List<String> pins = new ArrayList<>();

  public CertificatePinner2() {
    pins.add(decode(new char[]{}, 46399).intern());
    pins.add(decode(new char[]{}, 12049).intern());
    pins.add(decode(new char[]{}, 15787).intern());
    pins.add(decode(new char[]{}, 56629).intern());
    pins.add(decode(new char[]{}, 24229).intern());
    pins.add(decode(new char[]{}, 29009).intern());
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Response response = chain.proceed(chain.request());
    if (response != null) {
      Handshake handshake = response.handshake();
      if (handshake != null) {
        if (handshake.peerCertificates() != null && !handshake.peerCertificates().isEmpty()) {
          // At least one certificate's public key hash must match a pinned value
          boolean verified = false;
          for (Certificate certificate : handshake.peerCertificates()) {
            ByteString sha256 =
                ByteString.of(certificate.getPublicKey().getEncoded()).sha256();
            for (String pin : pins) {
              if (ByteString.decodeBase64(pin).equals(sha256)) {
                verified = true;
              }
            }
          }
          if (!verified) {
            throw new CertificatePinningException();
          }
        } else {
          throw new CertificatePinningException();
        }
      }
    }
    return response;
  }

  // Decodes an obfuscated string literal
  private static String decode(char[] src, int key) {
    char[] buf = new char[src.length];
    for (int i = 0; i < src.length; i++) {
      buf[i] = (char) (src[i] ^ i * key ^ mask);
    }
    return new String(buf);
  }

}
