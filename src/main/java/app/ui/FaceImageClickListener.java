/*
 * Opens the face image full screen on a tap. It reads an image file from the view model by
 * reflection and stops with a Kotlin NullPointerException when that file is null. Otherwise it
 * hands the cached face view and the file to openImageWithTransition, which starts ImageActivity
 * with the file's name and a shared-element transition.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;

import java.io.File;

final class FaceImageClickListener extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        try {
            EkycErrorActivity owner = this.activity;
            AppCompatImageView image_face = (AppCompatImageView) owner.findCachedView(R.id.image_face);
            Object holder = this.activity.viewModelHolder.getValue();
            File file;
            try {
                // An error wrapped by the reflective call is rethrown as its cause.
                file = (File) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(holder, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (file == null) {
                Intrinsics.throwNpe();
            }
            EkycErrorActivity.openImageWithTransition(owner, image_face, file);
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Rethrows any failure unchanged.
            throw EkycErrorActivity.rethrowUnchecked(t);
        }
    }

    private EkycErrorActivity activity;

    FaceImageClickListener(EkycErrorActivity activity) {
        super(1);
        this.activity = activity;
    }
}
