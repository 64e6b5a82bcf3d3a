/*
 * On a focus change, slides the hint padding of a PaddedTextInputLayout and shows the soft
 * keyboard when focus arrives.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class FocusChangeListener3 implements View.OnFocusChangeListener {
    private PaddedTextInputLayout layout;

    FocusChangeListener3(PaddedTextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // hintPadding is computed on the first call where it is still 0, as minus the height
        // difference between layout and field; for example, 120 px and 80 px give -40.
        if(layout.hintPadding==0){
            layout.hintPadding = -(layout.getHeight()-layout.editText.getHeight());
        }
        if(hasFocus) {

            int length = layout.editText.getText().length();

            // A field that already has text jumps straight to the base padding (duration 0); an
            // empty field animates over 200 ms.
            if (length > 0) {
                layout.animatePadding(layout.hintPadding, layout.basePaddingTop, 0);
            } else {
                layout.animatePadding(layout.hintPadding, layout.basePaddingTop, 200);

            }

            // The input method manager is fetched on first need and cached on the layout.
            if(layout.imm == null){
                layout.imm = (InputMethodManager) layout.getContext().getSystemService(PaddedTextInputLayout.decodeString(new char[]{}, 0).intern());
            }
            final FontAutoCompleteView field = layout.editText;
            if (field != null)
                layout.imm.showSoftInput(field,
                        InputMethodManager.SHOW_IMPLICIT);
        }else{
            // Padding goes back only when the trimmed text is empty, so a field with content keeps
            // the base padding after losing focus.
            if(layout.editText.getText().toString().trim().isEmpty())
                layout.animatePadding(layout.basePaddingTop, layout.hintPadding, 200);
        }
    }
}
