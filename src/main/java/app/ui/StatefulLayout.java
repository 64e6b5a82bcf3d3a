/*
 * A LinearLayout that switches between its ordinary content children and loading, empty and error
 * panels that are inflated on first use. XML attributes are read once into fields by
 * readAttributes. showState is the entry point: it hides every panel and restores the stored
 * background, then, depending on the state string, hides content children and builds or reveals
 * one panel, or shows the content children again. Panels are tagged before they pass through
 * addView, which keeps tagged children out of childViews, so only content children are hidden or
 * shown. Tag and state strings come from decodeString.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatefulLayout extends LinearLayout {

    /**
     * These keys are passed with every character pair to CharCipher2.decodePair in decodeString.
     */
    private static char keyOne = 35565;
    private static char keyTwo = 56909;
    private static char keyThree = 55104;
    private static char keyFour = 59250;
    /**
     * Set only in readAttributes, which the one-argument constructor does not call; all three
     * ensure methods inflate through it.
     */
    private LayoutInflater inflater;
    /**
     * Root of the most recently inflated panel layout. Each ensure method overwrites it and uses
     * it only to look up that panel's child views.
     */
    private View inflatedView;
    /**
     * Each panel field stays null until its state is first shown. After that, the ensure methods
     * only toggle its visibility.
     */
    private View loadingLayout;
    private View emptyLayout;
    private View errorLayout;

    // Loading view properties
    private ProgressBar progressBar;
    private int loadingWidth;
    private int loadingHeight;
    private int loadingBgColor;

    // Empty view properties
    private ImageView emptyIconView;
    private TextView emptyTitleView;
    private TextView emptyDescView;
    private int emptyIconWidth;
    private int emptyIconHeight;
    private int emptyTitleSize;
    private int emptyITitleColor;
    private int emptyDescSize;
    private int emptyDescColor;
    private int emptyBgColor;

    // Error view properties
    private ImageView errorIconView;
    private TextView errorTitleView;
    private TextView errorDescView;
    private Button retryButton;
    private int errorIconWidth;
    private int errorIconHeight;
    private int errorTitleSize;
    private int errorTitleColor;
    private int errorDescSize;
    private int errorDescColor;
    private int retryTextColor;
    private int retryFilterColor;
    private int errorBgColor;

    /**
     * Content children, meaning every child added through addView whose tag does not match a state
     * tag. hideViews and showViews walk only this list.
     */
    private List<View> childViews = new ArrayList<>();
    /**
     * Captured at the end of readAttributes and reapplied at the start of every showState, so a
     * panel's background colour is cleared before the next state is applied.
     */
    private Drawable originalBackground;

    public StatefulLayout(Context context) {
        super(context);
        decodeString(new char[]{}, 12).intern();
        decodeString(new char[]{}, 12).intern();
        decodeString(new char[]{}, 10).intern();
        decodeString(new char[]{}, 10).intern();
        decodeString(new char[]{}, 12).intern();
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        decodeString(new char[]{}, 12).intern();
        decodeString(new char[]{}, 12).intern();
        decodeString(new char[]{}, 10).intern();
        decodeString(new char[]{}, 10).intern();
        decodeString(new char[]{}, 12).intern();
        readAttributes(attrs);
    }

    public StatefulLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decodeString(new char[]{}, 12).intern();
        decodeString(new char[]{}, 12).intern();
        decodeString(new char[]{}, 10).intern();
        decodeString(new char[]{}, 10).intern();
        decodeString(new char[]{}, 12).intern();
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // The service name given to getSystemService is produced by decodeString, and the result
        // is cast to LayoutInflater.
        inflater = (LayoutInflater) getContext().getSystemService(decodeString(new char[]{}, 15).intern());

        // Every attribute must be read before recycle below. The array must not be used after that
        // call.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatefulLayout);

        // Loading properties
        loadingWidth = typedArray.getDimensionPixelSize(R.styleable.StatefulLayout_loadingWidth, 108);
        // Fallback sizes from getDimensionPixelSize are used as raw pixels. With no attribute set,
        // the spinner is 108 by 108 px and the icons are 308 by 308 px.
        loadingHeight = typedArray.getDimensionPixelSize(R.styleable.StatefulLayout_loadingHeight, 108);
        typedArray.getColor(R.styleable.StatefulLayout_loadingColor, Color.RED);
        loadingBgColor = typedArray.getColor(R.styleable.StatefulLayout_loadingBackground, Color.TRANSPARENT);

        // Empty properties
        emptyIconWidth = typedArray.getDimensionPixelSize(R.styleable.StatefulLayout_emptyIconWidth, 308);
        emptyIconHeight = typedArray.getDimensionPixelSize(R.styleable.StatefulLayout_emptyIconHeight, 308);
        emptyTitleSize = typedArray.getDimensionPixelSize(R.styleable.StatefulLayout_emptyTitleSize, 15);
        emptyITitleColor = typedArray.getColor(R.styleable.StatefulLayout_emptyTitleColor, Color.BLACK);
        emptyDescSize = typedArray.getDimensionPixelSize(R.styleable.StatefulLayout_emptyDescSize, 14);
        emptyDescColor = typedArray.getColor(R.styleable.StatefulLayout_emptyDescColor, Color.BLACK);
        emptyBgColor = typedArray.getColor(R.styleable.StatefulLayout_emptyBackground, Color.TRANSPARENT);

        // Error properties
        errorIconWidth = typedArray.getDimensionPixelSize(R.styleable.StatefulLayout_errorIconWidth, 308);
        errorIconHeight = typedArray.getDimensionPixelSize(R.styleable.StatefulLayout_errorIconHeight, 308);
        errorTitleSize = typedArray.getDimensionPixelSize(R.styleable.StatefulLayout_errorTitleSize, 15);
        errorTitleColor = typedArray.getColor(R.styleable.StatefulLayout_errorTitleColor, Color.BLACK);
        errorDescSize = typedArray.getDimensionPixelSize(R.styleable.StatefulLayout_errorDescSize, 14);
        errorDescColor = typedArray.getColor(R.styleable.StatefulLayout_errorDescColor, Color.BLACK);
        retryTextColor = typedArray.getColor(R.styleable.StatefulLayout_retryTextColor, Color.BLACK);
        // Used as the add colour of a LightingColorFilter on the retry button background in
        // ensureErrorView.
        retryFilterColor = typedArray.getColor(R.styleable.StatefulLayout_retryButtonColor, Color.WHITE);
        errorBgColor = typedArray.getColor(R.styleable.StatefulLayout_errorBackground, Color.TRANSPARENT);

        // Returns the typed array to the framework. The background read next is the one showState
        // restores.
        typedArray.recycle();

        // Store the original background
        originalBackground = getBackground();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The child is attached before the tag check, so state panels are still added to the
        // layout; only tracking is skipped. ViewGroup's shorter addView overloads, used by the
        // ensure methods and XML inflation, all arrive here.
        super.addView(child, index, params);

        // State views are tagged and are not tracked as content children
        if (child.getTag() != null) {
            // Tags are compared with equals. A tagged child whose tag matches none of the state
            // strings is still tracked as content.
            if (child.getTag().equals(decodeString(new char[]{}, 12).intern())) return;
            else if (child.getTag().equals(decodeString(new char[]{}, 10).intern())) return;
            else if (child.getTag().equals(decodeString(new char[]{}, 10).intern())) return;
        }
        // Insertion order follows addView calls, and the list is never cleared.
        childViews.add(child);
    }

    /**
     * state must be non-null because equals is called on it, and arrVisibility must be non-null
     * for any branch that hides or shows views. arrVisibility lists view ids that hideViews and
     * showViews leave untouched. An unrecognised state leaves every panel hidden and the content
     * children as they were.
     */
    public final void showState(String state, int imageIcon, String title, String desc, String buttonText,
                                View.OnClickListener listener, List<Integer> arrVisibility) {

        // Hide all state views by default
        if (loadingLayout != null) loadingLayout.setVisibility(GONE);
        if (emptyLayout != null) emptyLayout.setVisibility(GONE);
        if (errorLayout != null) errorLayout.setVisibility(GONE);

        // Use the original background by default
        setBackgroundDrawable(originalBackground);

        // Each branch hides the content children before building or revealing its panel, so the
        // panel is the only visible child apart from exempted ids.
        if (state.equals(decodeString(new char[]{}, 12).intern())) {
            hideViews(arrVisibility);
            ensureLoadingView();
        } else if (state.equals(decodeString(new char[]{}, 10).intern())) {
            hideViews(arrVisibility);
            ensureEmptyView();
            emptyIconView.setImageResource(imageIcon);
            emptyTitleView.setText(title);
            emptyDescView.setText(desc);
        } else if (state.equals(decodeString(new char[]{}, 10).intern())) {
            hideViews(arrVisibility);
            ensureErrorView();
            errorIconView.setImageResource(imageIcon);
            errorTitleView.setText(title);
            errorDescView.setText(desc);
            retryButton.setText(buttonText);
            // The listener replaces any listener set by an earlier error state.
            retryButton.setOnClickListener(listener);
        } else if (state.equals(decodeString(new char[]{}, 12).intern())) {
            // The panels were already set to GONE above, so this branch only brings the content
            // children back.
            showViews(arrVisibility);
        }
    }

    private void ensureLoadingView() {
        // The ternary yields 72 only when loadingLayout is null, so inflation happens once and
        // later calls take the else branch.
        if ((loadingLayout != null ? 5 : 72) == 72) {
            // Inflated with a null root, so the XML root's layout params are not applied. New
            // params are supplied to addView below.
            inflatedView = inflater.inflate(R.layout.seg_view_loading, null);
            loadingLayout = inflatedView.findViewById(R.id.layout_loading);
            // The tag must be set before addView so the override recognises the panel and keeps it
            // out of childViews.
            loadingLayout.setTag(decodeString(new char[]{}, 12).intern());

            progressBar = inflatedView.findViewById(R.id.progress_bar_loading);
            // Mutates the existing layout params in place. requestLayout makes the new size take
            // effect.
            progressBar.getLayoutParams().width = loadingWidth;
            progressBar.getLayoutParams().height = loadingHeight;
            progressBar.requestLayout();

            // Apply loading background color
            if ((loadingBgColor != Color.TRANSPARENT ? 114 : 51) != 51) {
                // Runs only while the panel is being created. A transparent colour, the default,
                // leaves the background that showState restored.
                setBackgroundColor(loadingBgColor);
            }

            // MATCH_PARENT in both directions with centre gravity, so the panel fills the layout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            addView(loadingLayout, layoutParams);
        } else {
            // On reuse only visibility changes. The size and colours set at creation stay as they
            // were.
            loadingLayout.setVisibility(VISIBLE);
        }
    }

    private void ensureEmptyView() {
        // The same null test as for loading: 52 only when emptyLayout is null.
        if ((emptyLayout != null ? 3 : 52) == 52) {
            inflatedView = inflater.inflate(R.layout.seg_view_empty, null);
            emptyLayout = inflatedView.findViewById(R.id.layout_empty);
            // Tagged before addView so the override skips it.
            emptyLayout.setTag(decodeString(new char[]{}, 10).intern());

            emptyIconView = inflatedView.findViewById(R.id.image_icon);
            emptyTitleView = inflatedView.findViewById(R.id.text_title);
            emptyDescView = inflatedView.findViewById(R.id.text_description);
            emptyIconView.getLayoutParams().width = emptyIconWidth;
            emptyIconView.getLayoutParams().height = emptyIconHeight;
            emptyIconView.requestLayout();

            // The pixel value is passed to TextView.setTextSize(float), which treats it as sp. A
            // 15 px fallback therefore becomes 15 sp.
            emptyTitleView.setTextSize(emptyTitleSize);
            emptyTitleView.setTextColor(emptyITitleColor);
            emptyDescView.setTextSize(emptyDescSize);
            emptyDescView.setTextColor(emptyDescColor);

            // Apply empty background color
            if ((emptyBgColor != Color.TRANSPARENT ? 106 : 48) != 48) {
                setBackgroundColor(emptyBgColor);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            addView(emptyLayout, layoutParams);
        } else {
           emptyLayout.setVisibility(VISIBLE);
        }
    }

    private void ensureErrorView() {
        // Yields 67 only when errorLayout is null, so the error panel is built once.
        if ((errorLayout != null ? 71 : 67) == 67) {
            inflatedView = inflater.inflate(R.layout.seg_view_error, null);
            errorLayout = inflatedView.findViewById(R.id.layout_error);
            errorLayout.setTag(decodeString(new char[]{}, 10).intern());

            errorIconView = inflatedView.findViewById(R.id.image_icon);
            errorTitleView = inflatedView.findViewById(R.id.text_title);
            errorDescView = inflatedView.findViewById(R.id.text_description);
            retryButton = inflatedView.findViewById(R.id.button_retry);
            errorIconView.getLayoutParams().width = errorIconWidth;
            errorIconView.getLayoutParams().height = errorIconHeight;
            errorIconView.requestLayout();

            errorTitleView.setTextSize(errorTitleSize);
            errorTitleView.setTextColor(errorTitleColor);
            errorDescView.setTextSize(errorDescSize);
            errorDescView.setTextColor(errorDescColor);
            retryButton.setTextColor(retryTextColor);
            // A multiply colour of 1 zeroes the red and green channels and scales blue by 1/255.
            // Each background pixel therefore becomes almost exactly retryFilterColor; for
            // example, a grey of 200 in every channel turns into retryFilterColor plus at most 1
            // in blue.
            retryButton.getBackground().setColorFilter(new LightingColorFilter(1, retryFilterColor));

            // Apply error background color
            if ((errorBgColor != Color.TRANSPARENT ? 48 : 3) != 3) {
               setBackgroundColor(errorBgColor);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            addView(errorLayout, layoutParams);
        } else {
            // Later error states reuse the views, and showState refreshes only the icon, texts and
            // listener.
            errorLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Ids in the list are exempt; every other content child becomes GONE. A child without an id is
     * matched on View.NO_ID.
     */
    private void hideViews(List<Integer> hideViews) {
        for (View child : childViews) {
            if (!hideViews.contains(child.getId())) {
                child.setVisibility( GONE);
            }
        }
    }

    /**
     * Mirrors hideViews: listed ids keep their visibility, and every other content child becomes
     * VISIBLE.
     */
    private void showViews(List<Integer> showViews) {
        for (View child : childViews) {
            if (!showViews.contains(child.getId())) {
                child.setVisibility(VISIBLE);
            }
        }
    }

	// Decodes the input two chars at a time with the static keys
	public static String decodeString(char[] input, int len) {
		// Input is processed two chars per step. Its length must be even because input[i + 1] is
		// read, and len must not exceed input.length because new String checks the range. The
		// result is the first len decoded chars.
		char[] data = new char[input.length];
		char[] chars = new char[2];
		for (int i = 0; i < input.length; i += 2) {
			chars[0] = input[i];
			chars[1] = input[i + 1];
			// The decoded pair is read back from the same two-element array after the call.
			CharCipher2.decodePair(chars, keyOne, keyTwo, keyThree, keyFour);
			data[i] = chars[0];
			data[i + 1] = chars[1];
		}
		return new String(data, 0, len);
	}
}
