package app.ui;

/** The type of SessionManager's sessionHandler field (nothing in the sources calls a member of it). */
public final class SessionHandler {
}
