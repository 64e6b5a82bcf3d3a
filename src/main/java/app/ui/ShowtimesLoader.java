/*
 * Prepares per-day showtime lists for the film view. On a run with an empty cinemaGroupsByDay, it
 * serializes the film's cinema groups to JSON once and parses that JSON back for each of eleven
 * days, so each day gets its own copy. Each copy is then pruned to sessions whose time contains
 * that day's date, and cinemas or groups left empty are dropped. On other runs it only resets
 * isShow on the selected day's groups. Both paths then post ShowtimesUpdater to the UI thread with
 * the selected day's index.
 */
package app.ui;

import com.brarador.vexemphim.entity.respon.ShowtimesByFilmRespon;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class ShowtimesLoader implements Runnable {
    private static int dispatchState = 0;
    private static int dispatchCounter = 1;
    /**
     * Four keys that decode passes to CipherUtil.decryptPair for every char pair.
     */
    private static char cipherKey1 = (char) 19021;
    private static char cipherKey2 = (char) 36821;
    private static char cipherKey3 = (char) 36959;
    private static char cipherKey4 = (char) 46224;
    final FilmShowtimesFragment fragment;

    ShowtimesLoader(FilmShowtimesFragment ace1) {
        fragment = ace1;
    }

    @Override
    public final void run() {
        // The selected cell's tag holds its day offset and indexes cinemaGroupsByDay;
        // DateClickListener stores the tapped cell there.
        int i = ((Integer) fragment.selectedDayView.getTag()).intValue();
        // An empty cache means the day lists must be built; DateClickListener and LocationDialog
        // clear it to force this.
        if (fragment.cinemaGroupsByDay.size() == 0) {
            dispatchState = (dispatchCounter + 35) % 128;
            Gson jsonParser = fragment.helper;
            ArrayList<ShowtimesByFilmRespon.CinemaGroupObj> arraylist =
                    fragment.showtimesByFilm.data.lstCinemaGroupObj;
            String s;
            // A null group list is serialized as JSON null rather than skipped.
            if (arraylist != null) {
                // Serializing once and parsing per day gives every day an independent deep copy,
                // so pruning one day's sessions leaves the other days intact.
                s = jsonParser.toJson(arraylist, arraylist.getClass());
            } else {
                s = jsonParser.toJson(JsonNull.INSTANCE);
            }
            // The TypeToken subclass supplies the generic list type, so Gson builds CinemaGroupObj
            // elements rather than untyped maps.
            Type type = (new CinemaGroupListType()).getType();
            DateFormat dateFormat = new SimpleDateFormat((decode(new char[]{}, 10)).intern());
            dispatchCounter = (dispatchState + 5) % 128;
            int j = 0;
            // Builds one filtered copy of the cinema groups for each of the next 11 days
            while (j <= 10) {
                Calendar calendar = Calendar.getInstance();
                // Field 5 is Calendar.DAY_OF_MONTH, so j = 0 is today and j = 10 is ten days
                // ahead.
                calendar.add(5, j);
                // A session is kept only when its session_time text contains this formatted day.
                String s1 = dateFormat.format(calendar.getTime());
                Gson dayParser = fragment.helper;
                Object parsed = null;
                int k;
                if (s == null) {
                    dispatchCounter = (dispatchState + 27) % 128;
                    if (dispatchCounter % 2 == 0) {
                        int crash = 62 / 0;
                    }
                } else {
                    parsed = dayParser.fromJson(new StringReader(s), type);
                }
                ArrayList<ShowtimesByFilmRespon.CinemaGroupObj> arraylist2 =
                        (ArrayList<ShowtimesByFilmRespon.CinemaGroupObj>) parsed;
                k = 0;
                // After a removal the index is stepped back so the next increment lands on the
                // element that slid in: removing index 1 from [a,b,c] leaves [a,c], i1 drops to 0
                // and then rises to 1, which is c.
                while (k < arraylist2.size()) {
                    int l = 0;
                    while (l < ((ShowtimesByFilmRespon.CinemaGroupObj)arraylist2.get(k)).lstCinema.size()) {
                        dispatchCounter = (dispatchState + 71) % 128;
                        int i1 = 0;
                        while (i1 < ((ShowtimesByFilmRespon.CinemaGroupObj)arraylist2.get(k)).lstCinema.get(l).lstSession.size()) {
                            if (!((ShowtimesByFilmRespon.CinemaGroupObj)arraylist2.get(k)).lstCinema.get(l).lstSession.get(i1).session_time.contains(s1)) {
                                arraylist2.get(k).lstCinema.get(l).lstSession.remove(i1);
                                i1--;
                            }
                            i1++;
                        }
                        // Cinemas with no sessions left are removed; each remaining cinema runs
                        // parseShowtimes on its already-filtered sessions.
                        if (arraylist2.get(k).lstCinema.get(l).lstSession.size() == 0) {
                            arraylist2.get(k).lstCinema.remove(l);
                            l--;
                        } else {
                            arraylist2.get(k).lstCinema.get(l).parseShowtimes();
                        }
                        l++;
                    }
                    // A group with no cinemas left is removed the same way.
                    if (arraylist2.get(k).lstCinema.size() == 0) {
                        arraylist2.remove(k);
                        k--;
                    }
                    k++;
                    dispatchCounter = (dispatchState + 99) % 128;
                }
                // The list started empty and grows by one each pass, so day j lands at index j,
                // matching the tag index read above.
                fragment.cinemaGroupsByDay.add(j, arraylist2);
                j++;
            }
        } else {
            // With the cache already built, every group of the selected day is only reset to
            // isShow false before it is shown again.
            Iterator iterator = fragment.cinemaGroupsByDay.get(i).iterator();
            while (iterator.hasNext()) {
                dispatchState = (dispatchCounter + 105) % 128;
                ((ShowtimesByFilmRespon.CinemaGroupObj)iterator.next()).isShow = false;
            }
        }
        // Posting to the UI thread lets ShowtimesUpdater touch views and dismiss the loading
        // dialog.
        fragment.getActivity().runOnUiThread(new ShowtimesUpdater(this, i));
    }

    // Decodes an obfuscated string constant, two chars at a time
    private static String decode(char[] cs, int i) {
        dispatchCounter = (dispatchState + 109) % 128;
        // Chars are decrypted in pairs, so cs needs an even length.
        int j = cs.length;
        char ac1[] = new char[j];
        int k = 0;
        char ac2[] = new char[2];
        while(k < j) {
            dispatchState = (dispatchCounter + 41) % 128;
            ac2[0] = cs[k];
            ac2[1] = cs[k + 1];
            CipherUtil.decryptPair(ac2, cipherKey3, cipherKey2, cipherKey1, cipherKey4);
            ac1[k] = ac2[0];
            ac1[k + 1] = ac2[1];
            k += 2;
        }
        // Only the first i decrypted chars form the result; any beyond that are dropped.
        String s = new String(ac1, 0, i);
        dispatchState = (dispatchCounter + 31) % 128;
        return s;
    }
}
