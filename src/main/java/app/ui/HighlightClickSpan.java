/*
 * A clickable text span that forwards taps to an optional listener and draws its text bold, in a
 * color resolved from a theme attribute.
 */
package app.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class HighlightClickSpan extends ClickableSpan
{
	private Context context;
	private View.OnClickListener listener;
	private int colorAttr;
	private boolean underlined;

	HighlightClickSpan(View.OnClickListener listener, Context context, int colorAttr, boolean underline) 
	{
		super();
		this.listener = listener;
		this.context = context;
		this.colorAttr = colorAttr;
		this.underlined = false;
	}

	@Override
	public void onClick(View paramView) 
	{
		// With no listener, a tap on the span does nothing.
		if (listener != null) 
		{
			listener.onClick(paramView);
		}
	}

	@Override
	public void updateDrawState(TextPaint paramTextPaint) 
	{
		super.updateDrawState(paramTextPaint);

		// colorAttr is resolved against the context's theme each time the span is drawn, not once
		// when it is built.
		paramTextPaint.setColor(TicketUtils.getThemeAttrData(this.context, colorAttr));
		paramTextPaint.setTypeface(TypefaceProvider.getTypeface(AppConstants.FontStyle.BOLD));
		paramTextPaint.setUnderlineText(underlined);
	}
}
