/*
 * Reacts to the check-out checkbox of EditSpecialRequestActivity by showing or hiding that
 * activity's check-out row and its divider. Whenever the box becomes checked, it also resets the
 * check-out time text to a default string built by decodeString. It writes straight into the
 * activity's package-private view fields at callback time, so it relies on initViews having found
 * those views before attaching it.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

final class CheckOutToggleListener implements CompoundButton.OnCheckedChangeListener {

    private EditSpecialRequestActivity activity;
    private static char[] encodedTable = {};
    private static boolean useForwardKey = true, useReverseKey = true;
    private static int keyOffset = 223;

    // Decodes an obfuscated string from the character table.
    private static String decodeString(final int offset, final char[] source, final int[] counts, final byte[] flags) {
        final char[] table = encodedTable;
        final int keyAdj = keyOffset;
        // Picks one index array by the static flags: flags when useForwardKey is set, else source
        // when useReverseKey is set, else counts. It builds the result back to front, so with two
        // indices result[0] comes from the last one. Each index is shifted by offset (added for
        // flags, subtracted otherwise), and the table char found there is lowered by keyOffset.
        if (useForwardKey) {
            final char[] result = new char[flags.length];
            for (int i = 0; i < result.length; i++) {
                result[i] = (char) (table[flags[result.length - 1 - i] + offset] - keyAdj);
            }
            return new String(result);
        }
        if (useReverseKey) {
            final char[] result = new char[source.length];
            for (int i = 0; i < result.length; i++) {
                result[i] = (char) (table[source[result.length - 1 - i] - offset] - keyAdj);
            }
            return new String(result);
        }
        final char[] result = new char[counts.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (char) (table[counts[result.length - 1 - i] - offset] - keyAdj);
        }
        return new String(result);
    }

    CheckOutToggleListener(EditSpecialRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Row and divider always take opposite visibility, so exactly one of them shows.
        activity.checkOutLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        activity.dividerCheckOut.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        if (isChecked) {
            // Checking overwrites any earlier picked time. The activity's row click handler later
            // splits this text at a separator, so the default needs one.
            activity.checkOutTime.setText(decodeString(127, null, null, new byte[]{}).intern());
        }
    }
}
