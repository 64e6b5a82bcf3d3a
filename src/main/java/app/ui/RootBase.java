package app.ui;

/**
 * Empty public class that ListUtils extends; it declares no members.
 */
public class RootBase {
}
