package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.Agribank3g.R.id;
import com.brarador.cameraview.CameraView;

import java.io.File;

final class ShowResultTask implements Runnable {
    private static int rotationCounter = 0;
    private static int rotationStep = 1;
    private static int offsetKey = 83;
    private FaceCaptureActivity owner;
    private File photoFile;

    @Override
    public final void run() {
        try {
            String fieldName = decodeString(new char[]{}, false, 6, 193, 1).intern();
            ((CameraView) this.owner.findCachedView(id.cameraView)).close();
            ((FaceGuideView) this.owner.findCachedView(id.overlays)).setModeViewImage(true);
            AppCompatImageView takeshot = (AppCompatImageView) this.owner.findCachedView(id.takeshot);
            Intrinsics.checkNotNull(takeshot, decodeString(new char[]{}, true, 8, 191, 4).intern());
            takeshot.setVisibility(8);
            LinearLayout takeshotPlace = (LinearLayout) this.owner.findCachedView(id.takeshot_place);
            Intrinsics.checkNotNull(takeshotPlace, decodeString(new char[]{}, true, 14, 188, 11).intern());
            takeshotPlace.setVisibility(0);
            Object flagSource = this.owner.viewModelLazy.getValue();
            boolean confirmMode;
            try {
                confirmMode = (Boolean) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(flagSource, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int textRes = R.string.confirm;
            resolveText: {
                if (confirmMode) {
                    TextView submit = (StyledTextView2) this.owner.findCachedView(id.submit);
                    Intrinsics.checkNotNull(submit, fieldName);
                    submit.setText((CharSequence) this.owner.getString(R.string.confirm));
                    int next = rotationStep + 51;
                    rotationCounter = next % 128;
                    int parity = next % 2;
                } else {
                    Object stateSource = this.owner.viewModelLazy.getValue();
                    Enum state;
                    try {
                        state = (Enum) ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(stateSource, null);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    int caseIndex = FaceStateSwitchMaps.$SwitchMap$app$ui$FaceState[state.ordinal()];
                    int notFirstCase;
                    switch (caseIndex) {
                        case 1:
                            notFirstCase = 0;
                            break;
                        default:
                            notFirstCase = 1;
                            break;
                    }
                    backside: {
                        if (notFirstCase == 1) {
                            int next = rotationStep + 125;
                            rotationCounter = next % 128;
                            if ((next % 2 != 0 ? 1 : 0) != 1) {
                                int marker;
                                switch (caseIndex) {
                                    case 2:
                                        marker = 68;
                                        break;
                                    default:
                                        marker = 63;
                                        break;
                                }
                                if (marker == 68) {
                                    break backside;
                                }
                            } else {
                                switch (caseIndex) {
                                    case 2:
                                        break backside;
                                    default:
                                        break;
                                }
                            }
                            switch (caseIndex) {
                                case 3:
                                    {
                                        TextView submit = (StyledTextView2) this.owner.findCachedView(id.submit);
                                        Intrinsics.checkNotNull(submit, fieldName);
                                        submit.setText((CharSequence) this.owner.getString(R.string.confirm));
                                        break;
                                    }
                                case 4:
                                    {
                                        TextView submit = (StyledTextView2) this.owner.findCachedView(id.submit);
                                        Intrinsics.checkNotNull(submit, fieldName);
                                        submit.setText((CharSequence) this.owner.getString(R.string.confirm));
                                        break;
                                    }
                                default:
                                    {
                                        TextView submit = (StyledTextView2) this.owner.findCachedView(id.submit);
                                        Intrinsics.checkNotNull(submit, fieldName);
                                        submit.setText((CharSequence) this.owner.getString(R.string.confirm));
                                        break;
                                    }
                            }
                            break resolveText;
                        }
                    }
                    TextView submit = (StyledTextView2) this.owner.findCachedView(id.submit);
                    Intrinsics.checkNotNull(submit, fieldName);
                    Object itemSource = this.owner.viewModelLazy.getValue();
                    int noItem;
                    try {
                        noItem = ((Class) ReflectionHelper.loadClass('\u93c3', 42, 4)).getMethod("", null).invoke(itemSource, null) == null ? 1 : 0;
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    Context context;
                    if (noItem != 0) {
                        context = this.owner;
                        textRes = R.string.take_shot_backside;
                    } else {
                        context = this.owner;
                    }
                    submit.setText((CharSequence) context.getString(textRes));
                }
            }

            File photo = this.photoFile;
            float noRotation = 0.0F;
            float degree;
            if ((photo != null ? 0 : 1) != 1) {
                int next = rotationCounter + 123;
                rotationStep = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    degree = AppUtils2.getExifRotation(photo);
                } else {
                    degree = AppUtils2.getExifRotation(photo);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            } else {
                degree = 0.0F;
            }

            Picasso.with((Context) this.owner).load(this.photoFile).rotate(degree == 180.0F ? degree : noRotation).noFade().into((AppCompatImageView) this.owner.findCachedView(id.image_takeshot));
            FaceCaptureActivity.onPreviewLoaded(this.owner);
            FaceCaptureActivity.onPreviewShown(this.owner);
            AppCompatImageView takeshotButton = (AppCompatImageView) this.owner.findCachedView(id.takeshot);
            Intrinsics.checkNotNull(takeshotButton, decodeString(new char[]{}, true, 8, 191, 4).intern());
            takeshotButton.setVisibility(8);
            AppCompatImageView imageTakeshot = (AppCompatImageView) this.owner.findCachedView(id.image_takeshot);
            Intrinsics.checkNotNull(imageTakeshot, decodeString(new char[]{}, false, 14, 188, 12).intern());
            imageTakeshot.setVisibility(0);
            ((LoadingDialog2) this.owner.loadingDialogHolder.getValue()).show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an encoded character table into a string, with optional rotation and reversal.
    private static String decodeString(char[] cipherText, boolean reverse, int keyLen, int salt, int rotateBy) {
        int next = rotationCounter + 39;
        rotationStep = next % 128;
        int parity = next % 2;
        char[] result = new char[keyLen];
        int index = 0;
        while ((index < keyLen ? 99 : 87) != 87) {
            int branch;
            try {
                int step = rotationStep + 113;
                rotationCounter = step % 128;
                branch = step % 2;
            } catch (Exception e) {
                throw e;
            }
            if (branch != 0) {
                result[index] = (char) (salt << cipherText[index]);
                result[index] %= offsetKey;
                index += 87;
                continue;
            }
            result[index] = (char) (cipherText[index] + salt);
            result[index] -= offsetKey;
            index++;
        }
        if (rotateBy > 0) {
            char[] copy = new char[keyLen];
            try {
                System.arraycopy(result, 0, copy, 0, keyLen);
                int split = keyLen - rotateBy;
                System.arraycopy(copy, 0, result, split, rotateBy);
                System.arraycopy(copy, rotateBy, result, 0, split);
            } catch (Exception e) {
                throw e;
            }
        }
        if ((reverse ? 25 : 83) == 25) {
            int step = rotationCounter + 75;
            rotationStep = step % 128;
            int stepParity = step % 2;
            char[] reversed = new char[keyLen];
            int pos = 0;
            while ((pos < keyLen ? 1 : 0) == 1) {
                int turn = rotationStep + 71;
                rotationCounter = turn % 128;
                if ((turn % 2 != 0 ? 12 : 30) != 30) {
                    reversed[pos] = result[keyLen / pos >>> 1];
                    pos += 84;
                    continue;
                }
                reversed[pos] = result[keyLen - pos - 1];
                pos++;
            }
            result = reversed;
        }
        return new String(result);
    }

    ShowResultTask(FaceCaptureActivity owner, File photoFile) {
        this.owner = owner;
        this.photoFile = photoFile;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
