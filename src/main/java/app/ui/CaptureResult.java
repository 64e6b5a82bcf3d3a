package app.ui;

/** A picture the camera view took: its encoded bytes. */
public final class CaptureResult {
    private final byte[] image;

    public CaptureResult(byte[] image) {
        this.image = image;
    }

    public byte[] getImage() {
        return image;
    }
}
