/*
 * Adapts a Lottie ShapeTrimPath to the tree's content interface. The constructor builds keyframe
 * animations for the trim's start, end and offset, and registers each with the layer so the layer
 * advances them with the frame. It also subscribes itself to all three. A change in any of them is
 * relayed to every entry in the listeners list, which callers fill. The model's name serves as the
 * title.
 */
package app.ui;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

// lottie's TrimPathContent under the tree's content interface, for the shape contents that merge it.
public final class TrimPathContent implements TreeNode2, BaseKeyframeAnimation.AnimationListener {
    private final String name;
    final boolean hidden;
    final ShapeTrimPath.Type type;
    /**
     * Filled from outside; each entry hears of every start, end or offset change.
     */
    final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
    final BaseKeyframeAnimation<?, Float> start;
    final BaseKeyframeAnimation<?, Float> end;
    final BaseKeyframeAnimation<?, Float> offset;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        name = trimPath.getName();
        hidden = trimPath.isHidden();
        type = trimPath.getType();
        start = trimPath.getStart().createAnimation();
        end = trimPath.getEnd().createAnimation();
        offset = trimPath.getOffset().createAnimation();
        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);
        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Walks the list in order and re-reads size on each pass, so a listener appended during
        // the loop is still reached.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /**
     * Does nothing with the neighbouring contents.
     */
    @Override
    public final void attachChildren(List<TreeNode2> contentsBefore, List<TreeNode2> contentsAfter) {
    }

    @Override
    public final String getTitle() {
        return name;
    }
}
