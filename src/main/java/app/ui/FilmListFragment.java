/*
 * Shows a paged catalogue of films in two linked views: a swipeable slide pager and a scrolling
 * list, with two tabs that switch both between status filters. onCreateView binds the views and
 * listeners, then calls loadFilms, which requests the first page and, on the UI thread, builds
 * FilmPagerAdapter and FilmListAdapter2 over the same film list held in filmResponse. Later pages
 * come from loadNextPage, which is triggered by reaching the list's end, selecting the last slide,
 * or an empty filtered pager. Each page is appended to that shared list, and both adapters are
 * rebuilt from it by statusId. The flags loadingInProgress, hasMore, loadingMore and ready decide
 * when requests may be sent.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.FilmRespon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONObject;

public class FilmListFragment extends BackButtonFragment {

    /**
     * Shared reference returned by getInstance; onCreateView overwrites it with the fragment
     * actually being shown, so static callers reach the one with live views.
     */
    private static FilmListFragment instance;

    FilmPagerAdapter pagerAdapter;
    FilmListAdapter2 filmAdapter;
    /**
     * Parsed first-page response; its data.film list is shared by both adapters and grows as
     * loadNextPage appends pages. It stays null until the first request succeeds, and the scroll
     * listener checks that before paging.
     */
    FilmRespon filmResponse;

    ViewPager viewPager;
    ListView listView;
    LinearLayout footerLayout;
    RelativeLayout contentLayout;
    LinearLayout loadingLayout;
    LinearLayout slideLayout;
    TextView publishedTab;
    TextView waitingTab;
    TextView bookingText;
    ImageView typeButton;
    private ImageView searchButton;

    /**
     * One-based page index sent with each request; loadNextPage increments it before requesting,
     * so the first extra request asks for page 2, and an HTTP error decrements it again.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set once the first page has arrived; with loadingInProgress it keeps loadFilms from sending
     * the first-page request a second time.
     */
    boolean hasMore;
    boolean loadingInProgress;
    /**
     * Turns true after any next-page request fails. From then on loadNextPage does nothing, and
     * empty filter results are reported to the user instead of triggering more loads.
     */
    boolean ready = false;

    /**
     * Creates an instance lazily only when none is stored yet; onCreateView later replaces it with
     * the inflated fragment.
     */
    public static FilmListFragment getInstance() {
        if (null == instance) {
            instance = new FilmListFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.vxp_fragment_list_film, container, false);
        // Replaces any instance created earlier by getInstance, so the static reference follows
        // the fragment that owns these views.
        instance = this;
        bindBackButton();
        // On API 21 and later, sizes the llStatusBar placeholder to the system status bar height,
        // so the content starts below the status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            rootView.findViewById(R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(getContext())));
        }

        publishedTab = (TextView) rootView.findViewById(R.id.tvFilmPublicshed);
        waitingTab = (TextView) rootView.findViewById(R.id.tvFilmWaiting);
        bookingText = (TextView) rootView.findViewById(R.id.tvBookingOrTimePublish);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.rlContent);
        // Content stays hidden and the loading view stays visible until FilmListRequest.run
        // handles the first page, or an error callback hides the loading view.
        contentLayout.setVisibility(View.GONE);
        loadingLayout = (LinearLayout) rootView.findViewById(R.id.llLoading);
        loadingLayout.setVisibility(View.VISIBLE);
        listView = (ListView) rootView.findViewById(R.id.lvList);
        typeButton = (ImageView) rootView.findViewById(R.id.ivTypeShow);
        viewPager = (ViewPager) rootView.findViewById(R.id.vpFilm);
        slideLayout = (LinearLayout) rootView.findViewById(R.id.llSlide);
        searchButton = (ImageView) rootView.findViewById(R.id.ivSearch);

        // Published tab: highlights itself with theme colours from DialogActivity, gives both
        // adapters the same filter value, scrolls the list to the top and refreshes both views.
        publishedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypedValue tv = new TypedValue();
                DialogActivity.getInstance().getTheme().resolveAttribute(R.attr.vxp_color_text_title_enable, tv, true);
                publishedTab.setTextColor(tv.data);
                tv = new TypedValue();
                DialogActivity.getInstance().getTheme().resolveAttribute(R.attr.vxp_color_text_title_disenable, tv, true);
                waitingTab.setTextColor(tv.data);
                // The adapters exist only after a non-empty first page was handled. Before that, a
                // tap only recolours the tabs.
                if (pagerAdapter != null && filmAdapter != null) {
                    filmAdapter.filterType = decodeDeltas(-80857669, 2037195122, (short) 0, -100, (byte) 0).intern();
                    filmAdapter.notifyDataSetChanged();
                    filmAdapter.listView.setSelection(0);
                    pagerAdapter.filter = decodeDeltas(-80857669, 2037195122, (short) 0, -100, (byte) 0).intern();
                    pagerAdapter.notifyDataSetChanged();
                    // An empty result is reported only once paging has stopped (ready). Before
                    // that, more pages may still supply films for this filter.
                    if (ready) {
                        if (filmAdapter.getCount() == 0) {
                            DialogActivity.getInstance().showMessage(getString(R.string.vxp_khong_tim_thay_phim_trong_danh_sach_chieu));
                        } else if (pagerAdapter.getCount() == 0) {
                            DialogActivity.getInstance().showMessage(getString(R.string.vxp_khong_tim_thay_phim_trong_danh_sach_chieu));
                        }
                    }
                    // An empty pager hides the booking button and asks for another page that may
                    // contain films of this status. Once ready is true, that call does nothing.
                    if (pagerAdapter.getCount() == 0) {
                        bookingText.setVisibility(View.GONE);
                        loadNextPage();
                    } else {
                        viewPager.setCurrentItem(0);
                        bookingText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Same steps as the published tab, with the enabled and disabled colours swapped and a
        // different filter value passed to both adapters.
        waitingTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TypedValue tv = new TypedValue();
                DialogActivity.getInstance().getTheme().resolveAttribute(R.attr.vxp_color_text_title_disenable, tv, true);
                publishedTab.setTextColor(tv.data);
                tv = new TypedValue();
                DialogActivity.getInstance().getTheme().resolveAttribute(R.attr.vxp_color_text_title_enable, tv, true);
                waitingTab.setTextColor(tv.data);
                if (pagerAdapter != null && filmAdapter != null) {
                    filmAdapter.filterType = decodeXor(1, 0, '\0').intern();
                    filmAdapter.notifyDataSetChanged();
                    filmAdapter.listView.setSelection(0);
                    pagerAdapter.filter = decodeXor(1, 0, '\0').intern();
                    pagerAdapter.notifyDataSetChanged();
                    if (ready) {
                        if (filmAdapter.getCount() == 0) {
                            DialogActivity.getInstance().showMessage(getString(R.string.vxp_khong_tim_thay_phim_trong_danh_sach_chieu));
                        } else if (pagerAdapter.getCount() == 0) {
                            DialogActivity.getInstance().showMessage(getString(R.string.vxp_khong_tim_thay_phim_trong_danh_sach_chieu));
                        }
                    }
                    if (pagerAdapter.getCount() == 0) {
                        bookingText.setVisibility(View.GONE);
                        loadNextPage();
                    } else {
                        viewPager.setCurrentItem(0);
                        bookingText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        bookingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the pager's filter equals one decoded value. It then opens the
                // schedule for the film on the current slide; under the other filter the tap is
                // ignored.
                if (pagerAdapter.filter.compareTo(decodeShifted(new char[]{'\0'}, false, 1, 193, 1).intern()) == 0) {
                    openFilmSchedule(pagerAdapter.getFilm(viewPager.getCurrentItem()));
                }
            }
        });

        typeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state means list mode and unselected means slide mode; the icon and
                // visible container are switched to match.
                typeButton.setSelected(!typeButton.isSelected());
                if (typeButton.isSelected()) {
                    typeButton.setImageResource(R.drawable.phim_slide);
                    slideLayout.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    // Selects the list position one below the current slide index, clamped at 0.
                    // For example, slide 3 selects list position 2 and slide 0 selects position 0.
                    // List positions include the header view at 0.
                    listView.setSelection(viewPager.getCurrentItem() - 1 >= 0 ? viewPager.getCurrentItem() - 1 : 0);
                } else {
                    typeButton.setImageResource(R.drawable.phim_list);
                    slideLayout.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    // Returns to the slide nearest the middle of the visible rows, using integer
                    // division. For example, first visible 4 and last visible 9 give (4 + 9) / 2 =
                    // 6.
                    int genPage = (listView.getFirstVisiblePosition() + listView.getLastVisiblePosition()) / 2;
                    viewPager.setCurrentItem(genPage);
                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchIntent = new Intent(DialogActivity.getInstance(), SearchActivity.class);
                // Opens SearchActivity for a result, using request code 102.
                startActivityForResult(searchIntent, 102);
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True whenever the last row, counting the header and footer, is on screen. That
                // can fire many times during one scroll; loadNextPage's loadingMore flag drops the
                // repeats while a request is out.
                if (firstVisibleItem + visibleItemCount == totalItemCount && filmResponse != null) {
                    loadNextPage();
                }
            }
        });

        // First load with showProgressbar false, so the base ApiRequest error handling is skipped
        // and errors only hide the spinner.
        loadFilms(false);
        return rootView;
    }

    /**
     * Sends the first-page request only when no film list exists yet and no first load has
     * finished or is running. In every other case it only reports an empty filter result once
     * paging has stopped. showProgressbar decides whether the ApiRequest base error handlers run.
     */
    public void loadFilms(final boolean showProgressbar) {
        if (filmResponse == null || filmResponse.data == null || filmResponse.data.film == null) {
            if (!hasMore && !loadingInProgress) {
                // Set before the request is built, so repeated calls return early until a callback
                // clears it.
                loadingInProgress = true;

                contentLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);

                // Loads the first page and builds the slide and list adapters on the UI thread.
                final class FilmListRequest extends ApiRequest implements Runnable {

                    /**
                     * The request is created and dropped at the call site without keeping a
                     * reference, so any sending starts from the ApiRequest constructor with these
                     * arguments.
                     */
                    FilmListRequest(Activity activity, JSONObject request) {
                        super(activity, request, 13, false);
                    }

                    @Override
                    public void onResponse(String response) {
                        loadingInProgress = false;
                        hasMore = true;
                        filmResponse = helper.fromJson(response, FilmRespon.class);
                        DialogActivity.getInstance().runOnUiThread(this);
                    }

                    @Override
                    public void onError(int httpStatus, String message, String messageEn) {
                        loadingInProgress = false;
                        if (showProgressbar) {
                            super.onError(httpStatus, message, messageEn);
                        }
                        DialogActivity.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        loadingInProgress = false;
                        if (showProgressbar) {
                            super.onFailure(errorCode);
                        }
                        DialogActivity.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onConnectionError(final ApiError error, final JSONObject errorData, final int code, final boolean needDialogUpdate) {
                        loadingInProgress = false;
                        if (showProgressbar) {
                            super.onConnectionError(error, errorData, code, needDialogUpdate);
                        }
                        DialogActivity.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingLayout.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void run() {
                        loadingLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        if (filmResponse != null && filmResponse.data != null && filmResponse.data.film != null && filmResponse.data.film.size() != 0) {
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            DialogActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            // Takes a quarter of the screen width truncated to an int, then
                            // multiplies by 1.5. For example, 1080 px gives 270, then 405. The
                            // negative page margin makes neighbouring slides overlap into view.
                            int widthPixels = (int) (1.5f * (int) (displayMetrics.widthPixels / 4));
                            viewPager.setPageMargin(-widthPixels);

                            // Both adapters receive the same film list object and the same initial
                            // filter value, so the slides and the list start in step.
                            pagerAdapter = new FilmPagerAdapter(DialogActivity.getInstance(), getChildFragmentManager(), viewPager, filmResponse.data.film, decodeString(127, null, null, new byte[]{-127}).intern()) {
                                @Override
                                public void onPageSelected(int position) {
                                    // Chooses the booking button's look from the pager's filter. A
                                    // match in the first test gives the booking label with the
                                    // default button style; the second test gives opening-date
                                    // text with a bordered style and the focus colour.
                                    if (pagerAdapter.filter.compareTo(decodePairs(new char[]{}, 1).intern()) == 0) {
                                        bookingText.setText(FilmListFragment.this.getString(R.string.vxp_dat_ve));
                                        bookingText.setBackground(DialogActivity.getInstance().getDrawableAttr(R.attr.vxp_bg_button_default));
                                        bookingText.setTextColor(ContextCompat.getColor(FilmListFragment.this.getContext(), R.color.vxp_color_button_default));
                                    } else if (pagerAdapter.filter.compareTo(decodePairs(new char[]{}, 1).intern()) == 0) {
                                        try {
                                            // The publish date is parsed with one pattern and
                                            // re-formatted with another inside HTML text. If
                                            // parsing fails, the catch shows the raw publishDate
                                            // string in the same markup.
                                            bookingText.setText(Html.fromHtml(decodePairs(new char[]{}, 7).intern() + FilmListFragment.this.getString(R.string.vxp_khoi_chieu) + decodePairs(new char[]{}, 14).intern() + new SimpleDateFormat(decodePairs(new char[]{}, 10).intern()).format(new SimpleDateFormat(decodePairs(new char[]{}, 19).intern()).parse(pagerAdapter.getFilm(position).publishDate))));
                                        } catch (ParseException e) {
                                            bookingText.setText(Html.fromHtml(decodePairs(new char[]{}, 7).intern() + FilmListFragment.this.getString(R.string.vxp_khoi_chieu) + decodePairs(new char[]{}, 14).intern() + pagerAdapter.getFilm(position).publishDate));
                                        }
                                        bookingText.setBackgroundResource(R.drawable.vxp_bg_button_default_border);
                                        TypedValue tv = new TypedValue();
                                        DialogActivity.getInstance().getTheme().resolveAttribute(R.attr.vxp_color_text_content_focus, tv, true);
                                        bookingText.setTextColor(tv.data);
                                    }
                                    // Selecting the last slide asks for the next page, so swiping
                                    // forward keeps extending the shared list.
                                    if (position == pagerAdapter.getCount() - 1) {
                                        loadNextPage();
                                    }
                                }

                                @Override
                                public void onItemSelected(int position) {
                                    // Tapping the centred slide opens its detail; tapping a
                                    // neighbouring slide only scrolls it to the centre.
                                    if (viewPager.getCurrentItem() == position) {
                                        openFilmDetail(pagerAdapter.getFilm(position));
                                    } else {
                                        viewPager.setCurrentItem(position);
                                    }
                                }

                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                                    // Alpha is the offset's distance from the half-way point,
                                    // scaled to 0..1. Offset 0 gives 1, 0.25 gives 0.5, 0.5 gives
                                    // 0 and 0.9 gives 0.8. The button fades out mid-swipe and
                                    // returns as the next slide settles.
                                    float alpha = (positionOffset < 0.5f ? 0.5f - positionOffset : positionOffset - 0.5f) / 0.5f;
                                    AlphaAnimation aa = new AlphaAnimation(alpha, alpha);
                                    // A zero-length AlphaAnimation with fillAfter holds the button
                                    // at this alpha until the next scroll event replaces it.
                                    aa.setDuration(0L);
                                    aa.setFillAfter(true);
                                    bookingText.startAnimation(aa);
                                }
                            };

                            viewPager.setAdapter(pagerAdapter);
                            // Registering the adapter as a page change listener is what makes the
                            // onPageSelected and onPageScrolled overrides above receive pager
                            // events.
                            viewPager.addOnPageChangeListener(pagerAdapter);
                            viewPager.setCurrentItem(0);
                            // Keeps three pages on each side attached, so the overlapping
                            // neighbour slides stay drawn.
                            viewPager.setOffscreenPageLimit(3);
                            pagerAdapter.notifyDataSetChanged();

                            filmAdapter = new FilmListAdapter2(listView, DialogActivity.getInstance(), filmResponse.data.film, decodeString(127, null, null, new byte[]{-127}).intern()) {
                                @Override
                                public void onBookClick(FilmRespon.FilmObj film) {
                                    openFilmSchedule(film);
                                }

                                @Override
                                public void onItemClick(int position) {
                                    openFilmDetail((FilmRespon.FilmObj) filmAdapter.getItem(position));
                                }
                            };

                            // A 35sdp header with the app background takes list position 0, so
                            // list positions are one ahead of film indexes in the adapter.
                            LinearLayout headerLayout = new LinearLayout(DialogActivity.getInstance());
                            headerLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._35sdp)));
                            headerLayout.setBackgroundResource(R.drawable.vxp_bg_background_app);
                            listView.addHeaderView(headerLayout);
                            listView.setAdapter(filmAdapter);

                            // The footer holds a centred LoadingIndicator while more pages may
                            // arrive; every failure callback in loadNextPage removes it.
                            footerLayout = new LinearLayout(DialogActivity.getInstance());
                            footerLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._35sdp)));
                            LoadingIndicator loadView = new LoadingIndicator(DialogActivity.getInstance());
                            loadView.setLayoutParams(new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._20sdp), (int) getResources().getDimension(R.dimen._20sdp)));
                            footerLayout.addView(loadView);
                            footerLayout.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen._10sdp));
                            footerLayout.setGravity(Gravity.CENTER);
                            footerLayout.setBackgroundResource(R.drawable.vxp_bg_background_app);
                            listView.addFooterView(footerLayout);

                            // If the initial filter leaves no slides, another page is requested
                            // straight away.
                            if (pagerAdapter.getCount() == 0) {
                                loadNextPage();
                            }
                        }

                    }
                }

                // Payload: an empty first argument, the current page number and page size as
                // strings, plus a decoded fourth value. loadNextPage sends the same shape with the
                // incremented page.
                JSONObject jsonRequest = PayloadBuilder.buildPaymentPayload("", String.valueOf(page), String.valueOf(pageSize), decodeString(127, null, null, new byte[]{-126}).intern());
                new FilmListRequest(DialogActivity.getInstance(), jsonRequest);
                return;
            }
        }
        // Reached when the first page already exists or a first request is running. Empty results
        // are reported only after paging has stopped.
        if (ready && filmAdapter != null && pagerAdapter != null) {
            if (filmAdapter.getCount() == 0) {
                DialogActivity.getInstance().showMessage(getString(R.string.vxp_khong_tim_thay_phim_trong_danh_sach_chieu));
            } else if (pagerAdapter.getCount() == 0) {
                DialogActivity.getInstance().showMessage(getString(R.string.vxp_khong_tim_thay_phim_trong_danh_sach_chieu));
            }
        }
    }

    /**
     * Both openers go through SessionNavigator with the BY_FILM filter state. Only the final
     * boolean differs: false here for details, true in openFilmSchedule, which the booking actions
     * use.
     */
    public static void openFilmDetail(FilmRespon.FilmObj film) {
        SessionNavigator.openCinemaDetail(DialogActivity.getInstance(), film, null, CinemaFilterState.BY_FILM, false);
    }

    public static void openFilmSchedule(FilmRespon.FilmObj film) {
        SessionNavigator.openCinemaDetail(DialogActivity.getInstance(), film, null, CinemaFilterState.BY_FILM, true);
    }

    private boolean loadingMore = false;

    /**
     * Returns without a request once ready is true or while another page is being fetched. The
     * page number is incremented before the payload is built.
     */
    public void loadNextPage() {
        if (!ready && !loadingMore) {
            loadingMore = true;
            page++;

            // Appends the next page of films and refreshes both adapters on the UI thread.
            final class FilmLoadCallback extends ApiRequest implements Runnable {
                /**
                 * The callback reaches the fragment's fields and adapters through this reference.
                 */
                private FilmListFragment fragment;

                FilmLoadCallback(FilmListFragment fragment, Activity activity, JSONObject request) {
                    super(activity, request, 13, false);
                    this.fragment = fragment;
                }

                @Override
                public void onResponse(String response) {
                    // Appends the new page to the shared list that both adapters were built from,
                    // then posts run to rebuild them. loadingMore is cleared after posting, so the
                    // next scroll event may start another request.
                    ArrayList<FilmRespon.FilmObj> films = fragment.helper.fromJson(response, FilmRespon.class).data.film;
                    fragment.filmResponse.data.film.addAll(films);
                    DialogActivity.getInstance().runOnUiThread(this);
                    fragment.loadingMore = false;
                }

                @Override
                public void onError(int httpStatus, String message, String messageEn) {
                    // An HTTP error stops paging, rolls page back to the last loaded number,
                    // removes the loading footer, and reports when the current filter leaves
                    // either view empty.
                    fragment.ready = true;
                    fragment.page--;
                    fragment.listView.removeFooterView(fragment.footerLayout);
                    if (fragment.ready && fragment.filmAdapter != null && fragment.pagerAdapter != null
                            && (fragment.filmAdapter.getCount() == 0 || fragment.pagerAdapter.getCount() == 0)) {
                        DialogActivity.getInstance().showMessage(fragment.getString(R.string.vxp_khong_tim_thay_phim_trong_danh_sach_chieu));
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    // Failure and connection errors run the base handling, stop paging and remove
                    // the footer, but leave page incremented. loadingMore stays set in all three
                    // error paths; ready already blocks further calls.
                    super.onFailure(errorCode);
                    fragment.ready = true;
                    fragment.listView.removeFooterView(fragment.footerLayout);
                }

                @Override
                public void onConnectionError(ApiError error, JSONObject errorData, int code, boolean needDialogUpdate) {
                    super.onConnectionError(error, errorData, code, needDialogUpdate);
                    fragment.ready = true;
                    fragment.listView.removeFooterView(fragment.footerLayout);
                }

                @Override
                public void run() {
                    FilmListAdapter2 listAdapter = fragment.filmAdapter;
                    ArrayList<FilmRespon.FilmObj> films = fragment.filmResponse.data.film;
                    listAdapter.currentFilms.clear();
                    listAdapter.otherFilms.clear();
                    for (FilmRespon.FilmObj film : films) {
                        // Each adapter compares statusId against values from its own decode
                        // helper, so the list and the slides are bucketed separately.
                        if (film.statusId.compareTo(FilmListAdapter2.decode(127, null, null, new byte[]{-127}).intern()) == 0) {
                            listAdapter.currentFilms.add(film);
                            continue;
                        }
                        if (film.statusId.compareTo(FilmListAdapter2.decode(127, null, null, new byte[]{-126}).intern()) == 0) {
                            listAdapter.otherFilms.add(film);
                        }
                    }
                    listAdapter.notifyDataSetChanged();
                    FilmPagerAdapter slideAdapter = fragment.pagerAdapter;
                    ArrayList<FilmRespon.FilmObj> slideFilms = fragment.filmResponse.data.film;
                    slideAdapter.films.clear();
                    slideAdapter.otherFilms.clear();
                    for (FilmRespon.FilmObj film : slideFilms) {
                        if (film.statusId.compareTo(FilmPagerAdapter.decodeString(new char[]{'\0'}, true, 1, 151, 1).intern()) == 0) {
                            slideAdapter.films.add(film);
                            continue;
                        }
                        if (film.statusId.compareTo(FilmPagerAdapter.decodeString(new char[]{'\0'}, false, 1, 150, 1).intern()) == 0) {
                            slideAdapter.otherFilms.add(film);
                        }
                    }
                    slideAdapter.notifyDataSetChanged();
                    // If the slides are still empty for the current filter, the next page is
                    // fetched at once and the booking button is hidden. This repeats until a page
                    // fills the pager or a failure sets ready.
                    if (fragment.pagerAdapter.getCount() == 0) {
                        fragment.loadNextPage();
                        fragment.bookingText.setVisibility(View.GONE);
                        return;
                    }
                    fragment.bookingText.setVisibility(View.VISIBLE);
                }
            }

            JSONObject jsonRequest = PayloadBuilder.buildPaymentPayload("", String.valueOf(page), String.valueOf(pageSize), decodeString(127, null, null, new byte[]{-126}).intern());
            new FilmLoadCallback(this, DialogActivity.getInstance(), jsonRequest);
        }
    }

    /**
     * State read by decodeString: the amount subtracted from each table entry, the flags choosing
     * which input array is read, and the table itself.
     */
    private static int decodeShift = 162;
    private static boolean useBytes = true;
    private static char[] charTable = {'\u00d4', '\u00d2'};
    private static boolean useChars = true;

    // Maps each index (read back to front) through the character table.
    static String decodeString(int offset, char[] chars, int[] codes, byte[] bytes) {
        char[] table = charTable;
        int shift = decodeShift;
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
            }
            return new String(result);
        }
        if (useChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
        int length = codes.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
        }
        return new String(result);
    }

    private static int tableOffset = 80857669;
    private static int charBase = -2037195072;
    private static int lengthOffset = 99;
    private static short[] deltaShorts;
    private static byte[] deltaBytes = {-98};

    // Builds a string from a start character and a table of masked deltas.
    private static String decodeDeltas(int index, int start, short delta, int lengthSeed, byte mask) {
        StringBuilder builder = new StringBuilder();
        int length = lengthSeed + lengthOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (deltaBytes != null) {
                length = (byte) (deltaBytes[tableOffset + index] + lengthOffset);
            } else {
                length = (short) (deltaShorts[tableOffset + index] + lengthOffset);
            }
        }
        if (length > 0) {
            int position = index + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
            char current = (char) (start + charBase);
            builder.append(current);
            for (int i = 1; i < length; i++) {
                short step;
                if (deltaBytes != null) {
                    step = (byte) (deltaBytes[position--] + delta);
                } else {
                    step = (short) (deltaShorts[position--] + delta);
                }
                current += step ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    private static long xorKey = 7837852485019136965L;
    private static char[] xorChars = {'1'};

    // XORs characters of the table with a position-dependent key.
    private static String decodeXor(int length, int start, char key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (int) (xorChars[start + i] ^ i * xorKey ^ key);
        }
        return new String(result);
    }

    private static int shiftBase = 143;

    // Shifts every character, then optionally rotates and reverses the result.
    private static String decodeShifted(char[] chars, boolean reverse, int length, int add, int rotate) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[i] + add);
            result[i] = (char) (result[i] - shiftBase);
        }
        if (rotate > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotate;
            System.arraycopy(copy, 0, result, split, rotate);
            System.arraycopy(copy, rotate, result, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    private static char pairKey0 = '\u37e1';
    private static char pairKey1 = '\u6e3b';
    private static char pairKey2 = '\u28ef';
    private static char pairKey3 = '\u2049';

    // Decrypts the characters two at a time and keeps the first length characters.
    private static String decodePairs(char[] chars, int length) {
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            PairCipher.decrypt(pair, pairKey0, pairKey1, pairKey2, pairKey3);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }
        return new String(result, 0, length);
    }

}
