/*
 * Runnable that makes the owner's titleView visible and sets its text, upper-casing it in the
 * default locale when upperCase is true. A null upperCase throws NullPointerException on unboxing.
 */
package app.ui;

import android.view.View;

public final class TextUpdateRunnable implements Runnable {
    private ToolbarController3 owner;
    private Boolean upperCase;
    private String text;

    public TextUpdateRunnable(ToolbarController3 owner, Boolean upperCase, String text) {
        this.owner = owner;
        this.upperCase = upperCase;
        this.text = text;
    }

    @Override
    public final void run() {
        this.owner.titleView.setVisibility(View.VISIBLE);
        this.owner.titleView.setText(this.upperCase.booleanValue() ? this.text.toUpperCase() : this.text);
    }
}
