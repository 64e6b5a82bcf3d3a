/*
 * Generic class with a type parameter T and no fields or methods.
 */
package app.ui;

public class Request3<T> {
}
