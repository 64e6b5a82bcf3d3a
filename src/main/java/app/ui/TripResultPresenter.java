/*
 * Presents trip and saved-place results to a booking map view. refresh asks a search loader for
 * details of the current trip and re-posts itself every 60 seconds on its handler. cancel removes
 * those posts and detaches the loader, and refresh calls cancel first on every path. onSuccess and
 * onError dispatch on RequestType: login results go to handleResult, trip details redraw the
 * route, rating replies show dialogs, and place replies update the PlaceStore and preference
 * flags. Two static decoders build key strings from static tables, and two static counters are
 * rewritten throughout from each other.
 */
package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.os.Handler;
import android.text.TextUtils;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TripResultPresenter implements ResultCallback4 {

  // Counters that steer the generated branch selection.
  private static int cycleCount = 1;
  /**
   * Paired with cycleCount: each update sets one counter to the other plus a constant, modulo 128,
   * so after an update both stay in 0..127.
   */
  private static int cyclePhase;
  // Tables used by the string decoders below.
  private static char[] shiftTable = {};
  /**
   * When true, decodeIndexed reads table positions from its byte array argument; when false it
   * falls back to the char array or the int array.
   */
  private static boolean useByteInput = true;
  /**
   * Subtracted from every table character that decodeIndexed picks.
   */
  private static int indexBase = 88;
  private static char[] indexTable = {};
  /**
   * In decodeIndexed, selects the char array over the int array when byte input is switched off.
   */
  private static boolean useCharInput = true;

  /**
   * The running address save task; sendTripRequest cancels any earlier one before starting
   * another, so at most one is held here.
   */
  private AddressSaveTask submitter;
  BookingMapPresenter view;
  Handler handler = new Handler();
  /**
   * Counts polls started by refresh; it is reset to zero before reaching Integer.MAX_VALUE, so
   * incrementAndGet never wraps to a negative value.
   */
  private final AtomicInteger pendingCount = new AtomicInteger();
  /**
   * The in-flight search loader; cancel clears its callback, marks it done and drops the
   * reference.
   */
  private BaseLoader<String> pendingRequest;
  long lastSavedTime = 0;
  long lastRequestTime = 0;
  /**
   * When true, refresh only stops polling and starts no new request.
   */
  boolean busy = false;
  /**
   * Trip detail call whose force-refresh and cache flags decide how trip detail replies and errors
   * are shown.
   */
  TripDetailCall session;
  TripRatingRequest dialog;

  /**
   * The view is kept as given; most methods check it for null before using it.
   */
  TripResultPresenter(BookingMapPresenter view) {
    this.view = view;
  }

  /**
   * Unless busy, stops the current poll, requests details for the trip id in the view's map state,
   * and posts itself again after 60000 ms, giving a one-minute polling loop until cancel is
   * called.
   */
  public void refresh() {
    if (!busy) {
      cancel();
      TextHelper.verifyNotNull(decodeIndexed(127, null, null, new byte[] { }).intern());
      if (pendingCount.get() >= Integer.MAX_VALUE - 1) {
        pendingCount.set(0);
      }

      // Stays empty when the view, its map state or the map state's details are missing, and the
      // search is still sent.
      String details = "";
      if (view != null) {
        int i = cycleCount + 115;
        cyclePhase = i % 128;
        boolean hasState;
        if (i % 2 != 0) {
          TripWaypoints mapState = view.mapState;
          ((Object) null).hashCode();
          hasState = mapState != null;
        } else {
          hasState = view.mapState != null;
        }
        if (hasState && view.mapState.details != null) {
          details = view.mapState.details.tripId;
        }
      }
      AddressSearchManager manager = AddressSearchManager.getInstance();
      // The counter is raised before the loader is created, so it counts attempts rather than
      // replies.
      pendingCount.incrementAndGet();
      pendingRequest = manager.search(details, true);
      // Replies reach this presenter through a SearchQueryListener4 bound to it.
      pendingRequest.callback = new SearchQueryListener4(this);
      // The delayed self-call is a plain handler post, which cancel removes with
      // removeCallbacksAndMessages(null).
      handler.postDelayed(() -> {
        int i2 = cycleCount + 67;
        cyclePhase = i2 % 128;
        TextHelper.verifyNotNull((i2 % 2 != 0
            ? decodeIndexed(65, null, null, new byte[] { })
            : decodeIndexed(127, null, null, new byte[] { })).intern());
        refresh();
        int i3 = cycleCount + 15;
        cyclePhase = i3 % 128;
      }, 60000L);
      return;
    }

    // While busy, only the pending poll and loader are stopped.
    int i = cyclePhase + 79;
    cycleCount = i % 128;
    int parity = i % 2;
    cancel();
    if (parity == 0) {
      int length = ((Object[]) null).length;
    }
  }

  /**
   * Stops polling by dropping every callback and message posted on the handler and detaching the
   * pending search loader; with nothing pending it changes only the counters.
   */
  public void cancel() {
    int i = cyclePhase + 25;
    cycleCount = i % 128;
    TextHelper.verifyNotNull(decodeShifted(false, new int[] { }, new byte[] { }).intern());
    if (handler != null) {
      int i3 = cyclePhase + 109;
      cycleCount = i3 % 128;
      handler.removeCallbacksAndMessages(null);
    }

    if (pendingRequest != null) {
      // Only the loader's flags are set here; its callback is cleared so it keeps no reference
      // back to this presenter.
      pendingRequest.callback = null;
      pendingRequest.done = true;
      pendingRequest = null;
    }
  }

  @Override
  public boolean isActive() {
    boolean active = false;
    if (view != null) {
      int i = cycleCount + 91;
      cyclePhase = i % 128;
      if (i % 2 != 0) {
        boolean finishing = view.getBaseActivity().isFinishing();
        int unused = 84 / 0;
        if (finishing) {
          return active;
        }
      } else if (view.getBaseActivity().isFinishing()) {
        return active;
      }
      int i1 = cyclePhase + 87;
      cycleCount = i1 % 128;
      active = true;
    }
    return active;
  }

  /**
   * Builds an address request with action type 1 from a saved place and submits it through a new
   * AddressSaveTask; a null place sends nothing.
   */
  void sendTripRequest(Place2 place) {
    if (place == null) {
      int i = cyclePhase + 91;
      cycleCount = i % 128;
      if (i % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      return;
    }

    AddressRequest request = new AddressRequest();
    request.actionType = 1;
    request.placeId = place.id;
    request.name = place.customName;
    request.address = place.name;
    request.fullAddress = place.address;
    // The request's phoneNumber field is filled from the booking request's paymentMethod.
    request.phoneNumber = BookingRequest.getInstance().paymentMethod;
    request.location = new GeoPoint(place.latitude, place.longitude);
    request.type = place.type;
    // Any earlier save task is cancelled and released before the new one replaces it.
    if (submitter != null) {
      int i2 = cycleCount + 41;
      cyclePhase = i2 % 128;
      submitter.cancel();
      submitter = null;
    }

    // This presenter is passed to the task as its result callback.
    submitter = new AddressSaveTask(view.getBaseActivity(), this);
    submitter.execute(request);
  }

  @Override
  public void onSuccess(RequestType type, Object data) {
    switch (type) {
      case LOGIN: {
        handleResult((ResultData) data);
        return;
      }

      case DETAIL_TRIPS: {
        Trip trip = (Trip) data;
        if (view != null) {
          view.showLoading();
          // A null trip leaves the view unclickable and does not restart polling.
          if (trip == null) {
            int i2 = cycleCount + 105;
            cyclePhase = i2 % 128;
            view.setClickable(false);
            return;
          }
          boolean forceRefresh = false;
          // Force refresh is true only when a session exists and reports it.
          if (session != null && session.isForceRefresh()) {
            int i2 = cyclePhase + 123;
            cycleCount = i2 % 128;
            forceRefresh = true;
          }
          view.showRoute(trip, forceRefresh);
          refresh();
        }
        return;
      }

      case RATING: {
        if (view != null) {
          // The rating exchange is complete, so the held rating request is released before the
          // success dialog opens.
          dialog = null;
          MessageDialog4.Builder builder = new MessageDialog4.Builder(view.getBaseActivity());
          builder.dialog.titleText = view.getBaseActivity().getString(R.string.notify_dialog_title);
          builder.dialog.contentText = view.getBaseActivity().getString(R.string.success_rating);
          builder.dialog.actionText = view.getBaseActivity().getString(R.string.goto_home_booking);
          // The dialog action is handled by a DismissAndOpenActivityCallback bound to this
          // presenter.
          builder.dialog.listener = new DismissAndOpenActivityCallback(this);
          builder.dialog.show();
        }
        return;
      }

      default:
        break;
    }

    int i2 = cyclePhase + 37;
    cycleCount = i2 % 128;
    // The labelled block handles a MY_PLACES list reply and returns for other types it sees;
    // leaving it by break sends the data to the single-entry code after it.
    placeUpdate: {
      if (i2 % 2 == 0) {
        if (type == RequestType.MY_PLACES) {
          break placeUpdate;
        }
      } else if (type == RequestType.UPDATE_MY_PLACE) {
        break placeUpdate;
      }
      int i3 = cycleCount + 41;
      cyclePhase = i3 % 128;
      if (type != RequestType.MY_PLACES) {
        return;
      }

      AddressResponse response = (AddressResponse) data;
      if (response == null) {
        return;
      }
      int i5 = cycleCount + 103;
      cyclePhase = i5 % 128;
      if (i5 % 2 != 0) {
        boolean empty = AppUtils6.isNullOrEmpty(response.places);
        int unused = 21 / 0;
        if (empty) {
          return;
        }
      } else if (AppUtils6.isNullOrEmpty(response.places)) {
        return;
      }

      Place2 home = null, office = null;
      List<Place2> places = new ArrayList<Place2>();

      // Entries are sorted by type: 0 is home, 1 is office, 2 joins the general list and other
      // types are skipped; a later home or office entry replaces an earlier one.
      for (AddressEntry entry : response.places) {
        int i6 = cycleCount + 119;
        cyclePhase = i6 % 128;
        Place2 place = entry.toPlaceInfo();
        int placeType = entry.type;
        if (i6 % 2 != 0) {
          ((Object) null).hashCode();
        }
        if (placeType == 0) {
          home = place;
        } else if (placeType == 1) {
          office = place;
        } else if (placeType == 2) {
          int i8 = cycleCount + 35;
          cyclePhase = i8 % 128;
          places.add(place);
        }
      }

      // A found home goes to the store's add and a found office to its remove; when either is
      // missing the store is only read at index 0 or 1.
      if (home == null) {
        PlaceStore.getInstance().getAt(0);
      } else {
        PlaceStore.getInstance().add(home);
      }

      if (office == null) {
        PlaceStore.getInstance().getAt(1);
      } else {
        PlaceStore.getInstance().remove(office);
      }

      if (AppUtils6.isNullOrEmpty(places)) {
        int i6 = cyclePhase + 17;
        cycleCount = i6 % 128;
        if (i6 % 2 == 0) {
          PlaceStore.getInstance().getAt(5);
        } else {
          PlaceStore.getInstance().getAt(2);
        }
      } else {
        // A non-empty general list replaces the store's list in full.
        PlaceStore.getInstance().replaceAll(places);
      }

      // The preference store is created lazily on the shared app object before use; the same step
      // repeats wherever preferences are touched below.
      AppUtils5 app = AppUtils5.getInstance();
      if (app.mRequestManager == null) {
        app.mRequestManager = new PreferenceStore7(app.mActivity);
      }
      PreferenceStore7 m = app.mRequestManager;
      String key = decodeShifted(false, new int[] { }, new byte[] { }).intern();
      // Flags are written under the key hashed by CipherStore.toHashedUuid and committed
      // immediately.
      m.editor.putBoolean(CipherStore.toHashedUuid(key), true);
      m.editor.commit();

      if (view != null) {
        BaseMapFragment fragment = view.getMapFragment();
        if (fragment != null) {
          int i6 = cycleCount + 105;
          cyclePhase = i6 % 128;
          fragment.onSelectionChanged(i6 % 2 != 0 ? 17670 : 2015);
        }
      }
      return;
    }

    // A single saved entry: a creation time of zero or below is set to the current time before the
    // place is inserted with its type.
    AddressEntry entry = (AddressEntry) data;
    Place2 place = entry.toPlaceInfo();
    if (place.createdAt <= 0L) {
      place.createdAt = System.currentTimeMillis();
    }
    PlaceStore.getInstance().insertAt(place, entry.type, true);
    AppUtils5 app = AppUtils5.getInstance();
    if (app.mRequestManager == null) {
      app.mRequestManager = new PreferenceStore7(app.mActivity);
    }
    PreferenceStore7 prefs = app.mRequestManager;
    // Type 0 and type 1 entries each write their own flag; other types write none.
    if (entry.type == 0) {
      String key = decodeIndexed(127, null, null, new byte[] { }).intern();
      prefs.editor.putBoolean(CipherStore.toHashedUuid(key), true);
      prefs.editor.commit();
    } else if (entry.type == 1) {
      int i3 = cycleCount + 43;
      cyclePhase = i3 % 128;
      String key = (i3 % 2 != 0
          ? decodeShifted(false, new int[] { }, new byte[] { })
          : decodeShifted(true, new int[] { }, new byte[] { }))
          .intern();
      prefs.editor.putBoolean(CipherStore.toHashedUuid(key), true);
      prefs.editor.commit();
    }
    // When the preference store contains both keys checked here, a RatingRequest is started
    // through an AddressLoader bound to this presenter.
    if (prefs != null && prefs.contains(decodeIndexed(127, null, null, new byte[] { }).intern())
        && prefs.contains(decodeShifted(true, new int[] { }, new byte[] { }).intern())) {
      new AddressLoader(view.getBaseActivity(), this).execute(new RatingRequest());
    }
  }

  @Override
  public void onError(RequestType type, Throwable e, String message) {
    TextHelper.ensureNotNull(
        decodeIndexed(127, null, null, new byte[] { }).intern() + type
            + decodeIndexed(127, null, null, new byte[] { }).intern()
            + message
    );

    switch (type) {
      case LOGIN: {
        if (view != null) {
          view.showLoading();
          // A null or empty message is replaced by the general error text.
          if (TextUtils.isEmpty(message)) {
            int i2 = cycleCount + 47;
            cyclePhase = i2 % 128;
            message = view.getBaseActivity().getString(R.string.general_error_alert);
          }
          // The view's loading dialog is reused to show the error with a Close button, and
          // setCancelable(false) stops the user from cancelling it.
          NoticeDialog4 noticeDialog = view.view.getLoadingDialog();
          NoticeDialog4 contentDialog = noticeDialog.setContent(message);
          contentDialog.setRightButton(contentDialog.getContext().getString(R.string.close),
              new DismissAndCloseClickListener(this, noticeDialog));
          contentDialog.keepOpen = false;
          contentDialog.setCancelable(false);
        }
        return;
      }

      default:
        break;
    }

    int i2 = cyclePhase + 21;
    cycleCount = i2 % 128;
    switch (type) {
      case DETAIL_TRIPS: {
        if (view != null) {
          int i5 = cyclePhase + 109;
          cycleCount = i5 % 128;
          TripDetailCall call;
          if (i5 % 2 == 0) {
            view.showLoading();
            call = session;
            int unused = 64 / 0;
          } else {
            view.showLoading();
            call = session;
          }
          // With no session the error is not shown.
          if (call == null) {
            return;
          }

          int i6 = cyclePhase + 47;
          cycleCount = i6 % 128;
          boolean forceRefresh = call.isForceRefresh();
          if (i6 % 2 == 0) {
            int length = ((Object[]) null).length;
          }
          // A forced refresh that did not load from cache stays silent; every other case shows the
          // error on the view.
          if (forceRefresh && !session.isLoadFromCache()) {
            return;
          }
          view.showError(message);
        }
        return;
      }

      case RATING: {
        if (view != null) {
          // A null or empty message falls back to the rating error text, and the dialog offers a
          // Try again button.
          String text = TextUtils.isEmpty(message)
              ? view.getBaseActivity().getString(R.string.rating_error_alert) : message;
          NoticeDialog4 noticeDialog = view.view.getLoadingDialog();
          NoticeDialog4 contentDialog = noticeDialog.setContent(text);
          contentDialog.setRightButton(contentDialog.getContext().getString(R.string.try_again),
              new DismissAndResolveClickListener(this, noticeDialog));
          contentDialog.keepOpen = false;
        }
        return;
      }

      default:
        return;
    }
  }

  /**
   * Applies a login result: copies customer fields into the BookingRequest singleton, stores the
   * customer id and phone number in preferences, fills a missing booking id on the saved ride
   * option, and restarts polling. It then resubmits or migrates saved places, may start a rating
   * request, and either refreshes the booking or draws the returned trip, logging an analytics
   * event in both cases.
   */
  private void handleResult(ResultData result) {
    int i = cyclePhase + 9;
    cycleCount = i % 128;
    BookingRequest model = BookingRequest.getInstance();
    model.customerId = result.customerId;
    BookingRequest model2 = BookingRequest.getInstance();
    model2.phoneNumber = result.phoneNumber;
    BookingRequest model3 = BookingRequest.getInstance();
    model3.vehicleCode = result.vehicleCode;
    BookingRequest model4 = BookingRequest.getInstance();
    model4.bookingVersion = result.bookingVersion;
    BookingRequest model5 = BookingRequest.getInstance();
    model5.isPrepaid = result.isPrepaid();
    BookingRequest model6 = BookingRequest.getInstance();
    model6.estimatedFare = result.estimatedFare;
    BookingRequest model7 = BookingRequest.getInstance();
    model7.pickupTime = result.pickupTime;

    AppUtils5 app = AppUtils5.getInstance();
    if (app.mRequestManager == null) {
      app.mRequestManager = new PreferenceStore7(app.mActivity);
    }
    app.mRequestManager.putString(decodeIndexed(127, null, null, new byte[] { }).intern(), result.customerId);
    AppUtils5 app2 = AppUtils5.getInstance();
    if (app2.mRequestManager == null) {
      app2.mRequestManager = new PreferenceStore7(app2.mActivity);
    }
    app2.mRequestManager.putString(decodeShifted(true, new int[] { }, new byte[] { }).intern(), result.phoneNumber);
    AppUtils5 app3 = AppUtils5.getInstance();
    if (app3.mRequestManager == null) {
      app3.mRequestManager = new PreferenceStore7(app3.mActivity);
    }
    PreferenceStore7 pref = app3.mRequestManager;
    RideOption rideOption = pref.getRideOption();
    // The booking id is filled only when a ride option exists, has no id yet, and the result
    // carries a trip.
    if (rideOption != null && TextUtils.isEmpty(rideOption.bookId) && result.trip != null) {
      rideOption.bookId = result.trip.tripId;
      pref.saveRideOption(rideOption);
      int i2 = cycleCount + 91;
      cyclePhase = i2 % 128;
    }

    // Polling restarts before the view is checked, so it runs even when no view is attached.
    refresh();

    if (view == null) {
      return;
    }
    view.showLoading();
    BookingMapPresenter mapView = view;
    // Place requests go through the view's own presenter, which need not be this instance.
    TripResultPresenter presenter = mapView.session;
    AppUtils5 app4 = AppUtils5.getInstance();
    if (app4.mRequestManager == null) {
      app4.mRequestManager = new PreferenceStore7(app4.mActivity);
    }
    PreferenceStore7 prefs = app4.mRequestManager;
    if (prefs != null) {
      int i2 = cyclePhase + 15;
      cycleCount = i2 % 128;
      // When the first key is already present, the selected and default places are resubmitted
      // only if their flags are missing; otherwise stored places are migrated.
      if (prefs.contains(decodeIndexed(127, null, null, new byte[] { }).intern())) {
        if (!prefs.contains(decodeIndexed(127, null, null, new byte[] { }).intern())) {
          presenter.sendTripRequest(PlaceStore.getInstance().getSelected());
        }

        if (!prefs.contains(decodeShifted(true, new int[] { }, new byte[] { }).intern())) {
          presenter.sendTripRequest(PlaceStore.getInstance().getDefault());
        }
        int i4 = cyclePhase + 19;
        cycleCount = i4 % 128;
      } else {
        // Migrates stored places from the old type numbering.
        List<Place2> places = PlaceStore.getInstance().getAll();
        List<Place2> fixed = new ArrayList<Place2>();

        boolean isRefreshed = false, isRev = false;

        // Old type 1 becomes home (0) and old type 2 becomes office (1); both are renamed, passed
        // to the store and resubmitted. Any other type becomes 3 and is kept for the rebuilt list,
        // and every place gets the current time as its creation time.
        for (Place2 p : places) {
          switch (p.type) {
            case 1:
              p.customName = presenter.view.getBaseActivity().getString(R.string.home);
              p.type = 0;
              p.createdAt = System.currentTimeMillis();
              PlaceStore.getInstance().add(p);
              presenter.sendTripRequest(p);
              isRefreshed = true;
              break;

            case 2: {
              p.customName = presenter.view.getBaseActivity().getString(R.string.office);
              p.type = 1;
              p.createdAt = System.currentTimeMillis();
              PlaceStore.getInstance().remove(p);
              presenter.sendTripRequest(p);
              isRev = true;
              break;
            }

            default:
              p.type = 3;
              p.createdAt = System.currentTimeMillis();
              fixed.add(p);
          }
        }

        // The home and office flags are written only when no place of that kind was migrated.
        if (!isRefreshed) {
          String key2 = decodeIndexed(127, null, null, new byte[] { }).intern();
          prefs.editor.putBoolean(CipherStore.toHashedUuid(key2), true);
          prefs.editor.commit();
        }

        if (!isRev) {
          String key3 = decodeShifted(true, new int[] { }, new byte[] { }).intern();
          prefs.editor.putBoolean(CipherStore.toHashedUuid(key3), true);
          prefs.editor.commit();
          int i6 = cyclePhase + 123;
          cycleCount = i6 % 128;
        }

        // The store keeps only the places that were neither home nor office in the loop.
        PlaceStore.getInstance().setAll(fixed);

        String key4 = decodeIndexed(127, null, null, new byte[] { }).intern();
        prefs.editor.putBoolean(CipherStore.toHashedUuid(key4), true);
        prefs.editor.commit();
      }
    }

    AppUtils5 app5 = AppUtils5.getInstance();
    if (app5.mRequestManager == null) {
      app5.mRequestManager = new PreferenceStore7(app5.mActivity);
    }
    PreferenceStore7 reqData = app5.mRequestManager;
    // A rating request starts only when the first of these keys is absent and the other two are
    // present; the keys come from the view's own decoder.
    if (reqData != null && !reqData.contains(BookingMapPresenter.decrypt(20, 311, '\uf039').intern())
        && reqData.contains(BookingMapPresenter.decrypt(20, 331, '\udc40').intern())
        && reqData.contains(BookingMapPresenter.decrypt(22, 351, '\0').intern())) {
      TripResultPresenter owner = mapView.session;
      new AddressLoader(owner.view.getBaseActivity(), owner).execute(new RatingRequest());
    }

    // Without a trip, the booking is refreshed and an event logged; updateDisplayName then gets
    // null, so trip info opens only for a round trip with a non-empty promo code.
    if (result.trip == null) {
      int i2 = cycleCount + 43;
      cyclePhase = i2 % 128;
      TextHelper.verifyNotNull(decodeShifted(false, new int[] { }, new byte[] { }).intern());
      view.refreshBooking(true);
      EventBuilder event = EventBuilder.reset().putString(
          decodeIndexed(127, null, null, new byte[] { }).intern(),
          decodeIndexed(127, null, null, new byte[] { }).intern());
      String eventName = decodeIndexed(127, null, null, new byte[] { }).intern();
      try {
        FirebaseAnalytics.getInstance(AppUtils5.getInstance().mActivity).logEvent(eventName, event.bundle);
      } catch (Exception e) {}

      updateDisplayName(result.trip);
      return;
    }
    // For a round trip whose trip lacks status 5, the trip info check runs before the route is
    // drawn.
    if (BookingRequest.getInstance().isRoundTrip() && result.trip != null && !result.trip.hasStatus(5)) {
      updateDisplayName(result.trip);
    }
    view.showRoute(result.trip, false);
    EventBuilder event = EventBuilder.reset().putString(
        decodeIndexed(127, null, null, new byte[] { }).intern(),
        decodeShifted(true, new int[] { }, null).intern());
    String eventName = decodeIndexed(127, null, null, new byte[] { }).intern();
    try {
      FirebaseAnalytics.getInstance(AppUtils5.getInstance().mActivity).logEvent(eventName, event.bundle);
    } catch (Exception e) {
    }
  }

  /**
   * Acts only on round trips: it treats a null promoCode as empty and, with no trip, opens trip
   * info only for a non-empty id. With a trip, any id that differs from the trip's id, even an
   * empty one, is opened.
   */
  private void updateDisplayName(Trip trip) {
    int i = cyclePhase + 55;
    cycleCount = i % 128;
    if (BookingRequest.getInstance().isRoundTrip()) {
      int i1 = cycleCount + 79;
      cyclePhase = i1 % 128;
      String id = BookingRequest.getInstance().promoCode;
      if (i1 % 2 != 0) {
        int unused = 99 / 0;
      }
      if (id == null) {
        id = "";
      }

      if (trip == null) {
        if (!id.isEmpty()) {
          view.openTripInfo(id);
        }
        return;
      }

      int i2 = cycleCount + 51;
      cyclePhase = i2 % 128;
      if (!id.equals(trip.tripId)) {
        view.openTripInfo(id);
        int i3 = cycleCount + 69;
        cyclePhase = i3 % 128;
      }
    }
  }

  // Decodes a string from the shift table: optional bit expansion, rotation, reversal and offset.
  static String decodeShifted(boolean reverse, int[] params, byte[] bits) {
    int i = cycleCount + 15;
    cyclePhase = i % 128;
    int index = 0;
    // params holds offset, length, delta and rotation in that order, and the slice of shiftTable
    // starting at offset is copied out first.
    int offset = params[0];
    int length = params[1];
    int delta = params[2];
    int rotation = params[3];
    char[] table = shiftTable;
    char[] chars = new char[length];
    System.arraycopy(table, offset, chars, 0, length);
    // Each output char is twice the input char, plus its bit, minus the previous output. For
    // example, inputs 5 and 7 with bits 1 and 0 give 2*5+1-0=11, then 2*7-11=3.
    if (bits != null) {
      char[] decoded = new char[length];
      char previous = '\0';
      for (int j = 0; j < length; j++) {
        if (bits[j] == 1) {
          int i6 = cyclePhase + 33;
          cycleCount = i6 % 128;
          decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
        } else {
          decoded[j] = (char) ((chars[j] << 1) - previous);
          int i6 = cycleCount + 87;
          cyclePhase = i6 % 128;
        }
        previous = decoded[j];
        int i6 = cyclePhase + 45;
        cycleCount = i6 % 128;
      }
      chars = decoded;
    }
    // The even branch rotates left by rotation places: with length 5 and rotation 2, abcde becomes
    // cdeab.
    if (rotation > 0) {
      int i6 = cycleCount + 53;
      cyclePhase = i6 % 128;
      if (i6 % 2 == 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, chars, split, rotation);
        System.arraycopy(copy, rotation, chars, 0, split);
      } else {
        char[] copy = new char[length];
        System.arraycopy(chars, 1, copy, 1, length);
        System.arraycopy(copy, 1, chars, length >>> rotation, rotation);
        System.arraycopy(copy, rotation, chars, 0, length + rotation);
      }
    }
    // Reversal runs after rotation, so the two steps do not commute.
    if (reverse) {
      int i5 = cycleCount + 105;
      cyclePhase = i5 % 128;
      char[] reversed = new char[length];
      for (int j = 0; j < length; j++) {
        reversed[j] = chars[length - j - 1];
        int i8 = cyclePhase + 125;
        cycleCount = i8 % 128;
      }
      chars = reversed;
    }
    // Every char is lowered by delta, and char arithmetic wraps modulo 65536.
    if (delta > 0) {
      int i5 = cyclePhase + 19;
      cycleCount = i5 % 128;
      for (; index < length; index++) {
        chars[index] -= params[2];
      }
    }
    return new String(chars);
  }

  // Decodes a string by looking up reversed indices in the index table.
  static String decodeIndexed(int shift, char[] chars, int[] indices, byte[] bytes) {
    int i1 = cyclePhase + 33;
    cycleCount = i1 % 128;
    int index = 0;
    char[] table;
    int base;
    // Byte input is read back to front, with result[i] = table[bytes[n-1-i] + shift] - indexBase.
    // With bytes {3, 7} and shift 1, the first char comes from table[8] and the second from
    // table[4].
    byteDecode: {
      if (i1 % 2 != 0) {
        table = indexTable;
        base = indexBase;
        if (!useByteInput) {
          break byteDecode;
        }
      } else {
        table = indexTable;
        base = indexBase;
        boolean bytesEnabled = useByteInput;
        int length = ((Object[]) null).length;
        if (!bytesEnabled) {
          break byteDecode;
        }
      }
      int i4 = cycleCount + 1;
      cyclePhase = i4 % 128;
      int length = bytes.length;
      char[] result = new char[length];
      for (; index < length; index++) {
        result[index] = (char) (table[bytes[length - 1 - index] + shift] - base);
      }
      return new String(result);
    }
    // Char input is also read back to front, but shift is subtracted from each position instead of
    // added.
    if (useCharInput) {
      int length = chars.length;
      char[] result = new char[length];
      while (index < length) {
        int i4 = cycleCount + 63;
        cyclePhase = i4 % 128;
        if (i4 % 2 != 0) {
          result[index] = (char) (table[chars[length + 1 >> index] >>> shift] >> base);
          index += 77;
          continue;
        }
        result[index] = (char) (table[chars[length - 1 - index] - shift] - base);
        index++;
      }
      return new String(result);
    }
    // The int array path matches the char path: positions are read back to front, shifted down,
    // then lowered by indexBase.
    int length = indices.length;
    char[] result = new char[length];
    for (; index < length; index++) {
      result[index] = (char) (table[indices[length - 1 - index] - shift] - base);
    }
    return new String(result);
  }
}
