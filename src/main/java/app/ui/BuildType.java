/*
 * Lists the three kinds a build can be: LIVE, PILOT and TEST.
 */
package app.ui;

public enum BuildType {
    LIVE,
    PILOT,
    TEST
}
