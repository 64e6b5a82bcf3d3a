package app.ui;

/**
 * How the film detail screen was reached: from a film, or from a cinema's film list.
 */
public enum CinemaFilterState {
    BY_FILM,
    BY_CINEMA
}
