/*
 * Public subclass of ListUtils that declares no members of its own.
 */
package app.ui;

public class ListHelperBase extends ListUtils {
}
