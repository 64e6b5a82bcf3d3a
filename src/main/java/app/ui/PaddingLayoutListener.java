/*
 * Runs on every global layout pass: computes hintPadding the first time while it is still 0. It
 * then sets the top padding to hintPadding when the field is empty and unfocused, and otherwise
 * keeps the current top padding. Each pass also sets left, right and bottom padding to 0.
 */
package app.ui;

import android.view.ViewTreeObserver;

final class PaddingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private PaddedTextInputLayout layout;
    
   PaddingLayoutListener(PaddedTextInputLayout layout) {
    this.layout = layout;
   }
   
   @Override
   public final void onGlobalLayout() {
    if(layout.hintPadding==0){
     layout.hintPadding = -(layout.getHeight()-layout.editText.getHeight()) + layout.getPaddingTop()+layout.editText.getPaddingTop();
    }
    layout.setPadding(0,
            layout.editText.getText().length() == 0 && !layout.editText.isFocused() ?
                    layout.hintPadding : layout.getPaddingTop(), 0, 0);
   }
  }
