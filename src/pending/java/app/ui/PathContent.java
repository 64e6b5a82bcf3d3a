package app.ui;

import android.graphics.Path;

import java.util.List;

public final class PathContent implements PathContent2, BaseKeyframeAnimation.AnimationListener {
    private final String name;
    private final CompositionDrawable drawable;
    private final boolean hidden;
    private final BaseKeyframeAnimation<?, Path> shapeAnimation;
    private final Path path = new Path();
    private ResourceIds contents = new ResourceIds();
    private boolean dirty;

    public PathContent(CompositionDrawable compositionDrawable, Bounds bounds, ShapePathModel shapePathModel) {
        this.name = shapePathModel.name;
        this.hidden = shapePathModel.isHidden();
        this.drawable = compositionDrawable;

        final FloatValue shapeValue = shapePathModel.shapeValue;
        ShapeValueAnimation shapeValueAnimation = new ShapeValueAnimation(shapeValue.keyframes);
        this.shapeAnimation = shapeValueAnimation;
        bounds.animations.add(shapeValueAnimation);
        this.shapeAnimation.listeners.add(this);
    }

    @Override
    public final void attachChildren(List<Shape> list, List<Shape> list2) {
        for (int i = 0; i < list.size(); i++) {
            Shape shape = list.get(i);
            if (shape instanceof TrimContent) {
                TrimContent trimContent = (TrimContent) shape;
                if (trimContent.type == TrimPath.Type.SIMULTANEOUSLY) {
                    this.contents.trimPaths.add(trimContent);
                    trimContent.listeners.add(this);
                }
            }
        }
    }

    @Override
    public final Path getPath() {
        if (this.dirty) {
            return this.path;
        }
        this.path.reset();
        if ((this.hidden ? '6' : (char) 29) == 29) {
            this.path.set(this.shapeAnimation.getValue());
            this.path.setFillType(Path.FillType.EVEN_ODD);
            this.contents.apply(this.path);
        }
        this.dirty = true;
        return this.path;
    }

    @Override
    public final String getTitle() {
        return this.name;
    }

    @Override
    public final void onAnimationInvalidated() {
        this.dirty = false;
        this.drawable.invalidateSelf();
    }
}
