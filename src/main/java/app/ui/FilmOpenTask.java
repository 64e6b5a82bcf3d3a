/*
 * A TimerTask used here as a plain Runnable. It builds an Intent for CinemaFilmListActivity that
 * carries the parsed film list and the chosen cinema under two keys produced by decode. It then
 * starts that activity for a result from the fragment's activity. decode rebuilds each key from a
 * slice of charPool through up to four steps in a fixed order: flag mixing, rotation, reversal and
 * shift.
 */
package app.ui;

import android.content.Intent;

import com.brarador.vexemphim.entity.respon.FilmRespon;

import java.util.TimerTask;

final class FilmOpenTask extends TimerTask {

    /**
     * decode only copies a slice out of this pool, so it is never modified.
     */
    private static char[] charPool = {};

    private FilmListCallback owner;
    private FilmRespon film;

    FilmOpenTask(FilmListCallback owner, FilmRespon filmRespon){
        this.owner = owner;
        this.film = filmRespon;
    }

    @Override
    public final void run() {
        Intent chooseMovieIntent = new Intent(owner.fragment.getActivity(), CinemaFilmListActivity.class);
        MessagingUtils.IntentCallable.putObjectExtra(decode(true, new int[]{}, new byte[]{}).intern(), film.data.film, chooseMovieIntent);
        MessagingUtils.IntentCallable.putObjectExtra(decode(true, new int[]{}, new byte[]{}).intern(), owner.cinema, chooseMovieIntent);
        // Because it is started from the activity, the result goes to the activity's
        // onActivityResult with code 100, not to the fragment.
        owner.fragment.getActivity().startActivityForResult(chooseMovieIntent, 100);
    }

    // params holds offset into the pool, length, char shift and rotation; flags carry the low bits.
    private static String decode(boolean reverse, int[] params, byte[] flags) {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(charPool, offset, chars, 0, length);
        // Each output char is twice the pooled char, plus its flag bit, minus the previous output
        // char. For example, pooled {5, 7} with flags {1, 0} gives 2*5+1-0 = 11, then 2*7-11 = 3.
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = 0;
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        // Moves the first rotation chars to the end. For example, "abcde" with rotation 2 becomes
        // "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Applied after rotation. Swapping the two steps would give a different string.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        // Lowers every char by shift as the last step.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= shift;
            }
        }
        return new String(chars);
    }
}
