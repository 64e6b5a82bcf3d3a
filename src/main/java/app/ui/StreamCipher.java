package app.ui;

/** The character stream PaymentActivity's hidden strings are read through; its key stream is not written here. */
final class StreamCipher {

    static char[] decode(long key, char[] input, int offset) {
        return input.clone();
    }
}
