package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public final class ShapeContent
        implements
        PathContent2,
        BaseKeyframeAnimation.AnimationListener,
        KeyPathElement {
    private final Path path = new Path();
    private final LottieDrawable lottieDrawable;
    private final PolystarShape.Type shapeType;
    private final BaseKeyframeAnimation<?, Float> rotationAnimation;
    private final BaseKeyframeAnimation<?, Float> innerRadiusAnimation;
    private final BaseKeyframeAnimation<?, Float> outerRadiusAnimation;
    private final BaseKeyframeAnimation<?, Float> innerRoundnessAnimation;
    private final BaseKeyframeAnimation<?, Float> outerRoundnessAnimation;
    private final String name;
    private final BaseKeyframeAnimation<?, Float> pointsAnimation;
    private final BaseKeyframeAnimation<?, PointF> positionAnimation;
    private final boolean hidden;

    private boolean isPathInvalid;
    private CompoundTrimPathContent trimPathContent = new CompoundTrimPathContent();

    public ShapeContent(LottieDrawable lottieDrawable, BaseLayer layer, PolystarShape star) {
        this.lottieDrawable = lottieDrawable;
        name = star.getName();
        shapeType = star.getType();
        hidden = star.isHidden();

        pointsAnimation = new FloatKeyframeAnimation(star.getPoints().getKeyframes());
        positionAnimation = star.getPosition().createAnimation();
        rotationAnimation = new FloatKeyframeAnimation(star.getRotation().getKeyframes());
        outerRadiusAnimation = new FloatKeyframeAnimation(star.getOuterRadius().getKeyframes());
        outerRoundnessAnimation = new FloatKeyframeAnimation(star.getOuterRoundedness().getKeyframes());
        if (shapeType == PolystarShape.Type.STAR) {
            innerRadiusAnimation = new FloatKeyframeAnimation(star.getInnerRadius().getKeyframes());
            innerRoundnessAnimation = new FloatKeyframeAnimation(star.getInnerRoundedness().getKeyframes());
        } else {
            innerRadiusAnimation = null;
            innerRoundnessAnimation = null;
        }

        layer.addAnimation(pointsAnimation);
        layer.addAnimation(positionAnimation);
        layer.addAnimation(rotationAnimation);
        layer.addAnimation(outerRadiusAnimation);
        layer.addAnimation(outerRoundnessAnimation);
        if (shapeType == PolystarShape.Type.STAR) {
            if (innerRadiusAnimation != null) {
                layer.addAnimation(innerRadiusAnimation);
            }
            if (innerRoundnessAnimation != null) {
                layer.addAnimation(innerRoundnessAnimation);
            }
        }

        pointsAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
        rotationAnimation.addUpdateListener(this);
        outerRadiusAnimation.addUpdateListener(this);
        outerRoundnessAnimation.addUpdateListener(this);
        if (shapeType == PolystarShape.Type.STAR) {
            innerRadiusAnimation.addUpdateListener(this);
            innerRoundnessAnimation.addUpdateListener(this);
        }
    }

    @Override
    public final void attachChildren(List<TreeNode2> contentsBefore, List<TreeNode2> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            TreeNode2 content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPathContent.contents.add((TrimPathContent) content);
                    ((TrimPathContent) content).listeners.add(this);
                }
            }
        }
    }

    @Override
    public final Path getPath() {
        if (isPathInvalid) {
            return path;
        }

        path.reset();

        if (hidden) {
            isPathInvalid = true;
            return path;
        }

        switch (shapeType) {
            case STAR: {
                float points = pointsAnimation.getValue();
                // Rotate by -90 degrees so the first point sits at the top.
                double currentAngle = Math.toRadians(
                        (rotationAnimation != null ? rotationAnimation.getValue() : 0.0) - 90.0);
                float anglePerPoint = (float) (Math.PI * 2 / points);
                float halfAnglePerPoint = anglePerPoint / 2f;
                float partialPointAmount = points - (int) points;
                if (partialPointAmount != 0) {
                    currentAngle += (1f - partialPointAmount) * halfAnglePerPoint;
                }

                float outerRadius = outerRadiusAnimation.getValue();
                float innerRadius = innerRadiusAnimation.getValue();

                float innerRoundedness = innerRoundnessAnimation != null
                        ? innerRoundnessAnimation.getValue() / 100f : 0f;
                float outerRoundedness = outerRoundnessAnimation != null
                        ? outerRoundnessAnimation.getValue() / 100f : 0f;

                float partialPointRadius;
                float previousX;
                float previousY;
                if (partialPointAmount != 0) {
                    partialPointRadius =
                            (outerRadius - innerRadius) * partialPointAmount + innerRadius;
                    previousX = (float) (partialPointRadius * Math.cos(currentAngle));
                    previousY = (float) (partialPointRadius * Math.sin(currentAngle));
                    path.moveTo(previousX, previousY);
                    currentAngle += anglePerPoint * partialPointAmount / 2f;
                } else {
                    previousX = (float) (Math.cos(currentAngle) * outerRadius);
                    previousY = (float) (outerRadius * Math.sin(currentAngle));
                    path.moveTo(previousX, previousY);
                    currentAngle += halfAnglePerPoint;
                    partialPointRadius = 0f;
                }

                boolean longSegment = false;

                double numPoints = Math.ceil(points) * 2.0;
                for (int i = 0; i < numPoints; i++) {
                    // Use outer radius if odd or inner radius if even.
                    float radius = longSegment ? outerRadius : innerRadius;
                    float dTheta;
                    if (partialPointRadius != 0 && i == numPoints - 2) {
                        // Use the partial point angle.
                        dTheta = anglePerPoint * partialPointAmount / 2f;
                    } else {
                        dTheta = halfAnglePerPoint;
                    }
                    if (partialPointRadius != 0 && i == numPoints - 1) {
                        // Use the partial point radius.
                        radius = partialPointRadius;
                    }
                    float x = (float) (radius * Math.cos(currentAngle));
                    float y = (float) (radius * Math.sin(currentAngle));

                    if (innerRoundedness == 0 && outerRoundedness == 0) {
                        path.lineTo(x, y);
                    } else {
                        float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                        float cp1Dx = (float) Math.cos(cp1Theta);
                        float cp1Dy = (float) Math.sin(cp1Theta);

                        float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
                        float cp2Dx = (float) Math.cos(cp2Theta);
                        float cp2Dy = (float) Math.sin(cp2Theta);

                        float cp1Roundedness = longSegment ? innerRoundedness : outerRoundedness;
                        float cp2Roundedness = longSegment ? outerRoundedness : innerRoundedness;
                        float cp1Radius = longSegment ? innerRadius : outerRadius;
                        float cp2Radius = longSegment ? outerRadius : innerRadius;

                        // Control point distance factor for rounded star corners.
                        float cp1x = cp1Radius * cp1Roundedness * 0.47829f * cp1Dx;
                        float cp1y = cp1Radius * cp1Roundedness * 0.47829f * cp1Dy;
                        float cp2x = cp2Radius * cp2Roundedness * 0.47829f * cp2Dx;
                        float cp2y = cp2Radius * cp2Roundedness * 0.47829f * cp2Dy;

                        if (partialPointAmount != 0) {
                            if (i == 0) {
                                cp1x *= partialPointAmount;
                                cp1y *= partialPointAmount;
                            } else if (i == numPoints - 1) {
                                cp2x *= partialPointAmount;
                                cp2y *= partialPointAmount;
                            }
                        }

                        path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
                    }

                    currentAngle += dTheta;
                    longSegment = !longSegment;
                    previousX = x;
                    previousY = y;
                }

                PointF position = positionAnimation.getValue();
                path.offset(position.x, position.y);
                path.close();
                break;
            }
            case POLYGON: {
                int numPolyStarPoints = (int) Math.floor(pointsAnimation.getValue());
                double currentAngle = Math.toRadians(
                        (rotationAnimation != null ? rotationAnimation.getValue() : 0.0) - 90.0);

                float polyRoundedness = outerRoundnessAnimation.getValue() / 100f;

                float radius = outerRadiusAnimation.getValue();

                float previousX = (float) (Math.cos(currentAngle) * radius);
                float previousY = (float) (Math.sin(currentAngle) * radius);
                path.moveTo(previousX, previousY);
                double polygonAngle = (float) (Math.PI * 2 / numPolyStarPoints);
                currentAngle += polygonAngle;

                double numPoints = Math.ceil(numPolyStarPoints);

                for (int i = 0; i < numPoints; i++) {
                    float x = (float) (Math.cos(currentAngle) * radius);
                    float y = (float) (radius * Math.sin(currentAngle));

                    if (polyRoundedness != 0) {
                        float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                        float cp1Dx = (float) Math.cos(cp1Theta);
                        float cp1Dy = (float) Math.sin(cp1Theta);

                        float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
                        float cp2Dx = (float) Math.cos(cp2Theta);
                        float cp2Dy = (float) Math.sin(cp2Theta);

                        // Control point distance factor for rounded polygon corners.
                        float cpRadius = radius * polyRoundedness * 0.25f;

                        path.cubicTo(previousX - cp1Dx * cpRadius, previousY - cp1Dy * cpRadius,
                                x + cp2Dx * cpRadius, y + cpRadius * cp2Dy, x, y);
                    } else {
                        path.lineTo(x, y);
                    }

                    currentAngle += polygonAngle;
                    previousX = x;
                    previousY = y;
                }
                PointF position1 = positionAnimation.getValue();
                path.offset(position1.x, position1.y);
                path.close();
                break;
            }
            default:
                break;
        }
        path.close();
        trimPathContent.apply(path);
        isPathInvalid = true;
        return path;
    }

    @Override
    public final void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        if (property == LottieProperty.POLYSTAR_POINTS) {
            pointsAnimation.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_ROTATION) {
            rotationAnimation.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POSITION) {
            positionAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POLYSTAR_INNER_RADIUS
                && innerRadiusAnimation != null) {
            innerRadiusAnimation.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_OUTER_RADIUS) {
            outerRadiusAnimation.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_INNER_ROUNDEDNESS && innerRoundnessAnimation != null) {
            innerRoundnessAnimation.setValueCallback((LottieValueCallback<Float>) callback);
        } else if (property == LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
            outerRoundnessAnimation.setValueCallback((LottieValueCallback<Float>) callback);
        }
    }

    @Override
    public final void onValueChanged() {
        isPathInvalid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final String getTitle() {
        return name;
    }
}
