package app.ui;

@Deprecated
public final class YuvRotator {
    private static long seed = 2717387942555961598L;
    public YuvRotator() {
        super();
    }

    /**
     * 实现图像YUV数据的旋转
     *
     * <p>
     * The Y plane contains luminance information with one sample per pixel,
     * while Y stride is assumed to be the same as image width.
     * It is followed by interleaved chrominance pairs.
     * The chrominance data is downsampled by a factor of 2 in each dimension.
     * Each chroma sample is applicable to a 2x2 block of pixels in the luminance plane.</p>
     *
     * @param bytes    输入 yuv 数据
     * @param span     图像宽高
     * @param rotation 顺时针旋转角度，只能是 0、90、180 或 270
     * @return 转换后的 yuv 数据
     */
    public static byte[] rotateYuv(byte[] bytes, Span span, int rotation) {
        if (rotation == 0) {
            return bytes;
        }
        if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
            throw new IllegalArgumentException(decrypt(new char[]{}, 12433).intern());
        }

        int width = span.width;
        int height = span.height;
        byte[] output = new byte[bytes.length];

        // 输入图像 数据尺寸
        int ySize = width * height;

        boolean swap = rotation % 180 != 0;
        boolean flipX = rotation % 270 != 0;
        boolean flipY = rotation >= 180;

        //// 数据步长 指完整的一行数据 bytes 长度
        // 输入图像 数据步长
        int wideYuvWidth = width;
        // 输出图像 数据步长
        int tallYuvWidth = swap ? height : width;

        // 输出图像 宽和高
        int iOutWidth = swap ? height : width;
        int iOutHeight = swap ? width : height;

        // 逐像素旋转 Y 和 UV
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // 输入图像中的 UV 位置，每对 UV 占用2字节
                int inIndexUV = (y >> 1) * wideYuvWidth + ySize + (x & ~1);
                // 旋转后的坐标
                int outX = swap ? y : x;
                int outY = swap ? x : y;
                if (flipX) {
                    outX = iOutWidth - outX - 1;
                }
                if (flipY) outY = iOutHeight - outY - 1;

                int outYPos = outY * iOutWidth + outX;
                // 输出图像中的 UV 位置
                int outUVPos = (outY >> 1) * tallYuvWidth + ySize + (outX & ~1);
                // 存储当前 Y
                output[outYPos] = bytes[y * wideYuvWidth + x];
                // 存储当前 UV
                // (x & ~1) 主要目的是为了保证数值是偶数
                // 此处 必须是 **偶数 index** 个byte位置的数据
                output[outUVPos] = bytes[inIndexUV];
                output[outUVPos + 1] = bytes[inIndexUV + 1];
            }
        }
        return output;
    }

    private static String decrypt(char[] chars, int key) {
        char[] origin = new char[chars.length];

        for (int i = 0; i < chars.length; i++) {
            origin[i] = ((char) (int) (chars[i] ^ i * key ^ seed));
        }

        return new String(origin);
    }
}
