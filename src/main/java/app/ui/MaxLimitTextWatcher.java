/*
 * DigitsTextWatcher for the limit field; applyText only forwards to the parent implementation
 * unchanged.
 */
package app.ui;

import android.widget.EditText;

final class MaxLimitTextWatcher extends DigitsTextWatcher 
{

				@Override
				public final void applyText(String paramString)
				{
					super.applyText(paramString);
				}

				MaxLimitTextWatcher(EditText paramEditText)
				{
					super(paramEditText);
				}
}
