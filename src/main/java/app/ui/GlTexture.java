/*
 * Wraps an OpenGL ES texture name together with the texture unit and target it is used on.
 * Construction either adopts an existing name or generates one with glGenTextures. A generated
 * texture is then bound, gets its filtering and wrapping set by the TexImageInit block, and is
 * unbound. Callers bracket use with bind and unbind, and the no-argument and marker constructors
 * fill in defaults through a bit mask.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.opengl.GLES20;

public final class GlTexture implements Bindable {
  public final int textureId;
  public final int textureUnit;
  public final int target;
  /**
   * Image dimensions and pixel layout, read by TexImageInit; glTexImage2D runs only when these and
   * the internal format are all non-null.
   */
  final Integer width;
  final Integer height;
  final Integer format;
  final Integer type;

  private GlTexture(
      final int textureUnit,
      final int target,
      final Integer textureId,
      final Integer width,
      final Integer height,
      final Integer format,
      final Integer internalFormat,
      final Integer type) {
    this.textureUnit = textureUnit;
    this.target = target;
    this.width = width;
    this.height = height;
    this.format = format;
    int name;
    if (textureId != null) {
      name = textureId;
    } else {
      int[] storage = new int[1];
      Intrinsics.checkNotNullParameter(storage, "storage");
      int[] names = new int[1];
      // The two loops copy a single element between storage and names, so after glGenTextures the
      // new name ends up in storage[0].
      for (int i = 0; i <= 0; i++) {
        names[0] = storage[0];
      }
      GLES20.glGenTextures(1, names, 0);
      for (int i = 0; i <= 0; i++) {
        storage[0] = names[0];
      }
      GlLog.checkGlError("glGenTextures");
      name = storage[0];
    }

    this.textureId = name;
    // type is assigned before the TexImageInit block runs below, because that block reads
    // texture.type through this instance.
    this.type = type;
    if (textureId == null) {
         // Allocates the image (when all sizes are known) and sets filtering and wrapping on the bound texture
         final class TexImageInit extends Lambda implements Function0 {
           private final GlTexture texture;
           private final Integer internalFormat;

           TexImageInit(GlTexture texture, Integer internalFormat) {
             super(0);
             this.texture = texture;
             this.internalFormat = internalFormat;
           }

           @Override
           public final Object invoke() {
             // The public three-argument constructor passes null for every size, so on that path
             // only the parameters below are set and no image storage is allocated.
             if (texture.width != null && texture.height != null && texture.format != null && internalFormat != null && texture.type != null) {
               GLES20.glTexImage2D(texture.target, 0, internalFormat.intValue(), texture.width.intValue(), texture.height.intValue(), 0,
                   texture.format.intValue(), texture.type.intValue(), null);
             }
             int minFilter = GlConstants.getTextureMinFilter();
             GlConstants.getNearestFilter();
             GLES20.glTexParameterf(texture.target, minFilter, 9728.0F);
             int magFilter = GlConstants.getTextureMagFilter();
             GlConstants.getLinearFilterFloat();
             GLES20.glTexParameterf(texture.target, magFilter, 9729.0F);
             int wrapS = GlConstants.getTextureWrapS();
             GlConstants.getClampToEdgeWrap();
             GLES20.glTexParameteri(texture.target, wrapS, 33071);
             int wrapT = GlConstants.getTextureWrapT();
             GlConstants.getClampToEdgeWrap();
             GLES20.glTexParameteri(texture.target, wrapT, 33071);
             GlLog.checkGlError("glTexParameter");
             return Unit.INSTANCE;
           }
         }
         Function0<Unit> factory0 = new TexImageInit(this, internalFormat);
         Intrinsics.checkNotNullParameter(this, "$this$use");
         Intrinsics.checkNotNullParameter(factory0, "block");

         // Texture parameter and image calls act on the texture bound to the active unit, so the
         // texture is bound before the block runs and unbound after it.
         this.bind();
         factory0.invoke();
         this.unbind();
    }
  }

  private GlTexture(int textureUnit, int target, Integer textureId, int default_mask) {
    // Each set bit swaps in a default: bit 1 takes the unit from GlConstants.getActiveTextureUnit,
    // bit 2 the target from getExternalTextureTarget, and bit 4 a null name; mask 7 takes all
    // three defaults and so generates a new texture.
    this((default_mask & 1) != 0 ? GlConstants.getActiveTextureUnit() : textureUnit, (default_mask & 2) != 0 ? GlConstants.getExternalTextureTarget() : target, (default_mask & 4) != 0 ? (Integer)null : textureId);
  }

  public GlTexture(int textureUnit, int target, Integer textureId) {
    this(textureUnit, target, textureId, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null);
  }

  @Override
  public void bind() {
    // The unit is activated first because glBindTexture attaches to whichever unit is active.
    GLES20.glActiveTexture(this.textureUnit);
    GLES20.glBindTexture(this.target, this.textureId);
    GlLog.checkGlError("bind");
  }


  public GlTexture() {
    this(0, 0, null, 7);
  }

  public GlTexture(byte marker) {
    // Mask 4 only forces a null name, so the unit and target literals are kept and a new texture
    // is generated.
    this(33984, 36197, null, 4);
  }

  @Override
  public void unbind() {
    GLES20.glBindTexture(this.target, 0);
    GLES20.glActiveTexture(GlConstants.getActiveTextureUnit());
    GlLog.checkGlError("unbind");
  }
}
