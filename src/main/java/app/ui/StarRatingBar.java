/*
 * Draws a horizontal row of star images for a fractional rating. The attribute-reading
 * constructors load the star count, rating, size, margin and three drawables, then call setRating
 * to build the stars. Each setRating call rebuilds every star, choosing the full, half or empty
 * drawable by the star's position against the rating. The one-argument constructor reads nothing,
 * so starCount stays 0 and setRating adds no stars.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarador.Agribank3g.R;

public class StarRatingBar extends LinearLayout {

	/** Empty star */
	private Drawable emptyStar;

	/** Half star */
	private Drawable halfStar;

	/** Full star */
	private Drawable fullStar;

	/** Star size */
	private int starSize;


	/** Star margin */
	private int starMargin;

	/** number of stars */
	private int starCount;

	private float rating;

	public StarRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}

	public StarRatingBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	public StarRatingBar(Context context) {
		super(context);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		try {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarRatingBar);

			if (a != null) {

				starCount = a.getInteger(R.styleable.StarRatingBar_starCount, 5); // Default 5 stars
				rating = a.getFloat(R.styleable.StarRatingBar_rating, 4.5f); // Default value

				// These defaults, 13 and 10, are raw pixels, not dp.
				starSize = a.getDimensionPixelSize(R.styleable.StarRatingBar_starSize, 13);

				starMargin = a.getDimensionPixelSize(R.styleable.StarRatingBar_starMargin, 10);


				//EMPTY STAR
				if(a.hasValue(R.styleable.StarRatingBar_emptyStar)) {
					emptyStar = a.getDrawable(R.styleable.StarRatingBar_emptyStar);
				}else {
					// A missing drawable falls back to an empty BitmapDrawable, so the slot keeps
					// its size but draws nothing.
					emptyStar = new BitmapDrawable();
				}

				// PARTLY FILL STAR
				if(a.hasValue(R.styleable.StarRatingBar_halfStar)) {
					halfStar = a.getDrawable(R.styleable.StarRatingBar_halfStar);
				}else {
					halfStar = new BitmapDrawable();
				}

				// FULL FILL STAR
				if(a.hasValue(R.styleable.StarRatingBar_fullStar)) {
					fullStar = a.getDrawable(R.styleable.StarRatingBar_fullStar);
				}else {
					fullStar = new BitmapDrawable();
				}

				setOrientation(LinearLayout.HORIZONTAL);

				setRating(rating);
			}

		} catch (Exception ex) {

		}
	}

	/**
	 * Removes and recreates all child views on each call, and the same drawable instances are
	 * shared among the new star views.
	 */
	public void setRating(float rating) {

		this.rating = rating;

		removeAllViews();

		for(int i = 1; i <= starCount; i++) {
			ImageView star = new ImageView(getContext());
			ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(starSize, starSize);
			params.setMargins(0, 0, starMargin, 0);
			star.setLayoutParams(params);
			// Star i is full when i <= rating, half when the rating lies strictly between i-1 and
			// i, and empty otherwise. With five stars, 3.5 gives full, full, full, half, empty,
			// while exactly 3 gives three full stars and two empty ones.
			Drawable  draw = i <= rating ? fullStar : (rating > i - 1 && rating < i) ? halfStar : emptyStar ;
			star.setImageDrawable(draw);
			addView(star);
		}

	}
}
