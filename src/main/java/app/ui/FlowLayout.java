/*
 * Places children left to right and wraps to a new row when the next child would pass the
 * available width. onMeasure measures each visible child and records the tallest height plus
 * vertical spacing in lineHeight. onLayout reuses that single value as the step between every row,
 * so it depends on a prior measure pass. Every child must carry FlowLayoutParams, since both
 * passes cast to that type.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
	/**
	 * One height is shared by all rows: the largest measured child height plus its
	 * verticalSpacing, taken across all children.
	 */
	private int lineHeight;

	public FlowLayout(Context context) {
		super(context);
	}

	public FlowLayout(Context context, AttributeSet attr) {
		super(context, attr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Despite the names, these hold the width and height available inside the padding.
		int modeWidth = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
		int modeHeight = MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingTop() - this.getPaddingBottom();
		int count = this.getChildCount();
		int lineHeight = 0;
		int xPos = this.getPaddingLeft();
		int yPos = this.getPaddingTop();
		int childWidthMeasureSpec;
		// Integer.MIN_VALUE is the bit pattern of MeasureSpec.AT_MOST. An AT_MOST parent height
		// therefore caps each child's height, and any other mode lets children choose freely.
		if (MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE) {
			childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(modeHeight, Integer.MIN_VALUE);
		} else {
			childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}

		for(int index = 0; index < count; ++index) {
			View child = this.getChildAt(index);
			if (child.getVisibility() != GONE) {
				FlowLayoutParams lp = (FlowLayoutParams)child.getLayoutParams();
				child.measure(MeasureSpec.makeMeasureSpec(modeWidth, Integer.MIN_VALUE), childWidthMeasureSpec);
				int childw = child.getMeasuredWidth();
				lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.verticalSpacing);
				// Example: with 300 available, xPos 250 and a child 80 wide, 330 > 300, so the
				// child starts a new row at the left padding.
				if (xPos + childw > modeWidth) {
					xPos = this.getPaddingLeft();
					yPos += lineHeight;
				}

				xPos += childw + lp.horizontalSpacing;
			}
		}

		this.lineHeight = lineHeight;
		// For UNSPECIFIED the height is the content height. For AT_MOST it is the smaller of
		// content and limit. For EXACTLY it stays as the padded-in size.
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			modeHeight = yPos + lineHeight;
		} else if (MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE) {
			int height = yPos + lineHeight;
			if (height < modeHeight) {
				modeHeight = height;
			}
		}

		this.setMeasuredDimension(modeWidth, modeHeight);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		// Children added without params get 1 pixel of spacing in each direction.
		return new FlowLayoutParams(1, 1);
	}

	@Override
	protected boolean checkLayoutParams(LayoutParams p) {
		return p instanceof FlowLayoutParams;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int count = this.getChildCount();
		int width = r - l;
		int xPos = this.getPaddingLeft();
		int yPos = this.getPaddingTop();

		for(int index = 0; index < count; ++index) {
			View child = this.getChildAt(index);
			if (child.getVisibility() != GONE) {
				int childWidth = child.getMeasuredWidth();
				int childHeight = child.getMeasuredHeight();
				FlowLayoutParams lp = (FlowLayoutParams)child.getLayoutParams();
				// onLayout wraps against the full width r - l, not the padded width that onMeasure
				// used.
				if (xPos + childWidth > width) {
					xPos = this.getPaddingLeft();
					yPos += this.lineHeight;
				}

				child.layout(xPos, yPos, xPos + childWidth, yPos + childHeight);
				xPos += childWidth + lp.horizontalSpacing;
			}
		}

	}

	/**
	 * horizontalSpacing is added after each child in a row, and verticalSpacing is added to the
	 * row height. The 0×0 size given to super is not read, because onMeasure builds the child
	 * specs itself.
	 */
	public static final class FlowLayoutParams extends LayoutParams {
		public final int horizontalSpacing;
		public final int verticalSpacing;

		public FlowLayoutParams(int horizontalSpacing, int verticalSpacing) {
			super(0, 0);
			this.horizontalSpacing = horizontalSpacing;
			this.verticalSpacing = verticalSpacing;
		}
	}
}
