/*
 * An empty generic class that declares no fields or methods.
 */
package app.ui;

public class Response<T> {
}
