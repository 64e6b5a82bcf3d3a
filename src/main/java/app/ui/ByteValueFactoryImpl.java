/*
 * Creates each ByteValue by copying the requested payload slice into a new instance.
 */
package app.ui;

public final class ByteValueFactoryImpl implements ByteValueFactory {
    @Override
    public final ByteValue create(byte[] payload, int offset, int length) {
        return new ByteValue(payload, offset, length);
    }
}
