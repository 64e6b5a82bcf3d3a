/*
 * Four error categories, in declaration order: network, HTTP, server and unexpected.
 */
package app.ui;

public enum ErrorType {
    NETWORK,
    HTTP,
    SERVER,
    UNEXPECTED
}
