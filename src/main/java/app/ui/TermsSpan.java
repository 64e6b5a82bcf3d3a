/*
 * Clickable span on the terms text that opens ConditionDetailActivity; onCreate attaches it from a
 * found index to the end of the text.
 */
package app.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

final class TermsSpan extends ClickableSpan {
    private CustomerInfoActivity2 owner;

    TermsSpan(CustomerInfoActivity2 dad) {
        this.owner = dad;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(owner, ConditionDetailActivity.class);
        owner.startActivity(intent);
    }
}
