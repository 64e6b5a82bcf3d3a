/*
 * Holds ViewFactory, the interface for creating a TreeNode2 content from a Lottie drawable and one
 * of its layers.
 */
package app.ui;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class ContentModels {

    public interface ViewFactory {
        TreeNode2 createContent(LottieDrawable host, BaseLayer layer);
    }
}
