package app.ui;

/** Produces {@link ByteValue} instances. */
public interface ByteValueFactory {
    ByteValue create(byte[] payload, int offset, int length);
}
