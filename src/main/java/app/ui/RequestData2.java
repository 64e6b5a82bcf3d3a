/*
 * Holds one public, mutable int code, first set by its constructor.
 */
package app.ui;

public class RequestData2 {
    public int code;

    public RequestData2(int code) {
        this.code = code;
    }
}
