package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class YuvRotatorTest {

    // The camera copy turns each captured NV21 frame upright: four quarter turns give the frame back, a half turn
    // moves the pixels.
    @Test
    public void quarterTurnsComeBackToTheFrame() {
        byte[] frame = new byte[4 * 2 * 3 / 2];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = (byte) i;
        }
        byte[] turned = frame;
        Span size = new Span(4, 2);
        for (int i = 0; i < 4; i++) {
            turned = YuvRotator.rotateYuv(turned, size, 90);
            size = new Span(size.height, size.width);
        }
        assertArrayEquals(frame, turned);
        assertFalse(Arrays.equals(frame, YuvRotator.rotateYuv(frame, new Span(4, 2), 180)));
    }
}
