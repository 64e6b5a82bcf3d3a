package app.ui;

final class HostVerifier implements javax.net.ssl.HostnameVerifier {

    private static long cipherKey = 3968746119605627731L;

    private static char[] keyTable = {};

    // Decodes an obfuscated string from the key table
    private static String decode(int len, int offset, char key){
        char[] chars = new char[len];

        for (int i = 0; i < len; i++) {
            chars[i] = (char)(keyTable[offset + i] ^ i * cipherKey ^ key);
        }

        return new String(chars);
    }

    // Accepts only the pinned host, and only when the session is valid for it
    @Override
    public final boolean verify(String hostname, javax.net.ssl.SSLSession session) {
        boolean ch = false;

        if (javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier().verify(decode(18, 0, '\0').intern(), session)) {
            if (hostname.equals(decode(18, 0, '\0').intern())) {
                ch = true;
            }
        }
        return ch;
    }
}
