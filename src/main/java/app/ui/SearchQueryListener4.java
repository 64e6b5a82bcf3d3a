/*
 * Receives a search result as an Object, casts it to String and, if the presenter still has a
 * view, posts a JsonPayloadRunnable with it to that view's UI thread.
 */
package app.ui;

public final class SearchQueryListener4 implements ResultCallback3 {
  private TripResultPresenter presenter;

  public SearchQueryListener4(TripResultPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void onResult(Object obj) {
    TripResultPresenter presenter = this.presenter;
    String query = (String) obj;
    BookingMapPresenter view = presenter.view;
    // A null view means no screen is attached, and the result is then dropped.
    if (view != null) {
      view.runOnUiThread(new JsonPayloadRunnable(presenter, query));
    }
  }
}
