/*
 * Lists three layer types: automatic, hardware and software.
 */
package app.ui;

public enum LayerType {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;
}
