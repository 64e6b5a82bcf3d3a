/*
 * Applies a supplier picked in the SearchDialog to PayLaterActivity and shows an HTML note about
 * it. The chosen entry's key becomes the provider label, its value becomes the selectedSupplier
 * that PayClickListener checks, and its phone is kept in supplierPhone. The note is then built on
 * the UI thread from decoded fragments, theme colours and that phone, in one of two layouts chosen
 * by language, and shown in the note row.
 */
package app.ui;

import android.text.Html;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.KeyValueEntity;
import com.brarador.ticketlib.Entity.SupplierEntity;

final class ProviderSelectListener implements ItemEventListener {
    /**
     * The inner decrypt subtracts this from every char.
     */
    private static int decryptKey = 97;

    final PayLaterActivity activity;

    ProviderSelectListener(PayLaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int event, Object obj) {
        // Only the KeyValueEntity type is checked at run time; a value that is not a
        // SupplierEntity fails only when it is assigned to selectedSupplier.
        KeyValueEntity<
                SupplierEntity> seleted = (KeyValueEntity<
                SupplierEntity>) obj;

        if(seleted != null){
            activity.providerText.setText(seleted.getKey());
            activity.selectedSupplier = seleted.getValue();
            // getPhone is called directly, so the entry's value must be non-null.
            activity.supplierPhone = activity.selectedSupplier.getPhone();

            final ProviderSelectListener listener = this;
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {

                    StringBuffer note;
                    // format and color are decoded once and reused for each coloured segment.
                    String format = decrypt(new char[]{}, false, 13, 187, 7).intern();
                    String color = decrypt(new char[]{}, false, 5, 149, 3).intern();
                    // The VN branch adds a third black segment after the phone; the other branch
                    // has two segments.
                    if (TemplateConfig.getInstance(listener.activity).language.getValue().equals(AppConstants.Language.VN.getValue())) {
                        // Masking with 16777215 (0xFFFFFF) drops the alpha byte, so a theme colour
                        // 0xFF000000 is formatted as 0.
                        note = new StringBuffer(format + String.format(color, new Object[]{Integer.valueOf(16777215 & TicketUtils.getThemeAttrData(listener.activity, R.attr.vmb20_black))}) + decrypt(new char[]{}, true, 69, 653, 67).intern());
                        note.append(decrypt(new char[]{}, false, 1, 129, 1).intern());
                        // The phone is placed as-is into the markup, between two decoded
                        // fragments, in the app's default colour.
                        note.append(format + String.format(color, new Object[]{Integer.valueOf(16777215 & TicketUtils.getThemeAttrData(listener.activity, R.attr.vmb20_color_default_app))}) + decrypt(new char[]{}, false, 2, 147, 1).intern() + listener.activity.supplierPhone + decrypt(new char[]{}, false, 7, 183, 3).intern());
                        note.append(decrypt(new char[]{}, false, 1, 129, 1).intern());
                        note.append(format + String.format(color, new Object[]{Integer.valueOf(16777215 & TicketUtils.getThemeAttrData(listener.activity, R.attr.vmb20_black))}) + decrypt(new char[]{}, false, 24, 1507, 19).intern());
                    } else {
                        note = new StringBuffer(format + String.format(color, new Object[]{Integer.valueOf(16777215 & TicketUtils.getThemeAttrData(listener.activity, R.attr.vmb20_black))}) + decrypt(new char[]{}, false, 63, 190, 11).intern());
                        note.append(decrypt(new char[]{}, false, 1, 129, 1).intern());
                        note.append(format + String.format(color, new Object[]{Integer.valueOf(16777215 & TicketUtils.getThemeAttrData(listener.activity, R.attr.vmb20_color_default_app))}) + decrypt(new char[]{}, false, 2, 147, 1).intern() + listener.activity.supplierPhone + decrypt(new char[]{}, false, 7, 183, 3).intern());
                    }

                    // Html.fromHtml parses the assembled markup into styled text for the note
                    // view.
                    listener.activity.noteText.setText(Html.fromHtml(note.toString()));
                    listener.activity.noteLayout.setVisibility(View.VISIBLE);
                }

                // Shifts each char, rotates the result and optionally reverses it.
                private String decrypt(char[] encoded, boolean reverse, int length, int offset, int rotation) {
                    // The output is sized by length, not by encoded.length, so encoded must hold
                    // at least length chars.
                    char[] result = new char[length];
                    for (int index = 0; index < length; index++) {
                        result[index] = (char) (encoded[index] + offset);
                        // Each char is shifted up by offset and down by decryptKey, a net shift of
                        // offset minus 97.
                        result[index] -= decryptKey;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // This rotates left by rotation places: with length 5 and rotation 2,
                        // "abcde" becomes "cdeab".
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    }
                    // Reversal runs after rotation, so "cdeab" would come out as "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        for (int index = 0; index < length; index++) {
                            reversed[index] = result[length - index - 1];
                        }
                        result = reversed;
                    }
                    return new String(result);
                }
            });

        }
    }
}
