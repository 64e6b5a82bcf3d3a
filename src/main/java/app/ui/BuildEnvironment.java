package app.ui;

/** The server environment a build talks to (SessionManager.buildUrl picks the test host for TEST). */
public enum BuildEnvironment {
    TEST
}
