/*
 * Defines how content is checked for encryption, how text is decoded, and how a named crypt filter
 * is applied, with EncryptionException for failures.
 */
package app.ui;

public interface EncryptionApi {

    boolean isEncrypted();

    String decodeText(int n, int n2, String string) throws EncryptionException;

    CryptFilterEntry applyCryptFilter(String string, CryptFilterParams cryptFilterParams, CryptFilterEntry cryptFilterEntry)
            throws EncryptionException;
}
