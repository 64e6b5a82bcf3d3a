/*
 * Provides the swipe handling for SearchActivity's list rows. Rows can be swiped in one direction
 * only, and move requests are always accepted. While a row is drawn during a swipe, the callback
 * lets ItemTouchHelper place it, slows a leftward slide, and fills a LabelDrawer with a white
 * background and a delete icon for both directions. It then paints the background, icon and label
 * into the strip the row uncovers, at the left edge for a positive offset and at the right edge
 * for a negative one. All instances share the static counters, and every method updates them;
 * decodeString builds the names passed to the Kotlin null checks.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The callback holds one SearchActivity reference and no per-row state, so ItemTouchHelper can
 * reuse the same instance for every row and every frame.
 */
public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    // Counters that pick between the branches of this class.
    private static int seedA = 0;
    /**
     * Paired with seedA: each update writes one counter from the other plus a constant, modulo
     * 128, so both stay within 0..127.
     */
    private static int seedB = 1;
    /**
     * Subtracted from every character in decodeString after the per-call offset is added.
     */
    private static int cipherKey = 38;

    /**
     * Used only as the Context for looking up the background colour resource in onChildDraw.
     */
    private SearchActivity activity;

    SwipeCallback(SearchActivity searchactivity) {
        // Drag directions are 0, so ItemTouchHelper starts no drag from this callback; swipe
        // directions are 4, which is ItemTouchHelper.LEFT, so only leftward swipes are recognised.
        super(0, 4);
        activity = searchactivity;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The parity of step chooses which decoded name goes into the null check, but both
        // branches reject a null viewHolder the same way.
        int step = seedA + 1;
        seedB = step % 128;
        if (step % 2 != 0) {
            Intrinsics.checkNotNullParameter(viewHolder, decodeString(new char[]{}, false, 10, 142, 5).intern());
        } else {
            Intrinsics.checkNotNullParameter(viewHolder, decodeString(new char[]{}, false, 60, 1112, 2).intern());
        }
        viewHolder.getAdapterPosition();
        // The counter is advanced here so the next call may take the other branch.
        seedA = (seedB + 33) % 128;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerview, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // These checks throw before any drawing if the framework passes a null canvas,
        // RecyclerView or holder.
        Intrinsics.checkNotNullParameter(canvas, decodeString(new char[]{}, true, 1, 137, 1).intern());
        Intrinsics.checkNotNullParameter(recyclerview, decodeString(new char[]{}, false, 12, 143, 9).intern());
        Intrinsics.checkNotNullParameter(viewHolder, decodeString(new char[]{}, false, 10, 142, 5).intern());
        // The base class applies the default translation by dX and dY to the row first, so the
        // translation read on the next lines reflects this frame's offset.
        super.onChildDraw(canvas, recyclerview, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, decodeString(new char[]{}, false, 19, 139, 6).intern());
        // The row is shifted only while it is translated left. With a negative dX, dX/4 is always
        // below width/4 because a width is never negative, so the row moves a quarter of the
        // finger distance. For example, dX -400 on a 1000-pixel row gives a translation of -100.
        if (view.getTranslationX() < 0.0F) {
            view.setTranslationX(Math.min(dX / 4F, (float) (viewHolder.itemView.getWidth() / 4)));
        }
        // The canvas, viewHolder, recyclerView, offset and position that the drawing code reads
        // all come from the LabelDrawer held by this builder.
        LabelDrawer.Builder builder = new LabelDrawer.Builder(canvas, recyclerview, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // The colour comes from the activity's resources and is looked up again on every frame.
        int backgroundColor = ContextCompat.getColor(activity, com.brarador.Agribank3g.R.color.ses_white);
        LabelDrawer drawer = builder.drawer;
        // Both directions get the same colour and icon, so the two branches below differ only in
        // which edge they use and which label they show.
        drawer.swipeLeftBackgroundColor = backgroundColor;
        drawer.swipeRightBackgroundColor = backgroundColor;
        drawer.swipeLeftIconId = com.brarador.Agribank3g.R.drawable.ses_ic_delete;
        drawer.swipeRightIconId = com.brarador.Agribank3g.R.drawable.ses_ic_delete;
        // These three names appear only in the exception messages for a missing viewHolder,
        // itemView or canvas.
        String viewHolderName = LabelDrawer.decode(127, null, null, new byte[]{}).intern();
        String itemViewName = LabelDrawer.decode(127, null, null, new byte[]{}).intern();
        String canvasName = LabelDrawer.decode(127, null, null, new byte[]{}).intern();
        // Draws background, icon and label behind the swiped row; any failure just stops drawing.
        try {
            // Nothing is painted behind the row unless the drawer's position equals 1; the row
            // itself has already been drawn by the base class.
            if (drawer.position != 1) {
                return;
            }
            RecyclerView.ViewHolder holder;
            View child;
            // The sign of the offset picks the side. Zero falls through to the check further down,
            // which returns without drawing.
            float swipeX = drawer.offset;
            if (swipeX > 0.0F) {
                // Swiping right: everything sits at the left edge of the row.
                Canvas target = drawer.canvas;
                if (target == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(canvasName);
                }
                holder = drawer.viewHolder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                }
                child = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                // The clip runs from the row's left edge to left plus offset over the row's full
                // height. For example, left 0 and offset 120 clip x to 0..120, so nothing drawn
                // later spills under the row.
                int clipLeft = child.getLeft();
                holder = drawer.viewHolder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                }
                child = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                int clipTop = child.getTop();
                holder = drawer.viewHolder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                }
                child = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                int clipRight = child.getLeft();
                int clipWidth = (int) drawer.offset;
                holder = drawer.viewHolder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                }
                child = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                target.clipRect(clipLeft, clipTop, clipRight + clipWidth, child.getBottom());
                // A colour of 0 (fully transparent) skips the background, but the icon and text
                // are still drawn.
                if (drawer.swipeRightBackgroundColor != 0) {
                    Drawable background = new ColorDrawable(drawer.swipeRightBackgroundColor);
                    holder = drawer.viewHolder;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                    }
                    child = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                    int backgroundLeft = child.getLeft();
                    holder = drawer.viewHolder;
                    if (holder == null) {
                        int step = seedB + 41;
                        seedA = step % 128;
                        Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                        if (step % 2 != 0) {
                            int failure = 52 / 0;
                        }
                    }
                    child = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                    int backgroundTop = child.getTop();
                    holder = drawer.viewHolder;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                    }
                    child = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                    int backgroundRight = child.getLeft();
                    int backgroundWidth = (int) drawer.offset;
                    holder = drawer.viewHolder;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                    }
                    child = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                    // The background fills exactly the clipped strip: from the left edge to left
                    // plus offset, top to bottom.
                    background.setBounds(backgroundLeft, backgroundTop, backgroundRight + backgroundWidth, child.getBottom());
                    target = drawer.canvas;
                    if (target == null) {
                        seedA = (seedB + 21) % 128;
                        Intrinsics.throwUninitializedPropertyAccessException(canvasName);
                    }
                    background.draw(target);
                }
                // This stays 0 when no icon is drawn; it later decides whether the text has room
                // and how far the text is shifted right.
                int iconSize = 0;
                // The icon appears only once the strip is wider than the padding, so a tiny swipe
                // shows just the background.
                if (drawer.swipeRightIconId != 0 && drawer.offset > drawer.paddingPx) {
                    View parent = drawer.recyclerView;
                    if (parent == null) {
                        int step = seedA + 67;
                        seedB = step % 128;
                        if (step % 2 == 0) {
                            Intrinsics.throwUninitializedPropertyAccessException(LabelDrawer.decode(62, null, null, new byte[]{}).intern());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(LabelDrawer.decode(127, null, null, new byte[]{}).intern());
                        }
                    }
                    // The drawable is loaded from the RecyclerView's context on every frame and is
                    // not cached.
                    Drawable icon = ContextCompat.getDrawable(parent.getContext(), drawer.swipeRightIconId);
                    if (icon == null) {
                        Intrinsics.throwNpe();
                    }
                    if (icon != null) {
                        iconSize = icon.getIntrinsicHeight();
                        // The icon is centred vertically: iconTop = rowTop + (rowHeight/2 - half).
                        // For example, top 200, bottom 300 and a 48-pixel icon give 200 + (50 -
                        // 24) = 226.
                        int half = iconSize / 2;
                        holder = drawer.viewHolder;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                        }
                        child = holder.itemView;
                        Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                        int iconAreaTop = child.getTop();
                        holder = drawer.viewHolder;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                        }
                        child = holder.itemView;
                        Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                        int iconAreaBottom = child.getBottom();
                        holder = drawer.viewHolder;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                        }
                        child = holder.itemView;
                        Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                        int iconTop = iconAreaTop + ((iconAreaBottom - child.getTop()) / 2 - half);
                        holder = drawer.viewHolder;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                        }
                        child = holder.itemView;
                        Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                        int iconLeft = child.getLeft();
                        int margin = drawer.paddingPx;
                        holder = drawer.viewHolder;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                        }
                        child = holder.itemView;
                        Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                        // Horizontally the icon starts one padding in from the row's left edge and
                        // keeps its intrinsic width; vertically it keeps its intrinsic height from
                        // iconTop.
                        icon.setBounds(iconLeft + margin, iconTop, child.getLeft() + drawer.paddingPx + icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight() + iconTop);
                        // SRC_IN keeps the icon's alpha shape and replaces its colour with the
                        // tint; a null tint leaves the drawable's own colours.
                        Number tint = drawer.swipeRightIconTint;
                        if (tint != null) {
                            icon.setColorFilter(tint.intValue(), PorterDuff.Mode.SRC_IN);
                        }
                        target = drawer.canvas;
                        if (target == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(canvasName);
                        }
                        icon.draw(target);
                    }
                }
                // On this side the subtitle is shown. A null or empty subtitle ends drawing after
                // the icon.
                String text = drawer.subtitle;
                if (text == null) {
                    return;
                }
                if (text.length() <= 0) {
                    return;
                }
                seedB = (seedA + 87) % 128;
                // Text is drawn only when the strip is wider than the padding plus the icon size.
                // For example, padding 16 and icon 48 require an offset above 64.
                if (!(drawer.offset > drawer.paddingPx + iconSize)) {
                    return;
                }
                Paint paint = new TextPaint();
                paint.setAntiAlias(true);
                // The style value is passed to applyDimension as the TypedValue unit, which
                // converts the size into pixels for the current display metrics.
                int unit = drawer.subtitleTextStyle;
                float size = drawer.subtitleTextSize;
                View parent = drawer.recyclerView;
                if (parent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(LabelDrawer.decode(127, null, null, new byte[]{}).intern());
                }
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, LabelDrawer.decode(127, null, null, new byte[]{}).intern());
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, LabelDrawer.decode(127, null, null, new byte[]{}).intern());
                paint.setTextSize(TypedValue.applyDimension(unit, size, resources.getDisplayMetrics()));
                paint.setColor(drawer.subtitleTextColor);
                paint.setTypeface(drawer.subtitleTypeface);
                holder = drawer.viewHolder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                }
                child = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                double rowTop = child.getTop();
                holder = drawer.viewHolder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                }
                child = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                int rowBottom = child.getBottom();
                holder = drawer.viewHolder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                }
                child = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                // The baseline sits half a text size below the row's vertical middle, which
                // roughly centres the glyphs. For example, top 200, bottom 300 and text size 40
                // give 200 + 50 + 20 = 270.
                int baseline = (int) (rowTop + (rowBottom - child.getTop()) / 2.0 + paint.getTextSize() / 2.0F);
                target = drawer.canvas;
                if (target == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(canvasName);
                }
                String label = drawer.subtitle;
                if (label == null) {
                    Intrinsics.throwNpe();
                }
                holder = drawer.viewHolder;
                if (holder == null) {
                    seedB = (seedA + 77) % 128;
                    Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                }
                child = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                int textLeft = child.getLeft();
                int margin = drawer.paddingPx;
                // The text starts after the padding and the icon size, plus half a padding as a
                // gap when an icon was drawn. For example, left 0, padding 16 and icon 48 give x =
                // 16 + 48 + 8 = 72; with no icon, x = 16.
                target.drawText(label, (float) (textLeft + margin + iconSize) + (iconSize > 0 ? margin / 2 : 0), baseline, paint);
                return;
            }
            // Reached only when the offset is not positive; an offset of zero, or a NaN offset,
            // draws nothing more.
            if (!(swipeX < 0.0F)) {
                return;
            }
            // Swiping left: everything sits at the right edge of the row.
            Canvas target = drawer.canvas;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException(canvasName);
            }
            holder = drawer.viewHolder;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
            }
            child = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(child, itemViewName);
            // Here the offset is negative, so right plus offset lies left of the right edge. For
            // example, right 1000 and offset -120 clip x to 880..1000.
            int clipLeft = child.getRight();
            int clipOffset = (int) drawer.offset;
            holder = drawer.viewHolder;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
            }
            child = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(child, itemViewName);
            int clipTop = child.getTop();
            holder = drawer.viewHolder;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
            }
            child = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(child, itemViewName);
            int clipRight = child.getRight();
            holder = drawer.viewHolder;
            if (holder == null) {
                seedB = (seedA + 75) % 128;
                Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
            }
            child = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(child, itemViewName);
            target.clipRect(clipLeft + clipOffset, clipTop, clipRight, child.getBottom());
            // As on the right-swipe side, a colour of 0 skips only the background.
            if (drawer.swipeLeftBackgroundColor != 0) {
                Drawable background = new ColorDrawable(drawer.swipeLeftBackgroundColor);
                holder = drawer.viewHolder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                }
                child = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                int backgroundLeft = child.getRight();
                int backgroundOffset = (int) drawer.offset;
                holder = drawer.viewHolder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                }
                child = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                int backgroundTop = child.getTop();
                holder = drawer.viewHolder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                }
                child = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                int backgroundRight = child.getRight();
                holder = drawer.viewHolder;
                if (holder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                }
                child = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                // The background covers the same strip as the clip, ending at the row's right
                // edge.
                background.setBounds(backgroundLeft + backgroundOffset, backgroundTop, backgroundRight, child.getBottom());
                target = drawer.canvas;
                if (target == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(canvasName);
                }
                background.draw(target);
            }
            holder = drawer.viewHolder;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
            }
            child = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(child, itemViewName);
            // When no icon is drawn, iconLeft stays at the row's right edge; the title placement
            // below tests for exactly that value.
            int iconLeft = child.getRight();
            int iconSize;
            // The icon needs the strip to be wider than the padding; with a negative offset that
            // means offset < -padding.
            if (drawer.swipeLeftIconId == 0 || !(drawer.offset < -drawer.paddingPx)) {
                iconSize = 0;
            } else {
                View parent = drawer.recyclerView;
                if (parent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(LabelDrawer.decode(127, null, null, new byte[]{}).intern());
                }
                Drawable icon = ContextCompat.getDrawable(parent.getContext(), drawer.swipeLeftIconId);
                if (icon == null) {
                    Intrinsics.throwNpe();
                }
                if (icon == null) {
                    iconSize = 0;
                } else {
                    int step = seedB + 15;
                    seedA = step % 128;
                    iconSize = icon.getIntrinsicHeight();
                    int half = step % 2 != 0 ? iconSize >> 4 : iconSize / 2;
                    holder = drawer.viewHolder;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                    }
                    child = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                    int iconAreaTop = child.getTop();
                    holder = drawer.viewHolder;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                    }
                    child = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                    int iconAreaBottom = child.getBottom();
                    holder = drawer.viewHolder;
                    if (holder == null) {
                        seedB = (seedA + 55) % 128;
                        Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                    }
                    child = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                    // The same vertical centring as on the right-swipe side: the row's top plus
                    // half its height minus half the icon.
                    int iconTop = iconAreaTop + ((iconAreaBottom - child.getTop()) / 2 - half);
                    holder = drawer.viewHolder;
                    if (holder == null) {
                        seedA = (seedB + 29) % 128;
                        Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                    }
                    child = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                    // The icon's left edge is one padding plus twice half in from the right edge.
                    // For example, right 1000, padding 16 and half 24 give 1000 - 16 - 48 = 936.
                    iconLeft = child.getRight() - drawer.paddingPx - (half << 1);
                    holder = drawer.viewHolder;
                    if (holder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
                    }
                    child = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(child, itemViewName);
                    // The right bound is one padding in from the row's right edge; the height is
                    // the icon's intrinsic height from iconTop.
                    icon.setBounds(iconLeft, iconTop, child.getRight() - drawer.paddingPx,
                            icon.getIntrinsicHeight() + iconTop);
                    Number tint = drawer.swipeLeftIconTint;
                    if (tint != null) {
                        icon.setColorFilter(tint.intValue(), PorterDuff.Mode.SRC_IN);
                    }
                    target = drawer.canvas;
                    if (target == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(canvasName);
                    }
                    icon.draw(target);
                }
            }
            // On this side the title is shown. A null or empty title ends drawing after the icon.
            String text = drawer.title;
            if (text == null) {
                return;
            }
            // The text needs a strip wider than the padding plus the icon size. For example,
            // padding 16 and icon 48 need an offset below -64.
            if (text.length() <= 0 || !(drawer.offset < -drawer.paddingPx - iconSize)) {
                return;
            }
            Paint paint = new TextPaint();
            paint.setAntiAlias(true);
            int unit = drawer.titleTextStyle;
            float size = drawer.titleTextSize;
            View parent = drawer.recyclerView;
            if (parent == null) {
                Intrinsics.throwUninitializedPropertyAccessException(LabelDrawer.decode(127, null, null, new byte[]{}).intern());
            }
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, LabelDrawer.decode(127, null, null, new byte[]{}).intern());
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, LabelDrawer.decode(127, null, null, new byte[]{}).intern());
            paint.setTextSize(TypedValue.applyDimension(unit, size, resources.getDisplayMetrics()));
            paint.setColor(drawer.titleTextColor);
            paint.setTypeface(drawer.titleTypeface);
            // The measured width lets the text be right-aligned so that it ends just before the
            // icon or the row edge.
            float textWidth = paint.measureText(drawer.title);
            holder = drawer.viewHolder;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
            }
            child = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(child, itemViewName);
            double rowTop = child.getTop();
            holder = drawer.viewHolder;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
            }
            child = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(child, itemViewName);
            int rowBottom = child.getBottom();
            holder = drawer.viewHolder;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
            }
            child = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(child, itemViewName);
            // The same baseline rule as for the subtitle: the row's middle plus half the text
            // size.
            int baseline = (int) (rowTop + (rowBottom - child.getTop()) / 2.0 + paint.getTextSize() / 2.0F);
            target = drawer.canvas;
            if (target == null) {
                seedA = (seedB + 3) % 128;
                Intrinsics.throwUninitializedPropertyAccessException(canvasName);
            }
            String label = drawer.title;
            if (label == null) {
                Intrinsics.throwNpe();
            }
            float textRight = iconLeft;
            holder = drawer.viewHolder;
            if (holder == null) {
                Intrinsics.throwUninitializedPropertyAccessException(viewHolderName);
            }
            child = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(child, itemViewName);
            // The gap before iconLeft is a full padding when no icon was drawn and half a padding
            // otherwise. For example, icon at 936, width 100 and padding 16 give x = 936 - 100 - 8
            // = 828; with no icon on a 1000-pixel row, x = 1000 - 100 - 16 = 884.
            target.drawText(label,
                    textRight - textWidth - (iconLeft == child.getRight() ? drawer.paddingPx : drawer.paddingPx / 2),
                    baseline, paint);
        } catch (Exception e) {
            // The exception is dropped and not rethrown, so a failure ends this frame's extra
            // drawing while the row and anything already painted stay on the canvas.
            e.getMessage();
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerview, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        seedB = (seedA + 115) % 128;
        // Each null check rejects a missing RecyclerView or holder before the method returns.
        Intrinsics.checkNotNullParameter(recyclerview, decodeString(new char[]{}, false, 12, 143, 9).intern());
        Intrinsics.checkNotNullParameter(viewHolder, decodeString(new char[]{}, false, 10, 142, 5).intern());
        Intrinsics.checkNotNullParameter(target, decodeString(new char[]{}, false, 6, 145, 6).intern());
        seedB = (seedA + 43) % 128;
        return true;
    }

    // Shifts, rotates and optionally reverses the characters; odd counter values end in a NullPointerException.
    private static String decodeString(char[] chars, boolean reverse, int length, int offset, int rotation) {
        try {
            seedA = (seedB + 33) % 128;
            char[] decoded = new char[length];
            for (int index = 0; index < length; index++)
            {
                // The arithmetic is done on int values and cast back to char, so any result
                // outside 0..65535 wraps within the 16-bit char range.
                decoded[index] = (char)((chars[index] + offset) - cipherKey);
            }
            if(rotation > 0)
            {
                seedA = (seedB + 15) % 128;
                char[] copy = new char[length];
                // The copy is needed because both arraycopy calls write into decoded while reading
                // the pre-rotation order.
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                // The first rotation characters go to the tail starting at split, and the
                // remaining split characters move to the front.
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            if(reverse)
            {
                seedB = (seedA + 119) % 128;
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++)
                    reversed[index] = decoded[(length - index) - 1];

                decoded = reversed;
            }
            String result = new String(decoded);
            int last = seedB + 51;
            seedA = last % 128;
            if (last % 2 != 0) {
                ((SwipeCallback) null).superHashCode();
            }
            return result;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Returns the hashCode inherited from the superclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
