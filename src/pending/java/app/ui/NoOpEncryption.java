/*
 * Stands in when content is not encrypted: it reports no encryption, returns text unchanged, and
 * shares one static instance.
 */
package app.ui;

public final class NoOpEncryption implements EncryptionApi {
    private static NoOpEncryption INSTANCE = new NoOpEncryption();

    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public String decodeText(int n, int n2, String string) {
        return string;
    }

    @Override
    public CryptFilterEntry applyCryptFilter(String string, CryptFilterParams map, CryptFilterEntry entry)
            throws EncryptionException {
        // A null filter name leaves the entry unchanged; any named filter is refused with an
        // exception.
        if (string == null) {
            return entry;
        }
        throw new EncryptionException("This Encryption version does not support Crypt filters");
    }

    public static NoOpEncryption getInstance() {
        return INSTANCE;
    }
}
