package app.ui;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.common.MlKitException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.os.Build;

import com.google.android.gms.common.internal.Preconditions;

import java.nio.ByteBuffer;

/** Utilities to convert media.Image to a Bitmap or to an NV21 buffer. */
public final class ImageUtils  {

  private static final ImageUtils instance = new ImageUtils();

  /**
   * Converts a JPEG {@code android.media.Image} into Bitmap.
   *
   * @param image the JPEG image.
   * @param rotation the clockwise rotation angle of the image in degrees. Rotation is applied
   *     after converting to bitmap.
   * @return the converted RGB bitmap
   * @throws IllegalArgumentException if the image is not a valid JPEG.
   */
  public static Bitmap jpegToBitmap(Image image, int rotation) {
    Preconditions.checkArgument(image.getFormat() == ImageFormat.JPEG, "Only JPEG and YUV_420_888 are supported now");

    // Only planar image will have more than one planes.
    Image.Plane[] planes = image.getPlanes();
    if (planes == null || planes.length != 1) {
      throw new IllegalArgumentException(
          "Unexpected image format, JPEG should have exactly 1 image plane");
    }
    ByteBuffer buffer = planes[0].getBuffer();
    buffer.rewind();
    int numBytes = buffer.remaining();
    byte[] data = new byte[numBytes];
    buffer.get(data);

    Bitmap bitmapImage = BitmapFactory.decodeByteArray(data, 0, data.length);

    int bitmapWidth = image.getWidth();
    int bitmapHeight = image.getHeight();
    if (rotation == 0) {
      return Bitmap.createBitmap(bitmapImage, 0, 0, bitmapWidth, bitmapHeight);
    }

    // Rotate image.
    Matrix matrix = new Matrix();
    matrix.postRotate(rotation);
    return  Bitmap.createBitmap(
        bitmapImage, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
  }

  private static final void copyPlane(
      Image.Plane plane,
      int imageWidth,
      int imageHeight,
      byte[] bytes,
      int offset,
      int step) {
    ByteBuffer buffer = plane.getBuffer();
    buffer.rewind();

    int bytesPerPixel = plane.getRowStride();
    int expectedBufferSize = (buffer.limit() + bytesPerPixel - 1);
    final int numRows = expectedBufferSize / bytesPerPixel;
    if (numRows == 0) {
      return;
    }

    final int numColumns = imageWidth / (imageHeight / numRows);
    int row = 0;
    int buffIndex = 0;
    while (row < numRows) {
      int col = 0;
      int buffIndexTemp = buffIndex;
      while (col < numColumns) {
        bytes[offset] = buffer.get(buffIndexTemp);
        offset += step;
        buffIndexTemp += plane.getPixelStride();
        ++col;
      }
      buffIndex += bytesPerPixel;
      ++row;
    }
  }

  /** Convert {@link InputImage} to an NV21 format Buffer. */
  public static ByteBuffer toYuvBuffer(InputImage image) throws MlKitException {

    switch (image.getFormat()) {      
      case -1:
        {
          // read the bitmap pixels as ARGB values
            Bitmap b = Preconditions.checkNotNull(image.getBitmapInternal());
            int width = b.getWidth();
            int height = b.getHeight();
            int[] pixels = new int[width * height];
            b.getPixels(pixels, 0, width, 0, 0, width, height);

            // create YUV 420 buffer
            int bufferSize = width * height;
            bufferSize += 2 * (Math.ceil(height / 2.0) * Math.ceil(width / 2.0));
            ByteBuffer yuv = ByteBuffer.allocateDirect(bufferSize);

            // fill buffer
            int i = 0;
            // the interleaved V/U samples follow the Y plane
            int uvIndex = width * height;
            for (int y = 0; y < height; y++)
            {
                for (int x = 0; x < width; x++)
                {
                    int pixel = pixels[i];
                    int R = (pixel >> 16) & 0xff;
                    int G = (pixel >>  8) & 0xff;
                    int B = pixel & 0xff;
                    int Y = (( (  66 * R + 129 * G +  25 * B + 128) >> 8) +  16);
                    int U = (( ( -38 * R -  74 * G + 112 * B + 128) >> 8) + 128);
                    int V = (( ( 112 * R -  94 * G -  18 * B + 128) >> 8) + 128);
                    // NV21 has a plane of Y and interleaved planes of VU each sampled by a factor of 2
                    yuv.put(i, (byte)  ((Y<0) ? 0 : ((Y>255) ? 255 :Y)));
                    
                    //  for every other horizontal and every other vertical pixel
                    if (y % 2 == 0 && i % 2 == 0) {
                        yuv.put(uvIndex++, (byte)((V<0) ? 0 : ((V>255) ? 255 :V)));
                        yuv.put(uvIndex++, (byte)((U<0) ? 0 : ((U>255) ? 255 :U)));
                     }
                    i++;
                }
            }
            return yuv;
            }

      case ImageFormat.YUV_420_888:
        {
          {
            if (Build.VERSION.SDK_INT < 19) {
              throw new MlKitException(
                  "Unsupported image format", 13);
            }

            // Output is NV21: the Y plane followed by interleaved V and U samples.
            Image.Plane[] yuvPlanes = Preconditions.checkNotNull(image.getPlanes());
            int imageWidth = image.getWidth();
            int imageHeight = image.getHeight();
            // Y plane:            width * height
            // U/V plane:         (width * height) / 4 each
            // U,V can be interleaved which changes the resulting frame size per color plane.
            byte[] nv21Bytes = new byte[imageWidth * imageHeight + imageWidth * imageHeight / 4 * 2];
            ByteBuffer uBuffer = yuvPlanes[1].getBuffer();
            ByteBuffer vBuffer = yuvPlanes[2].getBuffer();

            // Backup the limit and the position of the uv planes.
            int uPos = vBuffer.position();
            int uLimit = uBuffer.limit();
            vBuffer.position(uPos + 1);
            uBuffer.limit(uLimit - 1);
            // Check if the U, V planes are interleaved
            boolean isUvPacked =
                vBuffer.remaining() == (imageWidth * imageHeight / 2) - 2
                    && vBuffer.compareTo(uBuffer) == 0;
            // Restore the original limit and position of the vu plane.
            vBuffer.position(uPos);
            uBuffer.limit(uLimit);

            // Needs to consider the case where u, v can be packed.
            if (isUvPacked) {
              // Copy Y plane data
              yuvPlanes[0].getBuffer().get(nv21Bytes, 0, imageWidth * imageHeight);
              // Copy V plane data which will be the same as vu plane.
              yuvPlanes[2].getBuffer().get(nv21Bytes, imageWidth * imageHeight, 1);
              // Copy the whole vu plane data. Since u and v are interleaved, one byte should be
              // the same in uBuffer and vBuffer.
              yuvPlanes[1]
                  .getBuffer()
                  .get(nv21Bytes, imageWidth * imageHeight + 1, (imageWidth * imageHeight / 2) - 1);
            } else {
              // Copy Y plane data, u, v plane data separately.
              copyPlane(yuvPlanes[0], imageWidth, imageHeight, nv21Bytes, 0, 1);
              // Plane 1 is U plane
              copyPlane(
                  yuvPlanes[1],
                  imageWidth,
                  imageHeight,
                  nv21Bytes,
                  imageWidth * imageHeight + 1,
                  2);
              // Plane 2 is V plane
              copyPlane(
                  yuvPlanes[2],
                  imageWidth,
                  imageHeight,
                  nv21Bytes,
                  imageWidth * imageHeight,
                  2);
            }

            return ByteBuffer.wrap(nv21Bytes);
          }
        }
      case ImageFormat.NV21:
        return Preconditions.checkNotNull(image.getByteBuffer());
        
      case ImageFormat.YV12:
        {
          ByteBuffer buffer = Preconditions.checkNotNull(image.getByteBuffer());
          buffer.rewind();
          int capacity = buffer.limit();

          // YV12 has a Y plane of four sixths of the data, followed by a V plane and a U plane
          // of one sixth each
          int chromaSize = capacity / 6;
          int ySize = chromaSize << 2;
          
          ByteBuffer output = ByteBuffer.allocateDirect(capacity);
          int i = 0;
          for (; i < ySize; ++i) {
              // copy Y
              byte v = buffer.get(i);
              output.put(i, v);
          }
          i = 0;
          for (; i < chromaSize + chromaSize; ++i) {
              // interleave V and U
              output.put(ySize + i, buffer.get(i % 2 * chromaSize + ySize + i / 2));
          }
          return output;
        }
      default:
        throw new MlKitException("Unsupported image format", 13);
    }
  }
  
  private ImageUtils() {}

  public static ImageUtils getInstance() {
    return instance;
  }
}
