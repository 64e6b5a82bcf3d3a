/*
 * Creates a StyledTextView and a DrawableTextInput from attribute sets holding selected and
 * htmlText. It checks that both views come out selected and show the HTML as text without its
 * tags.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import com.brarador.Agribank3g.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StyledTextViewTest {

    @Test
    public void selectedAndHtmlTextAttributesAreApplied() {
        StyledTextView view = new StyledTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.selected, "true")
                        .addAttribute(R.attr.htmlText, "<b>Agree</b> now")
                        .build());
        assertTrue(view.isSelected());
        // getText keeps the styling spans, but toString drops them, so "<b>Agree</b> now" compares
        // as "Agree now".
        assertEquals("Agree now", view.getText().toString());
    }

    @Test
    public void drawableTextInputReadsTheSameAttributes() {
        // DrawableTextInput gets a context themed with AppTheme_New, while StyledTextView is
        // created with the bare application.
        DrawableTextInput input = new DrawableTextInput(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_New),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.selected, "true")
                        .addAttribute(R.attr.htmlText, "<i>Phone</i>")
                        .build());
        assertTrue(input.isSelected());
        assertEquals("Phone", input.getText().toString());
    }
}
