package app.ui;

/** The crash reporter's report model; it holds what the compiled callers use of it. */
public class CrashReport {
}
