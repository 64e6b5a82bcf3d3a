/*
 * Shows one film's details and its showtimes on a two-tab screen. onCreate reads a film, an
 * optional cinema, a booking type and a start-on-showtimes flag from the launching intent. It then
 * fills the details fragment from the film and shows or hides sections by the film's status. The
 * tab labels, the booking button and the back key switch between the details and showtimes frames
 * through showInfoTab and showBookingTab, which also passes the film, and for one booking type the
 * cinema, to the showtimes fragment. Results from activities started here go back to the caller
 * when they are OK or carry a flag set to true.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.CinemaGroupRespon;
import com.brarador.vexemphim.entity.respon.FilmRespon;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.GsonBuilder;

public class FilmDetailsActivity extends DialogActivity {

    private FilmDetailsFragment filmDetailsFragment;
    private FilmShowtimesFragment showtimesFragment;

    private FrameLayout filmDetailsLayout;
    private FrameLayout showtimesLayout;

    /**
     * Parsed from a JSON intent extra in onCreate; onCreate and showBookingTab both read it, so it
     * must have been supplied.
     */
    private FilmRespon.FilmObj film;
    /**
     * Only read when bookingType has ordinal 0, where it goes to the showtimes fragment together
     * with the film; stays null if its extra is absent.
     */
    private CinemaGroupRespon.CinemaGroupObj.CinemaObj cinemaObj;
    /**
     * Chooses how showBookingTab fills the showtimes fragment; its ordinal is read without a null
     * check, so opening the showtimes tab needs it set.
     */
    private CinemaFilterState bookingType;

    private TextView infoTab;
    private TextView showtimesTab;

    private LinearLayout signTitleLayout;
    private LinearLayout infoContainer;
    private LinearLayout showtimesContainer;

    /**
     * Set from a boolean extra and false when that extra is absent; when true, onCreate opens
     * directly on the showtimes tab.
     */
    private boolean openShowtimesFirst;

    /**
     * Static counters shared by all instances; most methods rewrite one as (other + constant) %
     * 128, so both stay in 0..127.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * Static constants folded into every output char by decodeString.
     */
    private static int keyMul = 0;
    private static char keyChar = '\ud88c';
    private static long keyMask = 0;

    /**
     * Ends the activity with finish, so any result already set with setResult goes back to the
     * caller.
     */
    public final void close() {
        int i = stateA + 115;
        stateB = i % 128;
        finish();
        if (i % 2 == 0) {
            // throws NullPointerException
            ((Object) null).hashCode();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String filmStatusId;

        super.onCreate(savedInstanceState);
        setStatusBarColor2(Color.TRANSPARENT);
        setContentView(R.layout.vxp_activity_film_details);

        // Any exception while reading extras is swallowed, so a missing or malformed extra leaves
        // its field at null or false instead of stopping the screen.
        try
        {
            if(this.getIntent().hasExtra(decodeString(new char[0], new char[0], (char) (getResources().getString(R.string.vxp_loai_ve_ban_chon_da_het_hoac_khong_du_so_luong_ghe_trong).substring(10, 11).length() - 1), new char[0], this.getResources().getString(R.string.delete_address_confirm_alert).substring(3, 4).codePointAt(0) - 1538516624).intern()))
            {
                // The extra holds a JSON string; Gson maps it to FilmObj and the cast checks the
                // type.
                String filmObjStr = this.getIntent().getExtras().getString(decodeString(new char[0], new char[0], (char) (getResources().getString(R.string.lable_SoTaiKhoanTienVay_parameter).substring(12, 13).length() - 1), new char[0], this.getPackageName().length() - 1538516612).intern());
                GsonBuilder jsonBuilder = new GsonBuilder();
                jsonBuilder.disableHtmlEscaping();
                this.film = FilmRespon.FilmObj.class.cast(jsonBuilder.create().fromJson(filmObjStr, FilmRespon.FilmObj.class));
            }

            if(this.getIntent().hasExtra(decodeString(new char[0], new char[0], (char) (getResources().getString(R.string.bh_thuc_hien_lai).substring(0, 1).codePointAt(0) - 84), new char[0], this.getResources().getString(R.string.min_android_ekyc_success).substring(18, 19).codePointAt(0) - 116).intern()))
            {
                String cinemaObjStr = this.getIntent().getExtras().getString(decodeString(new char[0], new char[0], (char) (getPackageName().length() - 20), new char[0], this.getResources().getString(R.string.bh_goi_tong_dai_de_duoc_ho_tro).substring(20, 22).length() - 2).intern());
                GsonBuilder jsonBuilder = new GsonBuilder();
                jsonBuilder.disableHtmlEscaping();
                this.cinemaObj = CinemaGroupRespon.CinemaGroupObj.CinemaObj.class.cast(jsonBuilder.create().fromJson(cinemaObjStr, CinemaGroupRespon.CinemaGroupObj.CinemaObj.class));
            }

            if(this.getIntent().hasExtra(decodeString(new char[0], new char[0], (char) (getPackageName().codePointAt(6) - 112), new char[0], getPackageName().length() - 20).intern()))
            {
                // Read as a Serializable and cast; a value of another type throws
                // ClassCastException, which the catch below absorbs.
                this.bookingType = (CinemaFilterState)this.getIntent().getSerializableExtra(decodeString(new char[0], new char[0], (char) (getResources().getString(R.string.bh_dieu_kien_checkin_va_dieu_kien_dac_biet_khac).substring(0, 3).codePointAt(1) - 98), new char[0], this.getResources().getString(R.string.continue_order).substring(8, 9).length() - 1).intern());
            }

            if(this.getIntent().hasExtra(decodeString(new char[0], new char[0], (char) (getResources().getString(R.string.vmb20_label_terms_conditions_book_teckit).substring(4, 5).codePointAt(0) + 42407), new char[0], this.getPackageName().length() + 114339242).intern()))
            {
                this.openShowtimesFirst = this.getIntent().getBooleanExtra(decodeString(new char[0], new char[0], (char) (getResources().getString(R.string.vmb20_invalid_date).substring(0, 1).length() + 42438), new char[0], this.getResources().getString(R.string.label_dangkyecommerce).substring(12, 13).codePointAt(0) + 114339230).intern(), false);
            }
        }
        catch(Exception x)
        {

        }

        try
        {
            // The back-arrow handler receives this activity; the guard keeps a missing ivBack view
            // from aborting onCreate.
            this.findViewById(R.id.ivBack).setOnClickListener(new BackClickListener5(this));
        }
        catch(Exception x)
        {

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Gives the llStatusBar view full width and the height returned by
            // DeviceUtils2.getStatusBarHeight, so it takes up the strip under the transparent
            // status bar set above.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils2.getStatusBarHeight(this));
            findViewById(R.id.llStatusBar).setLayoutParams(params);
        }

        this.signTitleLayout = (LinearLayout) findViewById(R.id.llSignTitle);
        this.infoContainer = (LinearLayout) findViewById(R.id.llInfo);
        this.showtimesContainer = (LinearLayout) findViewById(R.id.llFilmShowtimes);
        // film is read outside the guarded block, so the screen depends on the film extra having
        // parsed.
        filmStatusId = this.film.statusId;
        // Two status values decide the sections: a match on the first shows info and showtimes and
        // hides the sign title, a match on the second shows only the sign title, and any other
        // status keeps the layout's own visibility.
        if(filmStatusId.compareTo(decodeString(new char[0], new char[0], (char) (this.getPackageName().length() + 44792), new char[0], this.getPackageName().length() - 1920650327).intern()) != 0)
        {
            if(filmStatusId.compareTo(decodeString(new char[0], new char[0], (char) (this.getResources().getString(R.string.tvLoaiThe).substring(4, 6).codePointAt(1) + 61536 - 11), new char[0], this.getResources().getString(R.string.bh_tour_time).substring(9, 10).codePointAt(0) + 1471491499).intern()) == 0)
            {
                this.signTitleLayout.setVisibility(View.VISIBLE);
                this.infoContainer.setVisibility(View.GONE);
                this.showtimesContainer.setVisibility(View.GONE);
            }
        }
        else
        {
            stateA = (stateB + 93) % 128;
            this.signTitleLayout.setVisibility(View.GONE);
            this.infoContainer.setVisibility(View.VISIBLE);
            this.showtimesContainer.setVisibility(View.VISIBLE);
        }

        this.infoTab = (TextView) findViewById(R.id.tvInfo);
        this.showtimesTab = (TextView) findViewById(R.id.tvFilmShowtimes);
        this.filmDetailsLayout = (FrameLayout) findViewById(R.id.flFilmDetails);
        this.showtimesLayout = (FrameLayout) findViewById(R.id.flFilmShowtimes);

        this.filmDetailsFragment = (FilmDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.fgFilmDetails);
        // Copies the film's fields into the details fragment's views; the fragment and its views
        // must already exist in the layout.
        if(this.film != null) {
            FilmRespon.FilmObj film = this.film;
            FilmDetailsFragment fragment = this.filmDetailsFragment;
            int counter = stateA + 29;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                boolean bannerEmpty = StringUtils.isEmpty(film.filmBanner);
                // throws NullPointerException
                ((Object) null).hashCode();
                if (!bannerEmpty) {
                    Picasso.with(DialogActivity.instance).load(film.filmBanner).into(fragment.posterView);
                }
            } else if (!StringUtils.isEmpty(film.filmBanner)) {
                // The banner is loaded only when non-empty, straight into the fragment's poster
                // view.
                Picasso.with(DialogActivity.instance).load(film.filmBanner).into(fragment.posterView);
            }
            fragment.filmNameView.setText(film.getName());
            fragment.categoriesView.setText(film.category);
            fragment.imdbView.setText(film.imdbPoint);
            try {
                // publishDate is parsed with one pattern and re-formatted with another; if it does
                // not parse, the raw text is shown instead.
                fragment.dateView.setText(new SimpleDateFormat(FilmDetailsFragment.decodeBytes(false, new int[]{}, new byte[]{}).intern()).format(new SimpleDateFormat(FilmDetailsFragment.decodeBytes(false, new int[]{}, new byte[]{}).intern()).parse(film.publishDate)));
            } catch (ParseException e) {
                fragment.dateView.setText(film.publishDate);
            }
            // Joins the duration, a separator and the localized minutes word into one label.
            fragment.timeView.setText(film.duration + FilmDetailsFragment.decodeBytes(true, new int[]{}, new byte[]{}).intern() + fragment.getString(R.string.vxp_minutes));
            fragment.versionView.setText(film.version);
            fragment.descriptionView.setText(film.description);
            fragment.actorView.setText(film.listActors);
            fragment.directorView.setText(film.director);
            // The booking button is shown for one status, hidden for another, and left as laid out
            // for any other status.
            if (film.statusId.compareTo(FilmDetailsFragment.decodeBytes(true, new int[]{}, new byte[]{}).intern()) == 0) {
                stateB = (stateA + 27) % 128;
                fragment.bookingView.setVisibility(View.VISIBLE);
            } else if (film.statusId.compareTo(FilmDetailsFragment.decodeBytes(false, new int[]{}, new byte[]{}).intern()) == 0) {
                fragment.bookingView.setVisibility(View.GONE);
            }
        }

        this.showtimesFragment = (FilmShowtimesFragment) getSupportFragmentManager().findFragmentById(R.id.fgFilmShowtimes);
        // Always start on the details frame; the flag below may switch to showtimes right away.
        this.filmDetailsLayout.setVisibility(View.VISIBLE);
        this.showtimesLayout.setVisibility(View.GONE);

        if(this.openShowtimesFirst) {
            this.showBookingTab();
        }

        this.infoTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                showInfoTab();
            }
        });

        // The booking button inside the details fragment opens the same showtimes tab as the tab
        // label.
        this.filmDetailsFragment.getView().findViewById(R.id.tvBooking).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                showBookingTab();
            }
        });

        this.showtimesTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                showBookingTab();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        stateA = (stateB + 103) % 128;
        // On the showtimes tab, back returns to details instead of leaving; only from the details
        // tab does the normal back handling run.
        if (this.filmDetailsLayout.getVisibility() == View.GONE) {
            stateB = (stateA + 59) % 128;
            this.showInfoTab();
        }
        else {
            super.onBackPressed();
        }
    }


    /**
     * Colors the info label with the theme's enabled title color and the showtimes label with the
     * disabled one, then shows the details frame and hides the showtimes frame; showBookingTab
     * does the reverse.
     */
    public final void showInfoTab() {
        TextView infoTab = this.infoTab;
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.vxp_color_text_title_enable, typedValue, true);
        infoTab.setTextColor(typedValue.data);
        TextView showtimesTab = this.showtimesTab;
        TypedValue typedValue1 = new TypedValue();
        getTheme().resolveAttribute(R.attr.vxp_color_text_title_disenable, typedValue1, true);
        showtimesTab.setTextColor(typedValue1.data);
        this.filmDetailsLayout.setVisibility(View.VISIBLE);
        this.showtimesLayout.setVisibility(View.GONE);
        int i = stateA + 15;
        stateB = i % 128;
        if (i % 2 == 0) {
            // throws NullPointerException
            ((Object) null).hashCode();
        }
    }

    /**
     * Swaps the label colors and frames to the showtimes side, then loads the fragment according
     * to bookingType.
     */
    public final void showBookingTab() {
        TextView infoTab = this.infoTab;
        TypedValue typedValue = new TypedValue();
        boolean notByFilm = true;
        getTheme().resolveAttribute(R.attr.vxp_color_text_title_disenable, typedValue, true);
        infoTab.setTextColor(typedValue.data);
        TextView showtimesTab = this.showtimesTab;
        TypedValue typedValue1 = new TypedValue();
        getTheme().resolveAttribute(R.attr.vxp_color_text_title_enable, typedValue1, true);
        showtimesTab.setTextColor(typedValue1.data);
        this.filmDetailsLayout.setVisibility(View.GONE);
        this.showtimesLayout.setVisibility(View.VISIBLE);
        boolean notByCinema = true;
        // Ordinal 0 clears notByCinema, so the else branch below passes both film and cinema to
        // showByCinema.
        switch (this.bookingType.ordinal())
        {
            case 0:
            {
                notByCinema = false;

                break;
            }
        }

        if(notByCinema)
        {
            stateB = (stateA + 31) % 128;
            // Ordinal 1 goes to showByFilm with the film alone. For any other ordinal, for example
            // 2, both flags stay true, so the frames swap but the fragment gets no data here.
            switch(this.bookingType.ordinal())
            {
                case 1:
                {
                    notByFilm = false;

                    break;
                }
            }

            if(!notByFilm)
            {
                this.showtimesFragment.showByFilm(this.film);
                return;
            }
        }
        else
        {
            this.showtimesFragment.showByCinema(this.film, this.cinemaObj);
        }
        stateA = (stateB + 95) % 128;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        stateA = (stateB + 65) % 128;
        super.onActivityResult(requestCode, resultCode, data);
        // For non-OK results, only a cancel whose data holds a flag extra set to true is forwarded
        // and closes this screen; a cancel with the flag false or with no data leaves the screen
        // open.
        if (resultCode != RESULT_OK) {
            if (resultCode == RESULT_CANCELED && data != null) {
                String extraKey = decodeString(new char[0], new char[0], (char) (this.getPackageName().length() + 9520), new char[0], this.getPackageName().length() - 301867037).intern();
                boolean found = data.hasExtra(extraKey);
                if (found) {
                    extraKey = decodeString(new char[0], new char[0], (char) (this.getPackageName().length() + 9520), new char[0], this.getPackageName().codePointAt(3) - 301867063).intern();
                    found = data.getBooleanExtra(extraKey, false);
                    if (found) {
                        this.setResult(resultCode, data);
                        this.finish();
                    }
                }
            }
            stateA = (stateB + 55) % 128;
            return;
        }
        // RESULT_OK is always passed back with its data, and the screen closes.
        setResult(resultCode, data);
        this.finish();
        stateA = (stateB + 111) % 128;
    }

    /**
     * Builds one output char per input char. It clones key and seed so the caller's arrays stay
     * unchanged, XORs first into key[0] and adds offset to seed[2]. For each index, CharMixer.mix
     * updates the copies, and the input char is combined with a key char and the static constants.
     * Which combination runs, and whether index advances by 1 or by 89, depends on the parity of
     * stateA + 73 at that step.
     */
    private static String decodeString(char[] input, char[] seed, char first, char[] key, int offset) {
        int entry = stateA + 89;
        stateB = entry % 128;
        char[] keyCopy = key.clone();
        char[] seedCopy = seed.clone();
        keyCopy[0] = (char) (first ^ keyCopy[0]);
        seedCopy[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];
        int index = 0;
        while (index < length) {
            int step = stateA + 73;
            stateB = step % 128;
            if (step % 2 == 0) {
                CharMixer.mix(keyCopy, seedCopy, index);
                // Even step: ORs the input with a key char chosen by (index >>> 2) % 2, masks,
                // multiplies and subtracts keyChar; index then jumps by 89, so skipped slots stay
                // as zero chars.
                output[index] = (char) (int) (((input[index] | keyCopy[(index >>> 2) % 2]) & keyMask) * keyMul - keyChar);
                index += 89;
                continue;
            }
            CharMixer.mix(keyCopy, seedCopy, index);
            // Odd step: XORs the input with the key char at (index + 3) % 4 and with the three
            // constants, then moves to the next index.
            output[index] = (char) (int) (input[index] ^ keyCopy[(index + 3) % 4] ^ keyMask ^ keyMul ^ keyChar);
            index++;
        }
        // The string is as long as the input, including any untouched zero chars.
        String result = new String(output);
        int exit = stateB + 73;
        stateA = exit % 128;
        return result;
    }

}
