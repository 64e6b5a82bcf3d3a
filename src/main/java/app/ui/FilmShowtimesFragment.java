package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.ListEntity;
import com.brarador.vexemphim.entity.respon.CinemaGroupRespon;
import com.brarador.vexemphim.entity.respon.FilmRespon;
import com.brarador.vexemphim.entity.respon.LocationRespon;
import com.brarador.vexemphim.entity.respon.ShowtimesByCinemaRespon;
import com.brarador.vexemphim.entity.respon.ShowtimesByFilmRespon;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;

public class FilmShowtimesFragment extends BackButtonFragment {
    // Key and encoded data used by decode(...)
    private static long stringKey = 6272769905566892537L;
    private static char[] stringData = {};
    // Grid size and alphabet used by decodeGrid(...)
    private static char gridSize = '\u0006';
    private static char[] gridAlphabet = {};
    SessionTagView psub;
    SessionTagView p3dSub;
    SessionTagView p3d;
    SessionTagView p3dDub;
    SessionTagView p4dDub;
    SessionTagView pimax;
    String toDate;
    SessionTagView p4dx;
    SessionTagView p4dSub;
    TextView nameCinema;
    CinemaFilterState filterState;
    private TextView filmNameView;
    TextView locationNameView;
    LinearLayout selectedDayView;
    LinearLayout filterByFilmRoot;
    LinearLayout emptyView;
    LinearLayout showtimesByCinemaView;
    ListView showtimesByFilmList;
    CinemaGroupRespon.CinemaGroupObj.CinemaObj cinema;
    FilmRespon.FilmObj film;
    String cinemaName;
    String cinemaAddress;
    ListDialog cityDialog;
    String fromDate; // selected date
    String cinemaId;
    String showDate;
    private LinearLayout filterByFilmButton;
    ShowtimesByCinemaRespon.SessionsObj selectedSession;
    LocationRespon.LocationObj selectedLocation;
    private LinearLayout dateContainer;
    LocationRespon locationResponse;
    CinemaGroupAdapter2 cinemaGroupAdapter;
    ShowtimesByCinemaRespon showtimesByCinema;
    SessionTagView pdub;
    SessionTagView p2d;
    ShowtimesByFilmRespon showtimesByFilm;
    SessionTagView p4d;
    ArrayList<ArrayList<ShowtimesByFilmRespon.CinemaGroupObj>> cinemaGroupsByDay = new ArrayList<>(); //danh sach rap phim theo ngay
    ArrayList<ArrayList<ShowtimesByCinemaRespon.SessionsObj>> sessionsByDay = new ArrayList<>(); //danh sach suat chieu phim theo ngay
    ArrayList<ShowtimesByFilmRespon.CinemaGroupObj> cinemaGroups = new ArrayList<>(); // lich chieu phim theo rap

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.vxp_fragment_films_showtimes, container, false);
        dateContainer = rootView.findViewById(R.id.llDate);
        filmNameView = rootView.findViewById(R.id.tvFilmName);
        nameCinema = rootView.findViewById(R.id.tvCinemaName);
        emptyView = rootView.findViewById(R.id.llEmpty);
        showtimesByCinemaView = rootView.findViewById(R.id.llShowtimesByCinema);
        filterByFilmRoot = rootView.findViewById(R.id.llFilterShowtimesByFilmRoot);
        filterByFilmButton = rootView.findViewById(R.id.llFilterShowtimesByFilm);
        locationNameView = rootView.findViewById(R.id.tvLocationName);
        pimax = rootView.findViewById(R.id.tagShowtimesIMAX);
        p2d = rootView.findViewById(R.id.tagShowtimes2D);
        psub = rootView.findViewById(R.id.tagShowtimes2DPhuDe);
        pdub = rootView.findViewById(R.id.tagShowtimes2DLongTieng);
        p3d = rootView.findViewById(R.id.tagShowtimes3D);
        p3dSub = rootView.findViewById(R.id.tagShowtimes3DPhuDe);
        p3dDub = rootView.findViewById(R.id.tagShowtimes3DLongTieng);
        p4d = rootView.findViewById(R.id.tagShowtimes4D);
        p4dSub = rootView.findViewById(R.id.tagShowtimes4DPhuDe);
        p4dDub = rootView.findViewById(R.id.tagShowtimes4DLongTieng);
        p4dx = rootView.findViewById(R.id.tagShowtimes4DX);

        showtimesByFilmList = rootView.findViewById(R.id.lvShowtimesByFilm);


        dateContainer.removeAllViews();

        for (int i = 0; i <= 10; i++) {
            final Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, i);
            final LinearLayout row = (LinearLayout) DialogActivity.getInstance().getLayoutInflater().inflate(R.layout.vxp_item_day, null);
            row.setTag(i);
            final TextView txtDate = row.findViewById(R.id.tvDay);
            final TextView txtDay = row.findViewById(R.id.tvDayName);
            final String strDate = new SimpleDateFormat(decodeGrid((byte) 74, new char[]{}, 5).intern()).format(calendar.getTime());
            txtDate.setText(strDate);

            if (i == 0) {
                txtDay.setText(R.string.vxp_today);
                row.setSelected(true);
                fromDate = new SimpleDateFormat(decode(8, 21, '\0').intern()).format(calendar.getTime());
                toDate = new SimpleDateFormat(decode(8, 21, '\0').intern()).format(calendar.getTime());

                Context context = DialogActivity.getInstance();
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = context.getTheme();
                theme.resolveAttribute(R.attr.vxp_color_text_content_focus, typedValue, true);
                txtDate.setTextColor(typedValue.data);

                Context context1 = DialogActivity.getInstance();
                TypedValue typedValue1 = new TypedValue();
                Resources.Theme theme1 = context1.getTheme();
                theme1.resolveAttribute(R.attr.vxp_color_text_content_level_1, typedValue1, true);
                txtDay.setTextColor(typedValue1.data);

                selectedDayView = row;
            } else {
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                String strDay;
                switch (day) {
                    case Calendar.SUNDAY:
                        strDay = getString(R.string.vxp_chu_nhat);
                        break;
                    case Calendar.MONDAY:
                        strDay = getString(R.string.vxp_thu_2);
                        break;
                    case Calendar.TUESDAY:
                        strDay = getString(R.string.vxp_thu_3);
                        break;
                    case Calendar.WEDNESDAY:
                        strDay = getString(R.string.vxp_thu_4);
                        break;
                    case Calendar.THURSDAY:
                        strDay = getString(R.string.vxp_thu_5);
                        break;
                    case Calendar.FRIDAY:
                        strDay = getString(R.string.vxp_thu_6);
                        break;
                    case Calendar.SATURDAY:
                        strDay = getString(R.string.vxp_thu_7);
                        break;

                    default:
                        strDay = String.valueOf(day);

                }
                txtDay.setText(strDay);
            }

            row.setOnClickListener(new DateClickListener(this, calendar, txtDate, txtDay, row));
            dateContainer.addView(row);

            if (i != 10) {
                LinearLayout line = new LinearLayout(DialogActivity.getInstance());
                line.setLayoutParams(new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
                line.setBackgroundResource(R.color.vxp_color_line);
                dateContainer.addView(line);
            }
        }

        filterByFilmButton.setOnClickListener(new LocationClickListener2(this));
        return rootView;
    }

    public final void showByCinema(final FilmRespon.FilmObj filmParam, final CinemaGroupRespon.CinemaGroupObj.CinemaObj cinemaParam) {

        filterState = CinemaFilterState.BY_CINEMA;
        resetViews();
       
        film = filmParam;
        cinema = cinemaParam;
        cinemaName = cinemaParam.name;
        cinemaAddress = cinemaParam.address;

        filmNameView.setText(filmParam.getName());
        nameCinema.setText(cinemaParam.name);

        new ShowtimesCallback(this, DialogActivity.getInstance(), PayloadBuilder.showtimesByCinema(filmParam.filmId, cinemaParam.id, fromDate, toDate));

    }

    public final void showByFilm(final FilmRespon.FilmObj paramFilm) {

        film = paramFilm;
        filterState = CinemaFilterState.BY_FILM;
        resetViews();
        if (ActivityCompat.checkSelfPermission(getActivity(), decode(39, 30, '\udc9f').intern()) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), decodeGrid((byte) 8, new char[]{}, 41).intern()) != PackageManager.PERMISSION_GRANTED) {

            if (selectedLocation == null) {
                selectedLocation = CinemaFragment.getSelectedLocation();
                if (selectedLocation == null) {
                    selectedLocation = AppConfig3.DefaultLocations.DEFAULT;
                }
            }
            locationNameView.setText(selectedLocation.name);
            loadShowtimesByFilm(paramFilm);

        } else {

            Location location = DeviceInfo5.getBestLocation(getContext());
            if (location == null) {
                if (selectedLocation == null) {
                    selectedLocation = CinemaFragment.getSelectedLocation();
                    if (selectedLocation == null) {
                        selectedLocation = AppConfig3.DefaultLocations.DEFAULT;
                    }
                }
                locationNameView.setText(selectedLocation.name);
                loadShowtimesByFilm(paramFilm);
            } else {
                double longitude = location.getLongitude();
                loadShowtimesNearby(paramFilm, location.getLatitude(), longitude);
            }
        }
    }

    final void loadShowtimesByFilm(final FilmRespon.FilmObj paramFilm) {
        filterState = CinemaFilterState.BY_FILM;
        resetViews();
        film = paramFilm;
        if (showtimesByFilmList.getHeaderViewsCount() == 0) {
            LinearLayout v = new LinearLayout(DialogActivity.getInstance());
            v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._13sdp)));
            showtimesByFilmList.addHeaderView(v);
        }

        if (selectedLocation == null) {
            selectedLocation = CinemaFragment.getSelectedLocation();
            if (selectedLocation == null) {
                selectedLocation = AppConfig3.DefaultLocations.DEFAULT;
            }
        }
        DialogActivity.getInstance().showLoading();

        final class ShowtimesRequestCallback extends ApiRequest implements Runnable {

            ShowtimesRequestCallback(Activity activity, JSONObject payload) {
                super(activity, payload, 12, false);
            }

            @Override
            public final void onResponse(String response) {
                FilmShowtimesFragment fragment = FilmShowtimesFragment.this;
                fragment.showtimesByFilm = fragment.helper.fromJson(response, ShowtimesByFilmRespon.class);
                DialogActivity.getInstance().runOnUiThread(this);
            }

            @Override
            public final void onError(int code, String message, String detail) {
                DialogActivity activity = DialogActivity.getInstance();
                Dialog loading = activity.loadingDialog;
                if (loading != null) {
                    loading.dismiss();
                    activity.loadingDialog = null;
                }
                FilmShowtimesFragment.this.refreshShowtimes();
            }

            @Override
            public final void onFailure(int code) {
                DialogActivity activity = DialogActivity.getInstance();
                Dialog loading = activity.loadingDialog;
                if (loading != null) {
                    loading.dismiss();
                    activity.loadingDialog = null;
                }
                super.onFailure(code);
                FilmShowtimesFragment.this.refreshShowtimes();
            }

            @Override
            public final void onConnectionError(ApiRequest.ApiError type, JSONObject payload, int code, boolean retry) {
                DialogActivity activity = DialogActivity.getInstance();
                Dialog loading = activity.loadingDialog;
                if (loading != null) {
                    loading.dismiss();
                    activity.loadingDialog = null;
                }
                super.onConnectionError(type, payload, code, retry);
                FilmShowtimesFragment.this.refreshShowtimes();
            }

            @Override
            public final void run() {
                FilmShowtimesFragment.this.refreshShowtimes();
            }
        }

        new ShowtimesRequestCallback(DialogActivity.getInstance(),
                PayloadBuilder.showtimesByFilm(
                        paramFilm.filmId
                        , selectedLocation.id
                        , fromDate
                        , toDate) );
    }

    private void loadShowtimesNearby(final FilmRespon.FilmObj paramFilm, final double latitude, final double longitude) {
        filterState = CinemaFilterState.BY_FILM;
        resetViews();
        film = paramFilm;
        if (showtimesByFilmList.getHeaderViewsCount() == 0) {
            LinearLayout v = new LinearLayout(DialogActivity.getInstance());
            v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._13sdp)));
            showtimesByFilmList.addHeaderView(v);
        }


        DialogActivity.getInstance().showLoading();
        new ShowtimesRequestCallback(FilmShowtimesFragment.this, DialogActivity.getInstance(),
                PayloadBuilder.showtimesNearby(paramFilm.filmId, String.valueOf(latitude), String.valueOf(longitude), fromDate, toDate));

    }


    public final void refreshShowtimes() {
        if (showtimesByFilm != null && showtimesByFilm.data != null && showtimesByFilm.data.lstCinemaGroupObj != null) {
            final ShowtimesLoader showtime = new ShowtimesLoader(FilmShowtimesFragment.this);
            new Thread(showtime).start();
        } else {
            showEmptyState();
        }

    }


    final void bindTags(final ArrayList<ShowtimesByCinemaRespon.SessionsObj> sessionList, SessionTagView view) {
        ArrayList<String> tags = new ArrayList<>();
        for (final ShowtimesByCinemaRespon.SessionsObj session : sessionList) {

            try {
                Date date = new SimpleDateFormat(decodeGrid((byte) 18, new char[]{}, 19).intern()).parse(session.sessionTime);
                tags.add(new SimpleDateFormat(decodeGrid((byte) 52, new char[]{}, 5).intern()).format(date));

            } catch (Exception ignore) {
            }
        }
      
        view.setTags(tags);
        view.setOnTagClickListener(new SessionTagView.SessionTagClickListener() {
            @Override
            public final void onTagClick(final int i) {
                selectedSession = sessionList.get(i);
                onShowtimeSelected(selectedSession.ss_id, showtimesByCinema.data.book_service_id);
            }
        });
    }


    public final void onShowtimeSelected(String sessionId, String bookServiceId) {

        if (bookServiceId.compareTo(decode(1, 18, '\ub05a').intern()) == 0) {
            new SeatCallback(this, DialogActivity.getInstance(), PayloadBuilder.sessionRequest(decode(1, 29, '\0').intern(), selectedSession.ss_id, bookServiceId, null));
        } else {
            new TicketTypesCallback(this, DialogActivity.getInstance(), PayloadBuilder.ticketTypes(sessionId), bookServiceId);
        }
    }


    private void resetViews() {

        emptyView.setVisibility(View.GONE);
        showtimesByCinemaView.setVisibility(View.GONE);
        showtimesByFilmList.setVisibility(View.GONE);
        if (filterState.compareTo(CinemaFilterState.BY_FILM) == 0) {
            filterByFilmRoot.setVisibility(View.VISIBLE);
        } else {
            filterByFilmRoot.setVisibility(View.GONE);
        }
    }

    public final void showEmptyState() {

        emptyView.setVisibility(View.VISIBLE);
        showtimesByCinemaView.setVisibility(View.GONE);
        showtimesByFilmList.setVisibility(View.GONE);
        if (filterState.compareTo(CinemaFilterState.BY_FILM) == 0) {
            filterByFilmRoot.setVisibility(View.VISIBLE);
        } else {
            filterByFilmRoot.setVisibility(View.GONE);
        }


    }


    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int count = 0;
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].compareTo(decode(39, 30, '\udc9f').intern()) == 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED ||
                    permissions[i].compareTo(decodeGrid((byte) 8, new char[]{}, 41).intern()) == 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                count++;
            }
        }
        if (count != 2) {
            if (selectedLocation == null) {
                selectedLocation = CinemaFragment.getSelectedLocation();
            }
            locationNameView.setText(selectedLocation.name);
            loadShowtimesByFilm(film);
        } else {
            showByFilm(film);
        }
    }

    static void showCityDialog(FilmShowtimesFragment fragment) {
        Dialog dialog = fragment.cityDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        LocationRespon response = fragment.locationResponse;
        if (response != null && response.data != null && fragment.locationResponse.data.locations != null) {
            fragment.cityDialog = new LocationDialog(fragment, DialogActivity.getInstance());
            ArrayList<ListEntity> list = new ArrayList<>();
            for (LocationRespon.LocationObj obj : fragment.locationResponse.data.locations) {
                list.add(new ListEntity(obj.name, null, obj));
            }
            ListDialog listDialog = fragment.cityDialog;
            String title = listDialog.title = fragment.getString(R.string.vxp_city);
            TextView titleView = listDialog.titleText;
            if (titleView != null) {
                titleView.setText(title);
            }
            ListDialogAdapter adapter = new ListDialogAdapter(fragment.getContext(), list);
            fragment.cityDialog.setAdapter(adapter);
            fragment.cityDialog.show();
        }
    }

    static void showShowtimesByCinema(FilmShowtimesFragment fragment) {
        ShowtimesByCinemaRespon response = fragment.showtimesByCinema;
        if (response != null && response.data != null && fragment.showtimesByCinema.data.sessions != null) {
            // Group the sessions by day once, for today and the next ten days
            if (fragment.sessionsByDay.size() == 0) {
                DateFormat format = new SimpleDateFormat(decode(10, 0, '\u2e15').intern());
                for (int i = 0; i <= 10; i++) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, i);
                    String day = format.format(calendar.getTime());
                    ArrayList<ShowtimesByCinemaRespon.SessionsObj> daySessions = new ArrayList<>();
                    for (ShowtimesByCinemaRespon.SessionsObj obj : fragment.showtimesByCinema.data.sessions) {
                        if (obj.sessionTime.contains(day)) {
                            daySessions.add(obj);
                        }
                    }
                    fragment.sessionsByDay.add(i, daySessions);
                }
            }
            int dayIndex = (Integer) fragment.selectedDayView.getTag();
            if (fragment.sessionsByDay.get(dayIndex).size() != 0) {
                fragment.emptyView.setVisibility(View.GONE);
                fragment.showtimesByFilmList.setVisibility(View.GONE);
                fragment.showtimesByCinemaView.setVisibility(View.VISIBLE);
                fragment.filterByFilmRoot.setVisibility(View.GONE);
                fragment.pimax.removeAllViews();
                fragment.p2d.removeAllViews();
                fragment.psub.removeAllViews();
                fragment.pdub.removeAllViews();
                fragment.p3d.removeAllViews();
                fragment.p3dSub.removeAllViews();
                fragment.p3dDub.removeAllViews();
                fragment.p4d.removeAllViews();
                fragment.p4dSub.removeAllViews();
                fragment.p4dDub.removeAllViews();
                fragment.p4dx.removeAllViews();
                ArrayList<ShowtimesByCinemaRespon.SessionsObj> imaxSessions = new ArrayList<>();
                ArrayList<ShowtimesByCinemaRespon.SessionsObj> sessions2d = new ArrayList<>();
                ArrayList<ShowtimesByCinemaRespon.SessionsObj> sessions2dSub = new ArrayList<>();
                ArrayList<ShowtimesByCinemaRespon.SessionsObj> sessions2dDub = new ArrayList<>();
                ArrayList<ShowtimesByCinemaRespon.SessionsObj> sessions3d = new ArrayList<>();
                ArrayList<ShowtimesByCinemaRespon.SessionsObj> sessions3dSub = new ArrayList<>();
                ArrayList<ShowtimesByCinemaRespon.SessionsObj> sessions3dDub = new ArrayList<>();
                ArrayList<ShowtimesByCinemaRespon.SessionsObj> sessions4d = new ArrayList<>();
                ArrayList<ShowtimesByCinemaRespon.SessionsObj> sessions4dSub = new ArrayList<>();
                ArrayList<ShowtimesByCinemaRespon.SessionsObj> sessions4dDub = new ArrayList<>();
                ArrayList<ShowtimesByCinemaRespon.SessionsObj> sessions4dx = new ArrayList<>();
                Iterator<ShowtimesByCinemaRespon.SessionsObj> iterator = fragment.sessionsByDay.get(dayIndex).iterator();
                while (iterator.hasNext()) {
                    ShowtimesByCinemaRespon.SessionsObj obj = iterator.next();
                    if (obj.versionId.compareTo(decode(1, 10, '\0').intern()) == 0) {
                        imaxSessions.add(obj);
                    } else if (obj.versionId.compareTo(decode(1, 11, '\0').intern()) == 0) {
                        sessions2d.add(obj);
                    } else if (obj.versionId.compareTo(decode(2, 12, '\ue297').intern()) == 0) {
                        sessions2dSub.add(obj);
                    } else if (obj.versionId.compareTo(decode(2, 14, '\u3808').intern()) == 0) {
                        sessions2dDub.add(obj);
                    } else if (obj.versionId.compareTo(decodeGrid((byte) 52, new char[]{}, 1).intern()) == 0) {
                        sessions3d.add(obj);
                    } else if (obj.versionId.compareTo(decode(2, 16, '\u365d').intern()) == 0) {
                        sessions3dSub.add(obj);
                    } else if (obj.versionId.compareTo(decodeGrid((byte) 98, new char[]{}, 2).intern()) == 0) {
                        sessions3dDub.add(obj);
                    } else if (obj.versionId.compareTo(decode(1, 18, '\ub05a').intern()) == 0) {
                        sessions4d.add(obj);
                    } else if (obj.versionId.compareTo(decode(2, 19, '\0').intern()) == 0) {
                        sessions4dSub.add(obj);
                    } else if (obj.versionId.compareTo(decodeGrid((byte) 21, new char[]{}, 2).intern()) == 0) {
                        sessions4dDub.add(obj);
                    } else if (obj.versionId.compareTo(decodeGrid((byte) 57, new char[]{}, 2).intern()) == 0) {
                        sessions4dx.add(obj);
                    }
                }
                if (imaxSessions.size() == 0) {
                    ((View) fragment.pimax.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) fragment.pimax.getParent()).setVisibility(View.VISIBLE);
                    fragment.bindTags(imaxSessions, fragment.pimax);
                }
                if (sessions2d.size() == 0) {
                    ((View) fragment.p2d.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) fragment.p2d.getParent()).setVisibility(View.VISIBLE);
                    fragment.bindTags(sessions2d, fragment.p2d);
                }
                if (sessions2dSub.size() == 0) {
                    ((View) fragment.psub.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) fragment.psub.getParent()).setVisibility(View.VISIBLE);
                    fragment.bindTags(sessions2dSub, fragment.psub);
                }
                if (sessions2dDub.size() == 0) {
                    ((View) fragment.pdub.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) fragment.pdub.getParent()).setVisibility(View.VISIBLE);
                    fragment.bindTags(sessions2dDub, fragment.pdub);
                }
                if (sessions3d.size() == 0) {
                    ((View) fragment.p3d.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) fragment.p3d.getParent()).setVisibility(View.VISIBLE);
                    fragment.bindTags(sessions3d, fragment.p3d);
                }
                if (sessions3dSub.size() == 0) {
                    ((View) fragment.p3dSub.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) fragment.p3dSub.getParent()).setVisibility(View.VISIBLE);
                    fragment.bindTags(sessions3dSub, fragment.p3dSub);
                }
                if (sessions3dDub.size() == 0) {
                    ((View) fragment.p3dDub.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) fragment.p3dDub.getParent()).setVisibility(View.VISIBLE);
                    fragment.bindTags(sessions3dDub, fragment.p3dDub);
                }
                if (sessions4d.size() == 0) {
                    ((View) fragment.p4d.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) fragment.p4d.getParent()).setVisibility(View.VISIBLE);
                    fragment.bindTags(sessions4d, fragment.p4d);
                }
                if (sessions4dSub.size() == 0) {
                    ((View) fragment.p4dSub.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) fragment.p4dSub.getParent()).setVisibility(View.VISIBLE);
                    fragment.bindTags(sessions4dSub, fragment.p4dSub);
                }
                if (sessions4dDub.size() == 0) {
                    ((View) fragment.p4dDub.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) fragment.p4dDub.getParent()).setVisibility(View.VISIBLE);
                    fragment.bindTags(sessions4dDub, fragment.p4dDub);
                }
                if (sessions4dx.size() == 0) {
                    ((View) fragment.p4dx.getParent()).setVisibility(View.GONE);
                    return;
                }
                ((View) fragment.p4dx.getParent()).setVisibility(View.VISIBLE);
                fragment.bindTags(sessions4dx, fragment.p4dx);
                return;
            }
        }
        fragment.showEmptyState();
    }

    // Decodes an obfuscated string literal by XOR with the key and the position
    static String decode(int length, int offset, char key) {
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (stringData[offset + index] ^ index * stringKey ^ key);
        }
        return new String(result);
    }

    // Decodes an obfuscated string literal pairwise through a character grid
    static String decodeGrid(byte shift, char[] data, int length) {
        char[] alphabet = gridAlphabet;
        char size = gridSize;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (data[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = data[index];
                int nextIndex = index + 1;
                char second = data[nextIndex];
                if (first == second) {
                    result[index] = (char) (first - shift);
                    result[nextIndex] = (char) (second - shift);
                } else {
                    int firstRow = CipherGrid.row(first, size);
                    int firstColumn = CipherGrid.column(first, size);
                    int secondRow = CipherGrid.row(second, size);
                    int secondColumn = CipherGrid.column(second, size);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = CipherGrid.next(firstRow, size);
                        int shiftedSecondRow = CipherGrid.next(secondRow, size);
                        int firstCell = CipherGrid.cellIndex(shiftedFirstRow, firstColumn, size);
                        int secondCell = CipherGrid.cellIndex(shiftedSecondRow, secondColumn, size);
                        result[index] = alphabet[firstCell];
                        result[nextIndex] = alphabet[secondCell];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = CipherGrid.next(firstColumn, size);
                        int shiftedSecondColumn = CipherGrid.next(secondColumn, size);
                        int firstCell = CipherGrid.cellIndex(firstRow, shiftedFirstColumn, size);
                        int secondCell = CipherGrid.cellIndex(secondRow, shiftedSecondColumn, size);
                        result[index] = alphabet[firstCell];
                        result[nextIndex] = alphabet[secondCell];
                    } else {
                        int firstCell = CipherGrid.cellIndex(firstRow, secondColumn, size);
                        int secondCell = CipherGrid.cellIndex(secondRow, firstColumn, size);
                        result[index] = alphabet[firstCell];
                        result[nextIndex] = alphabet[secondCell];
                    }
                }
            }
        }
        return new String(result);
    }
}
