package app.ui;

/** The server environment a build talks to (EndpointConfig.buildType). */
public enum BuildType {
    LIVE, PILOT, TEST
}
