/*
 * Handles an option from the lookup dialog shown for CustomerInfoActivity2's discount field.
 * Option 1 clears the field and its focus, and option 0 clears it and continues through
 * BookClickListener.proceed.
 */
package app.ui;

final class DialogCallback2 implements LookupDialog2.OptionListener {
    private DialogRunnable3 owner;

    DialogCallback2(DialogRunnable3 dad) {
        this.owner = dad;
    }

    @Override
    public final void onOptionSelected(int option) {
        switch (option) {
            case 1:
                owner.outer.discountField.setText("");
                owner.outer.discountField.clearFocus();
                break;
            case 0:
                owner.outer.discountField.setText("");
                BookClickListener.proceed(owner.outer);
                break;
        }

        // Every option, including values the switch ignores, ends by closing the confirm dialog if
        // it exists and is showing.
        if (owner.outer.confirmDialog != null && owner.outer.confirmDialog.isShowing()) {
            owner.outer.confirmDialog.dismiss();
        }
    }
}
