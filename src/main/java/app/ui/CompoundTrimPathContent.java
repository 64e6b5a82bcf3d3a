package app.ui;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

// lottie's CompoundTrimPathContent over the tree's TrimPathContent: the trim paths a shape's path is cut by.
public final class CompoundTrimPathContent {
    final List<TrimPathContent> contents = new ArrayList<>();

    public final void apply(Path path) {
        for (int i = contents.size() - 1; i >= 0; i--) {
            TrimPathContent trimPath = contents.get(i);
            if (!trimPath.hidden) {
                Utils.applyTrimPathIfNeeded(path, trimPath.start.getValue() / 100f, trimPath.end.getValue() / 100f, trimPath.offset.getValue() / 360f);
            }
        }
    }
}
